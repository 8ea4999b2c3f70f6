/*
 * Fills the database directly through ChatDao and checks that the chat screen follows it. The
 * empty view hides, and a date header shows only on the first row of each day, with Yesterday and
 * Today labels. The regenerate card appears once an answer ends the list, a long press copies an
 * answer, and the rows are still there after the screen is rebuilt.
 */
package com.lansalia.chatboatai.chat;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import android.widget.TextView;

import app.util.AppUtils;

import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.MainActivity;
import com.lansalia.chatboatai.dataBase.ChatDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import model.ChatMessage;

@RunWith(RobolectricTestRunner.class)
public class ChatListTest extends ChatTestSupport {
    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void rowsDateHeadersAndTheRegenerateCardFollowTheDatabase() throws Exception {
        start();
        assertEquals(View.VISIBLE, activity.getBinding().emptyContainer.getVisibility());
        ChatDao dao = MainActivity.getChatDao(activity);
        long now = System.currentTimeMillis();
        // Mask 49 stores text as "" and isNotice as false, the form user rows take here.
        dao.insert(new ChatMessage(1, "old question", now - 3 * DAY, null, false, 49));
        dao.insert(new ChatMessage(2, "old answer", now - 3 * DAY + 1000, "old question", false, 0));
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // One second before local midnight falls on yesterday and midnight itself on today, so
        // these two rows test the day boundary.
        dao.insert(new ChatMessage(1, "late yesterday", midnight.getTimeInMillis() - 1000, null, false, 49));
        dao.insert(new ChatMessage(1, "early today", midnight.getTimeInMillis(), null, false, 49));
        dao.insert(new ChatMessage(1, "new question", now, null, false, 49));
        // Idling lets the screen pick up the inserted rows before the checks.
        idle();

        assertEquals(View.GONE, activity.getBinding().emptyContainer.getVisibility());
        assertEquals("regenerate card hides after a user row", View.GONE, activity.getBinding().cardFirst.getVisibility());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.relDate).getVisibility());
        // The answer comes one second after the old question on the same day, so it gets no
        // header.
        assertEquals(View.GONE, row(1).findViewById(R.id.relDate).getVisibility());
        assertEquals("Yesterday", ((TextView) row(2).findViewById(R.id.tvDate)).getText().toString());
        assertEquals(View.VISIBLE, row(3).findViewById(R.id.relDate).getVisibility());
        assertEquals("Today", ((TextView) row(3).findViewById(R.id.tvDate)).getText().toString());
        assertEquals(View.GONE, row(4).findViewById(R.id.relDate).getVisibility());
        assertEquals(AppUtils.formatTime(now), ((TextView) row(4).findViewById(R.id.tvTime)).getText().toString());

        // A typing row of type 3 is added and then replaced, so the list grows by one row, to 6,
        // not by two.
        dao.insert(new ChatMessage(3, "", now, null, false, 49));
        dao.replaceTyping(new ChatMessage(2, "new answer", now, "new question", false, 0));
        idle();
        assertEquals(6, activity.getChatAdapter().chatList.size());
        assertEquals(View.VISIBLE, activity.getBinding().cardFirst.getVisibility());

        row(5).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("new answer", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.msgCopied), ShadowToast.getTextOfLatestToast());

        activity.finish();
        // start clears only the helper singleton; the rows stay in the database and load again.
        start();
        assertEquals("rows survive a restart", 6, activity.getChatAdapter().chatList.size());
    }

    private View row(int position) {
        // A child's index equals its list position only while the first row is on screen and all
        // rows are laid out.
        return activity.getBinding().chatRecycler.getChildAt(position);
    }
}

/*
 * Sends a text while the request limit is used up, so only a notice holding the refused text is
 * stored. The test then opens a new minute and taps regenerate, which resends that stored text and
 * adds the answer.
 */
package com.lansalia.chatboatai.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.util.ChatPreferences;
import model.ChatMessage;

@RunWith(RobolectricTestRunner.class)
public class ChatRegenerateTest extends ChatTestSupport {

    @Test
    public void regenerateResendsTheRefusedText() throws Exception {
        start();
        ChatPreferences prefs = activity.getSharedPreferencesManager();
        prefs.putLong(prefs.lastRequestTimeKey, System.currentTimeMillis());
        // putInt takes the value first. 99 requests in the current minute is far above the
        // configured 3 per minute.
        prefs.putInt(99, prefs.requestCountKey);
        send("two plus two");
        idle();
        assertEquals("two plus two", rows().get(0).text);

        prefs.putLong(prefs.lastRequestTimeKey, System.currentTimeMillis() - 61000);
        activity.getBinding().messageInput.setText("typed but not sent");
        activity.findViewById(R.id.cardRegenerate).performClick();
        // Regenerate uses the notice's stored text, so the input box keeps what was typed.
        assertEquals("typed but not sent", activity.getBinding().messageInput.getText().toString());
        assertTrue(activity.isRequesting);
        awaitAnswer();

        List<ChatMessage> rows = rows();
        assertEquals(2, rows.size());
        // StandInServer counts the words and reverses them; these three words read the same
        // reversed.
        assertEquals("3 words, reversed: two plus two", rows.get(1).message);
        assertEquals("two plus two", rows.get(1).text);
        assertTrue(screenText().contains("3 words, reversed: two plus two\n"));
    }

    private List<ChatMessage> rows() {
        return MainActivity.getChatDao(activity).getAll();
    }
}

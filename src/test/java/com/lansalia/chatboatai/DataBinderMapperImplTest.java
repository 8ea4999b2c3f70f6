/*
 * Checks the data-binding mapper against the app's layouts. Each bound layout must inflate to its
 * own binding class and store that binding as the root's tag. A layout without a binding yields
 * null, and a missing or mismatched root tag fails with an exception. It also checks that the chat
 * screen's binding fields point at the expected views and pass clicks on to the listener.
 */
package com.lansalia.chatboatai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ChatLayoutBinding;
import app.ui.binding.ChatLayoutBindingImpl;
import app.ui.binding.ChatMessageItemBindingImpl;
import app.ui.binding.ChatMessageRowBindingImpl;
import app.ui.binding.SettingsLayoutBindingImpl;
import app.ui.binding.TipsQuestionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plain Application replaces the app's own, so none of the app's start-up work runs in these
 * tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    /**
     * The AppTheme wrapper lets the layouts resolve theme attributes while they inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void eachLayoutInflatesToItsBinding() {
        int[] layouts = {R.layout.activity_main, R.layout.activity_setting, R.layout.row_received_message,
                R.layout.row_sender_message, R.layout.row_tips_question};
        // Paired with layouts by index. row_tips_question expects TipsQuestionBinding itself, not
        // an Impl subclass.
        Class<?>[] bindings = {ChatLayoutBindingImpl.class, SettingsLayoutBindingImpl.class,
                ChatMessageItemBindingImpl.class, ChatMessageRowBindingImpl.class, TipsQuestionBinding.class};
        for (int i = 0; i < layouts.length; i++) {
            ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, layouts[i], null);
            assertEquals(bindings[i], binding.getClass());
            // A view's binding is found again later through this root tag.
            assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
        }

        // The chat screen's tagged views are the five buttons, and the click listener reaches them
        // once the pending bindings have run.
        ChatLayoutBinding chat = (ChatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null);
        // The binding field names differ from the view ids: cardFirst is cardRegenerate,
        // messageInput is edtMessage and viewPager is pagerTips.
        assertEquals(R.id.cardRegenerate, chat.cardFirst.getId());
        assertEquals(R.id.edtMessage, chat.messageInput.getId());
        assertEquals(R.id.pagerTips, chat.viewPager.getId());
        // A one-slot array lets the lambda write the clicked id.
        int[] clicked = new int[1];
        chat.setClickListener(v -> clicked[0] = v.getId());
        chat.executePendingBindings();
        chat.getRoot().findViewById(R.id.cardSend).performClick();
        assertEquals(R.id.cardSend, clicked[0]);
    }

    @Test
    public void unknownLayoutGivesNull() {
        View view = inflater.inflate(R.layout.browser_screen, null, false);
        // browser_screen has no binding, so the mapper returns null rather than throwing.
        assertNull(new DataBinderMapperImpl().getDataBinder(null, view, R.layout.browser_screen));
    }

    @Test
    public void missingOrWrongRootTagThrows() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View untagged = inflater.inflate(R.layout.activity_setting, null, false);
        // The layout does have a binding, yet with its root tag cleared the mapper throws instead
        // of returning null.
        untagged.setTag(null);
        RuntimeException missing = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, untagged, R.layout.activity_setting));
        assertEquals("view must have a tag", missing.getMessage());

        View senderRow = inflater.inflate(R.layout.row_sender_message, null, false);
        // A sender row asked for as row_received_message is refused, and the message names the
        // layout that was asked for.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, senderRow, R.layout.row_received_message));
        assertTrue(wrong.getMessage().contains("row_received_message"));
    }
}

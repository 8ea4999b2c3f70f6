/*
 * Touch listener that stops parent views from intercepting gestures while the message input has
 * focus. It returns true, consuming the event, only for a generic scroll action. In every other
 * case it returns false, so normal touch handling continues.
 */
package app.chat;

import android.view.MotionEvent;
import android.view.View;

import com.lansalia.chatboatai.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChatInputTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i = MainActivity.defaultCode;
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        boolean z = false;
        if (mainActivity.getBinding().messageInput.hasFocus()) {
            // While the input is focused, each touch asks the whole parent chain not to intercept
            // what follows.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking with 255 keeps only the action code. 8 is ACTION_SCROLL, which lifts the
            // lock again and marks the event handled.
            if ((event.getAction() & 255) == 8) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                z = true;
            }
        }
        return z;
    }

    public ChatInputTouchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

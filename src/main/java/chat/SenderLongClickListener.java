/*
 * Long-press handler for the user's own rows that delegates to the answer listener's static copy
 * routine, so both kinds of row copy and consume the press identically.
 */
package chat;

import android.view.View;

import kotlin.jvm.internal.Ref;

/** Long-press on the user's own bubble copies its text. */
public final class SenderLongClickListener implements View.OnLongClickListener {
    public final ChatAdapter adapter;
    public final Ref.ObjectRef messageRef;

    public SenderLongClickListener(ChatAdapter adapter, Ref.ObjectRef messageRef) {
        this.adapter = adapter;
        this.messageRef = messageRef;
    }

    @Override
    public boolean onLongClick(View view) {
        return ReceiverLongClickListener.copy(adapter, messageRef);
    }
}

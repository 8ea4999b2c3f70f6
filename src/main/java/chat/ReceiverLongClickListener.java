/*
 * Long-press handler for answer rows that copies the ref's message text to the system clipboard
 * and confirms with a short toast. copy is static and package-visible so the sender listener runs
 * the same path.
 */
package chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.lansalia.chatboatai.R;

import kotlin.jvm.internal.Ref;

import model.ChatMessage;

/** Long-press on an answer bubble copies its text. */
public final class ReceiverLongClickListener implements View.OnLongClickListener {
    public final ChatAdapter adapter;
    public final Ref.ObjectRef messageRef;

    public ReceiverLongClickListener(ChatAdapter adapter, Ref.ObjectRef messageRef) {
        this.adapter = adapter;
        this.messageRef = messageRef;
    }

    @Override
    public boolean onLongClick(View view) {
        return copy(adapter, messageRef);
    }

    static boolean copy(ChatAdapter adapter, Ref.ObjectRef messageRef) {
        Context context = adapter.context;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The ref is raw, so its element is cast to ChatMessage at press time and picks up
        // whatever message the ref holds then.
        clipboard.setPrimaryClip(ClipData.newPlainText("message", ((ChatMessage) messageRef.element).message));
        Toast.makeText(context, context.getString(R.string.msgCopied), Toast.LENGTH_SHORT).show();
        // Returning true consumes the long-press, so no click or context menu follows it.
        return true;
    }
}

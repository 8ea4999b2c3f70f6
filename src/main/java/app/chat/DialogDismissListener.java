/*
 * Dismiss listener that takes no action; ReviewPromptCallback attaches it to the rate-app dialog.
 */
package app.chat;

import android.content.DialogInterface;

import com.lansalia.chatboatai.activity.MainActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = MainActivity.defaultCode;
    }
}

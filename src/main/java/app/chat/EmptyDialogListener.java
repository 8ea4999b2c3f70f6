/*
 * Click listener with no effect, used for the rate dialog's negative and neutral buttons.
 */
package app.chat;

import android.content.DialogInterface;

import com.lansalia.chatboatai.activity.MainActivity;

public final class EmptyDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = MainActivity.defaultCode;
    }
}

/*
 * Sends a dialog cancel to the shared host's onDialogClosed, so cancelling ends in the same close
 * step as a click.
 */
package app.gesture;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final GestureDialogHost host;

    public DialogCancelListener(GestureDialogHost host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        host.onDialogClosed();
    }
}

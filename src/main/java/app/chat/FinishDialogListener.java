/*
 * Dialog click handler that finishes the MainActivity passed to its constructor, closing that
 * screen. The dialog and the button index are never read, so any button wired to it ends the
 * activity.
 */
package app.chat;

import android.app.Activity;
import android.content.DialogInterface;

import com.lansalia.chatboatai.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = MainActivity.defaultCode;
        Activity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.finish();
    }

    public FinishDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

/*
 * Dialog click handler for the microphone permission prompt. The negative button (-2) shows a
 * short denial Toast. The positive button (-1) requests RECORD_AUDIO with the activity's
 * permissionRequestCode if it is not granted yet. Any other button index does nothing.
 */
package app.chat;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecordPermissionDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = MainActivity.defaultCode;
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (i != -2) {
            // A positive click when the permission is already granted (0) does nothing, so no
            // second request is made.
            if (i == -1 && mainActivity.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                ActivityCompat.requestPermissions(mainActivity, new String[]{"android.permission.RECORD_AUDIO"}, mainActivity.permissionRequestCode);
                return;
            }
            return;
        }
        Toast.makeText(mainActivity, mainActivity.getString(R.string.msgDenyRecordPermission), 0).show();
    }

    public RecordPermissionDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

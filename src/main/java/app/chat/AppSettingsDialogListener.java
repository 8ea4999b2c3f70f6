/*
 * Dialog click handler that sends the user to the system application-details settings screen for
 * this app. It ignores which dialog or button fired it, so every button it is attached to has the
 * same effect.
 */
package app.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lansalia.chatboatai.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = MainActivity.defaultCode;
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // The "package:" scheme plus the activity's own package name is what points the settings
        // action at this app's page rather than at a generic list.
        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())));
    }

    public AppSettingsDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

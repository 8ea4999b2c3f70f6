/*
 * Dialog button handler that builds the store link from the package name the activity reports at
 * click time, so the link always matches the installed application id.
 */
package app.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lansalia.chatboatai.activity.MainActivity;

/**
 * Positive button of the rate dialog: opens this app's page in the store.
 */
public final class RateAppDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateAppDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The system resolves a VIEW intent on an https URI to whichever installed app handles
        // that link, such as the store app or a browser.
        activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}

// Stand-in for the Play in-app update manager: no update is available (availability 1) unless a test
// sets availability or installStatus (or forbids the update types); the flow opens the store page.
package d7;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import t5.l_2;
import t5.z_2;

public class b_2 {
    public static int availability = 1;
    public static int installStatus = 0;
    public static boolean typesAllowed = true;

    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    public b_2(Context context) {
        this.context = context;
    }

    public z_2 getAppUpdateInfo() {
        Intent store = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        return l_2.e(new a_2(availability, installStatus,
                PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE)));
    }

    /** registerListener */
    public void b(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    /** startUpdateFlowForResult */
    public boolean a(a_2 info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        PendingIntent flow = info.a(d_2.c(updateType));
        if (flow == null) return false;
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }

    /** completeUpdate: the downloaded update is installed (status 4). */
    public z_2 c() {
        installStatus = 4;
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) listener.onStateUpdate(installStatus);
        return l_2.e(null);
    }
}

// Stand-in for the Play in-app update manager: no update is available (availability 1) unless a test
// sets availability or installStatus (or forbids the update types); the flow opens the store page.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    public static int availability = 1;
    public static int installStatus = 0;
    public static boolean typesAllowed = true;

    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        Intent store = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        // The task is already complete when it is returned, and its flow opens the store page
        // rather than Play's update screen.
        return Tasks.forResult(new AppUpdateInfo(availability, installStatus,
                PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE)));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        PendingIntent flow = info.flowIntent(AppUpdateOptions.defaultOptions(appUpdateType));
        if (flow == null) return false;
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }

    /** The downloaded update is installed (status 4). */
    public Task<Void> completeUpdate() {
        // The status changes at once and listeners are called synchronously here, while Play
        // restarts the app to install.
        installStatus = 4;
        InstallState state = new InstallState(installStatus);
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) listener.onStateUpdate(state);
        return Tasks.forResult(null);
    }
}

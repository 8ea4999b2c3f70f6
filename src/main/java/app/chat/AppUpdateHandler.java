/*
 * Callback run with an AppUpdateInfo that may launch an update flow on the activity through its
 * AppUpdateManager, passing the activity's request code so the result comes back to that activity.
 * Before launching, the activity's appUpdateListener is registered on the same manager. A null
 * manager ends in Kotlin's uninitialized-property error naming mAppUpdateManager.
 */
package app.chat;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.lansalia.chatboatai.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the update info. It starts an update flow when availability is 2. Otherwise it shows
 * the snackbar when the install status is 11.
 */
public final class AppUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;

    public AppUpdateHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
        int availability = appUpdateInfo.updateAvailability();
        MainActivity mainActivity = this.activity;
        // Type selection below gives 0 if type 0 is allowed, 1 if only type 1 is, and null if
        // neither is, in which case no flow starts.
        if (availability == 2) {
            // Prefer update type 0, fall back to type 1, else none
            int updateType = 0;
            boolean firstTypeAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0));
            if (!firstTypeAllowed) {
                // Example: type 0 not allowed but type 1 allowed sets updateType to 1 and num to
                // 1; with neither allowed updateType stays 0, which this branch turns into null.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                    updateType = 1;
                }
                if (updateType == 0) {
                    num = null;
                } else {
                    num = Integer.valueOf(updateType);
                }
            } else {
                // Reached only when firstTypeAllowed is true, so num is always 0 here.
                num = firstTypeAllowed ? 0 : 1;
            }
            if (num == null) {
                // No type is allowed: returns without registering the listener or starting a flow.
                return kotlin.Unit.INSTANCE;
            }
            AppUpdateManager updateManager = mainActivity.appUpdateManager;
            if (updateManager != null) {
                // Registered before the flow starts; a failed launch below leaves it registered.
                updateManager.registerListener(mainActivity.appUpdateListener);
                try {
                    AppUpdateManager currentUpdateManager = mainActivity.appUpdateManager;
                    if (currentUpdateManager != null) {
                        Intrinsics.checkNotNull(num);
                        currentUpdateManager.startUpdateFlowForResult(appUpdateInfo, num, mainActivity, mainActivity.updateRequestCode);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateManager");
                        throw null;
                    }
                } catch (IntentSender.SendIntentException e) {
                    // A failed launch is only printed; invoke still returns Unit normally.
                    e.printStackTrace();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateManager");
                throw null;
            }
        } else if (appUpdateInfo.installStatus() == 11) {
            MainActivity.showUpdateSnackbar(mainActivity);
        }
        return kotlin.Unit.INSTANCE;
    }
}

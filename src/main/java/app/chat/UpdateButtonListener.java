/*
 * Click handler that calls completeUpdate() on the activity's AppUpdateManager from the Play
 * in-app update library. If appUpdateManager was never assigned, the late-init check throws
 * UninitializedPropertyAccessException naming mAppUpdateManager instead of doing anything.
 */
package app.chat;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lansalia.chatboatai.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        int i = MainActivity.defaultCode;
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        AppUpdateManager updateManager = mainActivity.appUpdateManager;
        if (updateManager != null) {
            updateManager.completeUpdate();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateManager");
            throw null;
        }
    }

    public UpdateButtonListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

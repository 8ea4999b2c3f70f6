// Stand-in for the Play in-app update info: availability, install status and the flow's intent.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    private final PendingIntent flow;

    AppUpdateInfo(int updateAvailability, int installStatus, PendingIntent flow) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.flow = flow;
    }

    /** 1 UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** 0 UNKNOWN, 4 INSTALLED, 11 DOWNLOADED. */
    public int installStatus() {
        return installStatus;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return flowIntent(options) != null;
    }

    /** The intent of the flow of that update type, or null when the type is not allowed. */
    PendingIntent flowIntent(AppUpdateOptions options) {
        // Both update types share one intent and one static switch here, whereas Play keeps a
        // separate intent for each type.
        return updateAvailability == 2 && AppUpdateManager.typesAllowed ? flow : null;
    }
}

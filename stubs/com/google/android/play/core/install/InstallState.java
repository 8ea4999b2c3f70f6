// Stand-in for the Play in-app update install state.
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    /** 4 INSTALLED, 11 DOWNLOADED. */
    public int installStatus() {
        return installStatus;
    }
}

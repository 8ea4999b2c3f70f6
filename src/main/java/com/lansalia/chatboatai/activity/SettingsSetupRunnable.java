/*
 * run ignores id and always casts target to SettingActivity. It binds the settings click listener
 * and fills the version line from the package's own PackageInfo.
 */
package com.lansalia.chatboatai.activity;

import android.content.pm.PackageManager;

import com.lansalia.chatboatai.R;

import app.ui.binding.SettingsLayoutBinding;

/**
 * Id 2 sets up the settings screen once it is laid out: the rows get the activity's
 * SettingClickListener and the version name is shown.
 */
public final class SettingsSetupRunnable implements Runnable {
    public final int id;
    public final Object target;

    public SettingsSetupRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        final SettingActivity activity = (SettingActivity) target;
        final SettingsLayoutBinding binding = activity.getBinding();
        // One helper object handles clicks for every row bound in the settings layout.
        binding.setClickListener(activity.settingsHelper);
        try {
            // Flags 0 asks for no extra package data; only versionName is read.
            binding.versionText.setText(activity.getString(R.string.versionText,
                    activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Click handler that goes through the activity's back dispatcher, so registered back callbacks get
 * the press before the default finishing behaviour.
 */
package com.lansalia.chatboatai.activity;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Each click presses back on the activity it was created for.
 */
public final class PrivacyPolicyBackListener implements View.OnClickListener {
    public final @NonNull PrivacyPolicyActivity activity;

    @Override
    public void onClick(final View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public PrivacyPolicyBackListener(final @NonNull PrivacyPolicyActivity activity) {
        this.activity = activity;
    }
}

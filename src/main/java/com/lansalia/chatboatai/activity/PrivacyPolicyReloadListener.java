package com.lansalia.chatboatai.activity;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Each click calls b() on the B of the activity it was created for.
 */
public final class PrivacyPolicyReloadListener implements View.OnClickListener {
    public final @NonNull PrivacyPolicyActivity activity;

    @Override
    public void onClick(final View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public PrivacyPolicyReloadListener(final @NonNull PrivacyPolicyActivity activity) {
        this.activity = activity;
    }
}

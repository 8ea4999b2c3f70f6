/*
 * Reacts to a full-screen ad shown from the splash screen. If the ad fails to show, or once it is
 * dismissed, the splash activity opens MainActivity and finishes. When the ad appears, the current
 * time is saved in the activity's ChatPreferences.
 */
package com.lansalia.chatboatai.activity;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.util.AppUtils;
import app.util.ChatPreferences;

public final class SplashNavigationCallback extends FullScreenContentCallback {
    @NonNull
    public final SplashScreenActivity activity;

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // The splash screen is finished after starting MainActivity, so Back from MainActivity
        // does not return to it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Store the current time under the preferences' key
        ChatPreferences preferences = activity.getSharedPreferencesManager();
        ChatPreferences keyPreferences = activity.getSharedPreferencesManager();
        // Milliseconds since the epoch, as returned by Date.getTime.
        long time = (new Date()).getTime();
        String key = keyPreferences.lastShownTimeKey;
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = preferences.editor;
        editor.putLong(key, time);
        // commit writes synchronously on the calling thread before returning; its boolean result
        // is ignored.
        editor.commit();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Same navigation as onAdFailedToShowFullScreenContent(), but loadAppOpenAd is called first.
        AppUtils.loadAppOpenAd(activity);
        // Runs after the loadAppOpenAd call above and follows the same navigation as a failed
        // show.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * onAdImpression() and onAdClicked() do nothing.
     */
    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
    }


    /**
     * getSharedPreferencesManager on this activity throws if called before the activity's onCreate
     * created the preferences.
     */
    public SplashNavigationCallback(@NonNull SplashScreenActivity activity) {
        this.activity = activity;
    }

}

package com.lansalia.chatboatai.activity;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import c4.a_2;
import c4.k_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.util.AppUtils;
import app.util.ChatPreferences;

public final class SplashNavigationCallback extends k_2 {
    @NonNull
    public final SplashScreenActivity activity;

    @Override
    public void f(a_2 error) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void i() {
        // Store the current time under the preferences' key
        ChatPreferences preferences = activity.getSharedPreferencesManager();
        ChatPreferences keyPreferences = activity.getSharedPreferencesManager();
        // The time is in milliseconds since the epoch. commit() writes synchronously on the
        // calling thread.
        long time = (new Date()).getTime();
        String key = keyPreferences.lastShownTimeKey;
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = preferences.editor;
        editor.putLong(key, time);
        editor.commit();
    }

    @Override
    public void d() {
        // Same navigation as f(), but loadAppOpenAd is called first.
        AppUtils.loadAppOpenAd(activity);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * g() and c() do nothing.
     */
    @Override
    public void g() {
    }

    @Override
    public void c() {
    }


    public SplashNavigationCallback(@NonNull SplashScreenActivity activity) {
        this.activity = activity;
    }

}

/*
 * Builds the splash screen by inflating activity_splash_screen and looking up its three required
 * child views by hand. The views are wrapped in a ChatServiceProvider, and the root becomes the
 * content view. ChatPreferences is then created, and a SplashStartRunnable is posted to the root
 * layout. If any required view is missing, onCreate throws a NullPointerException that names it.
 */
package com.lansalia.chatboatai.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ChatServiceProvider;

import kotlin.jvm.internal.Intrinsics;

import splash.SplashStartRunnable;

import app.util.ChatPreferences;

public final class SplashScreenActivity extends AppCompatActivity {
    public ChatServiceProvider binding;
    public static final int DEFAULT_VALUE = 0;
    public ChatPreferences sharedPreferencesManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final LayoutInflater inflater = this.getLayoutInflater();
        final View rootView = inflater.inflate(com.lansalia.chatboatai.R.layout.activity_splash_screen, null, false);

        // viewId is reassigned before each lookup, so after a failed lookup it still holds the id
        // of the missing view.
        int viewId = com.lansalia.chatboatai.R.id.frmMain;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (frameLayout != null) {
            // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout rootLayout = (FrameLayout) rootView;
            viewId = com.lansalia.chatboatai.R.id.ivMain;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (appCompatImageView != null) {
                viewId = com.lansalia.chatboatai.R.id.tvAppName;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (appCompatTextView != null) {
                    ChatServiceProvider binding1 = new ChatServiceProvider(
                            rootLayout,
                            frameLayout,
                            rootLayout,
                            appCompatImageView,
                            appCompatTextView
                    );
                    this.binding = binding1;
                    setContentView(rootLayout);
                    // Created before the runnable is posted, so later callbacks such as
                    // SplashNavigationCallback can call getSharedPreferencesManager without it
                    // throwing.
                    this.sharedPreferencesManager = new ChatPreferences(this);
                    ((FrameLayout) binding.repoProvider).post(new SplashStartRunnable(1, this));
                    return;
                }
            }
        }

        // Example: if ivMain is absent, viewId is R.id.ivMain and the message ends with that
        // view's resource name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    /**
     * Throws until onCreate has created the preferences.
     */
    public final ChatPreferences getSharedPreferencesManager() {
        ChatPreferences preferencesManager = sharedPreferencesManager;
        if (preferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesManager");
            throw null;
        }
        return preferencesManager;
    }
}

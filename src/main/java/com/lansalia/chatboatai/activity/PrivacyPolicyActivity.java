/*
 * Shows a web page screen whose Back key first walks back through the web view's history and only
 * closes the activity when there is none. The status bar takes the theme's toolbar colour. Further
 * setup is handed to a DispatchRunnable posted to the root view after the content is set.
 */
package com.lansalia.chatboatai.activity;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DispatchRunnable;

import app.ui.binding.BrowserScreenBinding;

import com.lansalia.chatboatai.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class PrivacyPolicyActivity extends AppCompatActivity {
    @NonNull
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Each Back press undoes one page of web navigation; with no history left, the
            // activity finishes.
            if (getBinding().webView.canGoBack()) {
                getBinding().webView.goBack();
            } else {
                finish();
            }
        }
    };

    public static final int DEFAULT_VALUE = 0;
    public BrowserScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BrowserScreenBinding.inflate(getLayoutInflater());
        setContentView(getBinding().rootView);

        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // Passing 0 clears every system UI visibility flag.
        getWindow().getDecorView().setSystemUiVisibility(DEFAULT_VALUE);
        getWindow().setStatusBarColor(AppUtils.getThemeColor(this, R.attr.toolBarColor));

        // Posting defers the runnable until after the current pass of the main thread's queue,
        // when the root view is already the content view.
        getBinding().rootView.post(new DispatchRunnable(this, 1));
    }

    /**
     * Throws until onCreate has assigned binding, so any caller, including the web view client,
     * must run after onCreate.
     */
    public final BrowserScreenBinding getBinding() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }
}

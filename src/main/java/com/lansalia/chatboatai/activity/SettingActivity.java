/*
 * Shows the settings screen, inflated from activity_setting through data binding. It colours the
 * status bar from the theme, makes Back close the screen, and hands the remaining setup to a
 * SettingsSetupRunnable posted to the root view. The constructor creates settingsHelper with a
 * reference to the activity before onCreate runs.
 */
package com.lansalia.chatboatai.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.SettingsLayoutBinding;

import app.chat.SettingClickListener;

import com.lansalia.chatboatai.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class SettingActivity extends AppCompatActivity {
    @NonNull
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    public static final int DEFAULT_VALUE = 0;
    public SettingsLayoutBinding binding;
    @NonNull
    public final SettingClickListener settingsHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout is inflated with a null parent and becomes the activity's content view in the
        // next steps.
        SettingsLayoutBinding binding1 = (SettingsLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_setting, null);
        // Throws if the inflation returned null, before the binding field is assigned.
        Intrinsics.checkNotNullExpressionValue(binding1, "inflate(layoutInflater)");
        this.binding = binding1;
        setContentView(getBinding().getRoot());
        // The preferences file is named after the package and is private to the app.
        final SharedPreferences pref = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(pref, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        Intrinsics.checkNotNullExpressionValue(pref.edit(), "pref.edit()");
        // Passing 0 clears every system UI visibility flag.
        getWindow().getDecorView().setSystemUiVisibility(DEFAULT_VALUE);
        getWindow().setStatusBarColor(AppUtils.getThemeColor(this, R.attr.toolBarColor));
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        // Posted after setContentView, so the runnable runs once getBinding no longer throws.
        getBinding().getRoot().post(new SettingsSetupRunnable(2, this));
    }

    /**
     * Runs before onCreate, so settingsHelper exists while binding is still unset.
     */
    public SettingActivity() {
        settingsHelper = new SettingClickListener(this);
    }

    @NonNull
    public final SettingsLayoutBinding getBinding() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }
}

/*
 * Opens the privacy policy and terms activities and checks their WebView. Each loads the URL that
 * remote config put in AppConfig, shows its title, and hides the progress indicator when a page
 * finishes. Back calls goBack while the WebView has history and finishes the activity once it has
 * none, whether it comes from the system back or the screen's back icon.
 */
package com.lansalia.chatboatai.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import app.util.AppConfig;
import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.PrivacyPolicyActivity;
import com.lansalia.chatboatai.activity.TermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Privacy policy and terms: the page that remote config names loads; back walks the history, then closes. */
@RunWith(RobolectricTestRunner.class)
public class ScreensBrowserTest {

    private static <T extends android.app.Activity> T open(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle(); // remote config arrives
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the posted screen set-up runs
        return activity;
    }

    @Test
    public void privacyPageLoadsTheConfiguredUrlAndBackWalksTheHistory() {
        PrivacyPolicyActivity activity = open(PrivacyPolicyActivity.class);
        WebView webView = activity.getBinding().webView;
        ShadowWebView web = shadowOf(webView);
        // The URL is passed as the message so that a failure shows which URL AppConfig held.
        assertTrue(AppConfig.privacyPolicyUrl, AppConfig.privacyPolicyUrl.startsWith("http://127.0.0.1"));
        assertEquals(AppConfig.privacyPolicyUrl, web.getLastLoadedUrl());
        assertEquals(activity.getString(R.string.privacyPolicy), activity.getBinding().tvScreenName.getText().toString());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The shadow never finishes loading on its own, so the test calls the client's
        // onPageFinished to reach the progress handling.
        web.getWebViewClient().onPageFinished(webView, AppConfig.privacyPolicyUrl);
        assertEquals(View.GONE, activity.getBinding().progressIndicator.getVisibility());

        // setCanGoBack fakes history; with history, back must go back one page and keep the
        // activity open.
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web.setCanGoBack(false);
        activity.getBinding().ivBack.performClick();
        // The count stays at 1 because, without history, the back icon finishes the activity
        // instead of calling goBack.
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termsPageLoadsTheConfiguredUrl() {
        TermsActivity activity = open(TermsActivity.class);
        assertTrue(AppConfig.termsOfUseUrl, AppConfig.termsOfUseUrl.startsWith("http://127.0.0.1"));
        assertEquals(AppConfig.termsOfUseUrl, shadowOf(activity.getBinding().webView).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.terms), activity.getBinding().tvScreenName.getText().toString());
        activity.getBinding().ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}

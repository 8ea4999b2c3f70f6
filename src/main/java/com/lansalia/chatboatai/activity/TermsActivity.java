/*
 * Shows a web page in a WebView held by BrowserScreenBinding, with a progress indicator and back
 * navigation that walks the page history before closing. onCreate inflates the binding, which
 * getBinding then serves to the back callback, the click listener and the web view client. All
 * three reach the binding through the activity on each call, so none of them may run before
 * onCreate assigns it. The back callback, the click listener and system back all end in the same
 * history-or-finish decision. The web view client shows the indicator when a navigation request
 * arrives and hides it when a page finishes.
 */
package com.lansalia.chatboatai.activity;

import android.os.Bundle;
import android.view.View;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;

import app.ui.binding.BrowserScreenBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import tasks.IndexedRunnable;

import app.util.AppUtils;

public final class TermsActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BrowserScreenBinding binding;
    public final BackPressCallback backPressCallback = new BackPressCallback();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be assigned before anything calls getBinding; the callback registered below
        // and the runnable posted at the end both depend on it.
        binding = BrowserScreenBinding.inflate(getLayoutInflater());
        setContentView(getBinding().rootView);
        // Registering with this activity as lifecycle owner means the dispatcher only invokes the
        // callback while the activity is at least started, and drops it when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        // Passing 0 clears all system UI visibility flags on the decor view, so the system bars
        // are shown in their default state.
        getWindow().getDecorView().setSystemUiVisibility(0);
        // The status bar takes the color resolved from the current theme's toolBarColor attribute,
        // so it follows whichever theme the activity runs with.
        getWindow().setStatusBarColor(AppUtils.getThemeColor(this, com.lansalia.chatboatai.R.attr.toolBarColor));

        // Posting defers the runnable to the root view's message queue, so it runs on the main
        // thread after onCreate returns rather than inside it.
        getBinding().rootView.post(new IndexedRunnable(1, this));
    }

    /**
     * Never returns null. While binding is unassigned, the method does not return normally: throw
     * null raises a NullPointerException if throwUninitializedPropertyAccessException itself returns.
     */
    public final BrowserScreenBinding getBinding() {
        // The field is read once into a local so the null check and the return see the same value.
        BrowserScreenBinding browserScreenBinding = binding;
        if (browserScreenBinding != null) return browserScreenBinding;

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Inner (non-static) class so handleOnBackPressed can call the outer activity's getBinding and
     * finish directly.
     */
    final class BackPressCallback extends OnBackPressedCallback {

        BackPressCallback() {
            // true enables the callback from construction; while enabled it takes every back press
            // dispatched to this activity, so the default back handling does not run.
            super(true);
        }

        // Navigates back inside the web view before leaving the screen
        @Override
        public final void handleOnBackPressed() {
            // With no history left, finish() is the only exit; for example, after one followed
            // link the first back returns to the start page and the second closes the activity.
            if (getBinding().webView.canGoBack()) getBinding().webView.goBack();
            else finish();
        }

    }

    /**
     * Static, so it keeps an explicit reference to the activity instead of an implicit outer one.
     */
    public static final class ButtonClickListener implements View.OnClickListener {

        public final TermsActivity activity;

        public ButtonClickListener(TermsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            // Going through the dispatcher rather than calling finish() makes a click behave
            // exactly like system back, including stepping back through web history via
            // BackPressCallback.
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Only two overrides add behavior: shouldOverrideUrlLoading with a request shows the progress
     * indicator, and onPageFinished hides it; every other override just delegates to
     * WebViewClient.
     */
    public static final class TermsWebViewClient extends WebViewClient {

        public final TermsActivity activity;

        public TermsWebViewClient(TermsActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
            super.doUpdateVisitedHistory(webView, url, isReload);
        }

        @Override
        public final void onFormResubmission(WebView webView, Message dontResend, Message resend) {
            super.onFormResubmission(webView, dontResend, resend);
        }

        @Override
        public final void onLoadResource(WebView webView, String url) {
            super.onLoadResource(webView, url);
        }

        @Override
        public final void onPageCommitVisible(WebView webView, String url) {
            super.onPageCommitVisible(webView, url);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the indicator for every finished page, including ones whose navigation never
            // passed through the request-based shouldOverrideUrlLoading, so it does not stay
            // visible once a load completes.
            activity.getBinding().progressIndicator.setVisibility(View.GONE);
        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest request) {
            super.onReceivedClientCertRequest(webView, request);
        }

        @Override
        public final void onReceivedError(WebView webView, int code, String desc, String url) {
            super.onReceivedError(webView, code, desc, url);
        }

        @Override
        public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
        }

        @Override
        public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler authHandler, String host, String realm) {
            super.onReceivedHttpAuthRequest(webView, authHandler, host, realm);
        }

        @Override
        public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
            super.onReceivedHttpError(webView, request, response);
        }

        @Override
        public final void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
            super.onReceivedLoginRequest(webView, realm, account, args);
        }

        @Override
        public final void onReceivedSslError(WebView webView, SslErrorHandler errorHandler, SslError error) {
            super.onReceivedSslError(webView, errorHandler, error);
        }

        @Override
        public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
            return super.onRenderProcessGone(webView, detail);
        }

        @Override
        public final void onSafeBrowsingHit(WebView webView, WebResourceRequest request, int threatType, SafeBrowsingResponse response) {
            super.onSafeBrowsingHit(webView, request, threatType, response);
        }

        @Override
        public final void onScaleChanged(WebView webView, float oldScale, float newScale) {
            super.onScaleChanged(webView, oldScale, newScale);
        }

        @Override
        public final void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
            super.onTooManyRedirects(webView, cancelMsg, continueMsg);
        }

        @Override
        public final void onUnhandledKeyEvent(WebView webView, KeyEvent event) {
            super.onUnhandledKeyEvent(webView, event);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            return super.shouldInterceptRequest(webView, request);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            return super.shouldInterceptRequest(webView, url);
        }

        @Override
        public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent event) {
            return super.shouldOverrideKeyEvent(webView, event);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // The indicator appears before the navigation starts; returning super's result, false
            // by default, lets the WebView load the URL itself.
            activity.getBinding().progressIndicator.setVisibility(View.VISIBLE);
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // This String overload leaves the indicator alone; only the request overload above
            // shows it.
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}

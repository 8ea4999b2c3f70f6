/*
 * Watches page loads in the privacy policy web view so it can toggle the activity's progress
 * indicator. The indicator is shown when a request-based URL override check runs and hidden when a
 * page finishes loading. Every other callback defers to WebViewClient's default behaviour.
 */
package com.lansalia.chatboatai.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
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

import androidx.annotation.NonNull;

public final class PrivacyPolicyWebViewClient extends WebViewClient {

    /**
     * Calls reach the activity's binding through getBinding, which throws if the activity's
     * onCreate has not yet assigned it.
     */
    public final @NonNull PrivacyPolicyActivity activity;

    public PrivacyPolicyWebViewClient(final @NonNull PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doUpdateVisitedHistory(final WebView view, final String url, final boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onFormResubmission(final WebView view, final Message dontResend, final Message resend) {
        super.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public void onLoadResource(final WebView view, final String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageCommitVisible(final WebView view, final String url) {
        super.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        // Hides the indicator after every finished page, whether or not the indicator was shown
        // for that load.
        activity.getBinding().progressIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedClientCertRequest(final WebView view, final ClientCertRequest request) {
        super.onReceivedClientCertRequest(view, request);
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        // The deprecated overload keeps the default handling, which does nothing beyond the base
        // class.
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    /**
     * WebViewClient's default cancels the HTTP authentication request, so pages needing a login
     * prompt do not load.
     */
    @Override
    public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedLoginRequest(final WebView view, final String realm, final String account, final String args) {
        super.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        // The default handler cancels the load when the certificate check fails.
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean onRenderProcessGone(final WebView view, final RenderProcessGoneDetail detail) {
        // Returns the default result, false, so the loss of the renderer is not handled here.
        return super.onRenderProcessGone(view, detail);
    }

    @Override
    public void onSafeBrowsingHit(final WebView view, final WebResourceRequest request, final int threatType, final SafeBrowsingResponse callback) {
        // The default response for a Safe Browsing match shows the platform's warning page.
        super.onSafeBrowsingHit(view, request, threatType, callback);
    }

    @Override
    public void onScaleChanged(final WebView view, final float oldScale, final float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public void onTooManyRedirects(final WebView view, final Message cancelMsg, final Message continueMsg) {
        // The deprecated redirect callback keeps the default, which cancels the load.
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    @Override
    public void onUnhandledKeyEvent(final WebView view, final KeyEvent event) {
        super.onUnhandledKeyEvent(view, event);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        // Returning the default null lets the WebView fetch the resource itself.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideKeyEvent(final WebView view, final KeyEvent event) {
        return super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        // The indicator is made visible before delegating; the default returns false, so the
        // WebView goes on to load the URL, and onPageFinished later hides the indicator again.
        activity.getBinding().progressIndicator.setVisibility(View.VISIBLE);
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // This deprecated String overload leaves the progress indicator untouched.
        return super.shouldOverrideUrlLoading(view, url);
    }
}

/*
 * Inflates the browser_screen layout and keeps typed references to its views, failing as soon as
 * one is absent. inflate() builds the view tree with no parent, looks up each required child in a
 * fixed order and passes the results to the constructor. The instance only holds references and
 * does no work of its own. The root is cast to FrameLayout and stored in both rootView and
 * rootFrame, so when built by inflate() those two fields point at the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import com.lansalia.chatboatai.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class BrowserScreenBinding {
    /**
     * When built by inflate() this is the same object as rootFrame: the inflated root cast to
     * FrameLayout.
     */
    public final FrameLayout rootView;

    public final FrameLayout frmMain;

    public final FrameLayout rootFrame;

    public final AppCompatImageView ivBack;

    public final CircularProgressIndicator progressIndicator;

    public final AppCompatTextView tvScreenName;

    public final WebView webView;

    public BrowserScreenBinding(FrameLayout rootView,
                                 FrameLayout frmMain,
                                 FrameLayout rootFrame,
                                 AppCompatImageView ivBack,
                                 CircularProgressIndicator progress,
                                 AppCompatTextView tvScreenName, WebView webView) {
        this.rootView = rootView;
        this.frmMain = frmMain;
        this.rootFrame = rootFrame;
        this.ivBack = ivBack;
        this.progressIndicator = progress;
        this.tvScreenName = tvScreenName;
        this.webView = webView;
    }

    /**
     * Passing null as the parent with attachToRoot false returns the inflated root itself,
     * unattached, so the caller must add rootView to a window or container. Lookups run in
     * declaration order and stop at the first one that returns null.
     */
    public static BrowserScreenBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.browser_screen, null, false);
        // id always holds the last id looked up, so after a break it names the view that was
        // missing. For example, if ivBack is absent, id is R.id.ivBack and the exception message
        // ends with that resource's name.
        int id;
        missingId:
        {
            id = R.id.frmMain;
            FrameLayout frmMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frmMain == null) {
                break missingId;
            }
            // If the layout's root is not a FrameLayout, this throws ClassCastException instead of
            // the missing-view exception.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.progress;
            CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.relReminder;
            RelativeLayout relReminder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relReminder == null) {
                break missingId;
            }

            id = R.id.tvScreenName;
            AppCompatTextView tvScreenName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvScreenName == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new BrowserScreenBinding(rootFrame, frmMain, rootFrame, ivBack,
                    progress, tvScreenName, webView);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // reads as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Fills in the terms screen's browser layout through the activity's binding and points its web
 * view at the terms URL. The id is stored but never read, so every run does the same setup.
 */
package tasks;

import android.webkit.WebView;

import app.util.AppConfig;
import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.TermsActivity;

import app.ui.binding.BrowserScreenBinding;

/**
 * Id 1 sets up the terms screen once it is laid out: title, back arrow, web view client and
 * JavaScript, then loads the terms URL from remote config.
 */
public final class IndexedRunnable implements Runnable {
    public final int id;
    public final Object target;

    public IndexedRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        // target must be a TermsActivity, or the cast throws.
        final TermsActivity activity = (TermsActivity) target;
        final BrowserScreenBinding binding = activity.getBinding();
        binding.tvScreenName.setText(activity.getString(R.string.terms));
        binding.ivBack.setOnClickListener(new TermsActivity.ButtonClickListener(activity));
        final WebView webView = binding.webView;
        webView.setWebViewClient(new TermsActivity.TermsWebViewClient(activity));
        webView.setScrollBarStyle(0);
        webView.getSettings().setJavaScriptEnabled(true);
        // The URL is read from AppConfig when the runnable runs, not when it was made.
        webView.loadUrl(AppConfig.termsOfUseUrl);
    }
}

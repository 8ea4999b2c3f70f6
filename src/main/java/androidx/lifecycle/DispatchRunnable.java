/*
 * Runs one of two deferred tasks chosen by type, casting target to the owner that task needs. Type
 * 0 finishes the delayed pause and stop of ProcessLifecycleOwner, reading and updating its
 * counters and flags; any other type fills in the privacy policy screen of a PrivacyPolicyActivity
 * and loads its page. The target must match the type, or the cast throws ClassCastException.
 */
package androidx.lifecycle;

import android.webkit.WebView;

import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.PrivacyPolicyActivity;
import com.lansalia.chatboatai.activity.PrivacyPolicyBackListener;
import com.lansalia.chatboatai.activity.PrivacyPolicyWebViewClient;
import app.util.AppConfig;

import app.ui.binding.BrowserScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {

    /**
     * 0 selects the process-lifecycle task; every other value selects the privacy policy screen.
     */
    public final int type;
    public final LifecycleOwner target;

    public DispatchRunnable(LifecycleOwner lifecycleOwner, int type) {
        this.type = type;
        this.target = lifecycleOwner;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // delayed pause/stop dispatch of the process lifecycle
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) target;
                Intrinsics.checkNotNullParameter(processLifecycleOwner, "this$0");
                // This runs after the last activity paused; if one resumed meanwhile the count is
                // above zero and no ON_PAUSE goes out.
                if (processLifecycleOwner.resumedCount == 0) {
                    processLifecycleOwner.pauseSent = true;
                    processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs ON_PAUSE first, so a stop never precedes its pause;
                // activityStopped leaves ON_STOP to this step while pauseSent is false.
                if (processLifecycleOwner.startedCount == 0 && processLifecycleOwner.pauseSent) {
                    processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.stopSent = true;
                }
                return;
            default:
                final PrivacyPolicyActivity activity = (PrivacyPolicyActivity) target;
                final int i = PrivacyPolicyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final BrowserScreenBinding binding3 = activity.getBinding();
                String string2 = activity.getString(R.string.privacyPolicy);
                binding3.tvScreenName.setText(string2);
                activity.getBinding().ivBack.setOnClickListener(new PrivacyPolicyBackListener(activity));
                BrowserScreenBinding binding = activity.getBinding();
                final PrivacyPolicyWebViewClient privacyPolicyWebViewClient = new PrivacyPolicyWebViewClient(activity);
                final WebView webView = binding.webView;
                // The client is installed before loadUrl so it also handles the first page load.
                webView.setWebViewClient(privacyPolicyWebViewClient);
                // 0 is View.SCROLLBARS_INSIDE_OVERLAY.
                activity.getBinding().webView.setScrollBarStyle(0);
                activity.getBinding().webView.getSettings().setJavaScriptEnabled(true);
                BrowserScreenBinding binding2 = activity.getBinding();
                final String url = AppConfig.privacyPolicyUrl;
                binding2.webView.loadUrl(url);
                return;
        }
    }
}

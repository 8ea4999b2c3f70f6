/*
 * Runnable whose behaviour is chosen by an int kind. Only kind 1 does anything: it casts target to
 * MainActivity, and every other kind returns without effect.
 */
package app.chat;

import android.view.View;

import app.util.AppConfig;
import app.util.AppUtils;

import com.lansalia.chatboatai.activity.MainActivity;

/** Runnables posted by the app, chosen by kind. Kind 1: builds and opens the tips panel once the tips have loaded. */
public final class TipsPanelRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TipsPanelRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            MainActivity activity = (MainActivity) target;
            // Tips not loaded yet: return early and leave the panel as it is.
            if (AppConfig.tipsData == null) return;
            View root = activity.getBinding().getRoot();
            AppUtils.hideKeyboard(activity, root);
            // 0 is View.VISIBLE, so this shows the panel and, when the screen has no tabs yet,
            // starts building them.
            activity.updateLightbulbIcon(0);
        }
    }
}

/*
 * Both steps cast target to SplashScreenActivity. The timed path posts a new instance with id 2 on
 * the splash's root view, so that view's handler carries the 2 s wait before the chat screen
 * opens.
 */
package splash;

import android.content.Intent;
import android.widget.FrameLayout;

import com.lansalia.chatboatai.activity.MainActivity;
import com.lansalia.chatboatai.activity.SplashNavigationCallback;
import com.lansalia.chatboatai.activity.SplashScreenActivity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import app.util.AppConfig;
import app.util.ChatPreferences;

/**
 * Id 1 runs once the splash is laid out: the app-open ad when remote config turns it on and the
 * last one is older than its minutes (SplashNavigationCallback then goes on), else id 2 after the
 * splash delay. Id 2 opens the chat screen and closes the splash.
 */
public final class SplashStartRunnable implements Runnable {
    public static final long SPLASH_DELAY_MS = 2000L;
    public final int id;
    public final Object target;

    public SplashStartRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        final SplashScreenActivity activity = (SplashScreenActivity) target;
        // Any id other than 2 takes the ad check below.
        if (id == 2) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
            return;
        }
        final ChatPreferences preferences = activity.getSharedPreferencesManager();
        // With no stored time the default is 0, so the elapsed time is huge and a first launch
        // passes the time test.
        final long lastShown = preferences.preferences.getLong(preferences.lastShownTimeKey, 0L);
        // For example, showOpenAdAfterMinutes 30 gives 1,800,000 ms. The 60_000L literal makes the
        // product a long.
        if (AppConfig.showAppOpenAd && System.currentTimeMillis() - lastShown > AppConfig.showOpenAdAfterMinutes * 60_000L) {
            AppOpenAd.showFullScreen(activity, new SplashNavigationCallback(activity));
        } else {
            ((FrameLayout) activity.binding.repoProvider).postDelayed(new SplashStartRunnable(2, activity), SPLASH_DELAY_MS);
        }
    }
}

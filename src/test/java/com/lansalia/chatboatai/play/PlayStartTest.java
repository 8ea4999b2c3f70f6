/*
 * Runs MyApplication.onCreate under Robolectric and checks four results. It copies the stored ad
 * flags into AppConfig, starts analytics and mobile ads, and installs itself as the default
 * uncaught exception handler. Crashes are passed on to the handler that was set before it.
 */
package com.lansalia.chatboatai.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lansalia.chatboatai.application.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;
import app.util.ChatPreferences;
import i4.t2_2;

/** MyApplication's start through the analytics and ads stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PlayStartTest {
    /**
     * The handler and flags are captured when JUnit builds the instance and put back after the
     * test, since onCreate changes process-wide state.
     */
    private final Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
    private final boolean a = AppConfig.showBannerAd, b = AppConfig.showInterstitialAd;
    private final int d = AppConfig.interstitialAdShowCount;

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
        AppConfig.showBannerAd = a;
        AppConfig.showInterstitialAd = b;
        AppConfig.interstitialAdShowCount = d;
    }

    @Test
    public void startChainsTheCrashHandlerAndRestoresStoredFlags() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        List<Throwable> earlier = new ArrayList<>();
        // This handler must be in place before onCreate so the application captures it as the one
        // to forward to.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> earlier.add(e));
        ChatPreferences prefs = new ChatPreferences(app);
        prefs.editor.putBoolean(prefs.showBannerAdKey, false).putBoolean(prefs.showInterstitialAdKey, true)
                .putInt(prefs.interstitialAdShowCountKey, 7).commit();
        // AppConfig starts with the opposite of each stored value, so the assertions can pass only
        // if onCreate reads the preferences.
        AppConfig.showBannerAd = true;
        AppConfig.showInterstitialAd = false;
        AppConfig.interstitialAdShowCount = 3;

        app.onCreate();

        assertFalse(AppConfig.showBannerAd);
        assertTrue(AppConfig.showInterstitialAd);
        assertEquals(7, AppConfig.interstitialAdShowCount);
        assertTrue("Flurry started", n3.b_2.C.get());
        assertTrue("Mobile Ads start-up completed", t2_2.c().d);
        assertSame(app, Thread.getDefaultUncaughtExceptionHandler());
        RuntimeException crash = new RuntimeException("boom");
        // Calling the application's handler directly must deliver the same exception object to the
        // earlier handler.
        app.uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(crash), earlier);
    }
}

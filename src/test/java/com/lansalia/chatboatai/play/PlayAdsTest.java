/*
 * Exercises the app's ad rules through Robolectric activities, with load success switched by the
 * static AdRequest.fill flag. When enabled, MainActivity counts lightbulb actions and starts an
 * interstitial on every Nth one. The splash screen shows an app-open ad only when the stored
 * last-shown time is older than the configured minutes. Both app-open loaders report through their
 * callbacks. Static AppConfig values are copied when each test instance is made and put back
 * afterwards, since every change here would otherwise leak into later tests.
 */
package com.lansalia.chatboatai.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.g51;
import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.MainActivity;
import com.lansalia.chatboatai.activity.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.appopen.OrientedAppOpenAdLoader;
import com.google.android.gms.ads.appopen.AppOpenAd;
import app.util.AppConfig;
import app.util.ChatPreferences;
import models.TipsData;

/** Interstitial cadence, the splash's app-open ad and the app-open loaders, through the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PlayAdsTest {
    /**
     * The ad activity's class name, which appears among started activities whenever an ad is
     * shown.
     */
    private static final String AD_SCREEN = "com.google.android.gms.ads.AdActivity";
    /**
     * JUnit builds a new instance per test, so these fields hold the AppConfig values from before
     * that test's changes.
     */
    private final boolean b = AppConfig.showInterstitialAd, c = AppConfig.showAppOpenAd;
    private final int d = AppConfig.interstitialAdShowCount, e = AppConfig.showOpenAdAfterMinutes;
    private final TipsData p = AppConfig.tipsData;

    @Before
    public void deliverRemoteConfig() {
        // Idling runs work already posted to the main Looper, such as delivering remote config,
        // before a test sets its own values.
        shadowOf(Looper.getMainLooper()).idle();
        AdRequest.fill = true;
    }

    @After
    public void restore() {
        AdRequest.fill = false;
        AppConfig.showInterstitialAd = b;
        AppConfig.showAppOpenAd = c;
        AppConfig.interstitialAdShowCount = d;
        AppConfig.showOpenAdAfterMinutes = e;
        AppConfig.tipsData = p;
    }

    /** The activities started since the last call, the latest first. */
    private static List<String> started(Activity activity) {
        List<String> names = new ArrayList<>();
        // Draining the shadow's queue of started intents means each call reports only the launches
        // since the previous call.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) names.add(i.getComponent().getClassName());
        return names;
    }

    @Test
    public void interstitialShowsOnEveryNthActionOnlyWhenOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View lightbulb = main.findViewById(R.id.ivShowModels);
        AppConfig.tipsData = new TipsData(); // tips loaded: each click only toggles the panel
        // Draining first drops whatever setup launched, so only ad launches are counted.
        started(main);
        AppConfig.showInterstitialAd = true;
        AppConfig.interstitialAdShowCount = 3;
        List<Integer> shownAt = new ArrayList<>();
        for (int action = 1; action <= 7; action++) {
            lightbulb.performClick();
            if (!started(main).isEmpty()) shownAt.add(action);
        }
        // With a count of 3 over seven actions, the ad appears at the 3rd and 6th actions and at
        // no other.
        assertEquals(List.of(3, 6), shownAt);
        AppConfig.showInterstitialAd = false;
        // Six more actions span two multiples of the count, yet nothing starts once the flag is
        // off.
        for (int action = 0; action < 6; action++) lightbulb.performClick();
        assertEquals(List.of(), started(main));
    }

    private SplashScreenActivity splash(long lastShown) {
        ChatPreferences prefs = new ChatPreferences(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the splash built right after reads this time.
        prefs.editor.putLong(prefs.lastShownTimeKey, lastShown).commit();
        AppConfig.showAppOpenAd = true;
        AppConfig.showOpenAdAfterMinutes = 4;
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Advancing the main Looper clock by three seconds runs the splash's delayed work, which
        // decides on the ad and opens MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    @Test
    public void splashShowsTheDueAppOpenAdAndStoresItsTime() {
        long before = System.currentTimeMillis();
        // Five minutes ago is past the four-minute threshold, so the ad is due.
        SplashScreenActivity splash = splash(before - 5 * 60_000L);
        assertEquals(List.of(MainActivity.class.getName(), AD_SCREEN), started(splash)); // latest first
        assertTrue(splash.isFinishing());
        ChatPreferences prefs = splash.getSharedPreferencesManager();
        assertTrue(prefs.preferences.getLong(prefs.lastShownTimeKey, 0) >= before);
    }

    @Test
    public void splashSkipsTheAdShownWithinItsMinutes() {
        // One minute ago is inside the four minutes, so the ad is skipped and the stored time must
        // stay exactly as written.
        long lastShown = System.currentTimeMillis() - 60_000L;
        SplashScreenActivity splash = splash(lastShown);
        assertEquals(List.of(MainActivity.class.getName()), started(splash));
        ChatPreferences prefs = splash.getSharedPreferencesManager();
        assertEquals(lastShown, prefs.preferences.getLong(prefs.lastShownTimeKey, 0));
    }

    @Test
    public void eachAppOpenLoaderHandsItsCallbackOn() {
        List<Object> answers = new ArrayList<>();
        AppOpenAd.load(RuntimeEnvironment.getApplication(), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                answers.add(ad);
            }
        });
        // With fill off the next load fails, and both answers arrive before the size check, so
        // these loads call back before returning.
        AdRequest.fill = false;
        new OrientedAppOpenAdLoader(RuntimeEnvironment.getApplication(), "unit", new AdRequest.Builder().build(), new g51() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                answers.add(error);
            }
        }).run();
        assertEquals(2, answers.size());
        assertTrue(answers.get(0) instanceof AppOpenAd);
        assertTrue(answers.get(1) instanceof LoadAdError);
    }
}

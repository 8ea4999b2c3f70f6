/*
 * Checks that remote config from StandInServer lands in AppConfig and in the stored preferences. A
 * fresh Application.onCreate must then put the ad flags and the interstitial count back from
 * storage.
 */
package com.lansalia.chatboatai.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppConfig;
import app.util.ChatPreferences;

@RunWith(RobolectricTestRunner.class)
public class ChatRemoteConfigTest extends ChatTestSupport {

    @Test
    public void remoteConfigFillsStateAndPreferencesAndFlagsComeBack() throws Exception {
        start();
        // These values come from the remote config that StandInServer serves.
        assertEquals("http://127.0.0.1:8089/", AppConfig.baseUrl);
        assertEquals("v1/chat/completions", AppConfig.basePath);
        assertEquals("standin-chat-1", AppConfig.modelName);
        assertEquals("http://127.0.0.1:8089/tips.json", AppConfig.tipsJsonUrl);
        assertEquals(200, AppConfig.maxTokens);
        assertEquals(3, AppConfig.requestPerMinute);
        assertTrue(AppConfig.showBannerAd && AppConfig.showInterstitialAd);
        // A new ChatPreferences reads the same stored preferences the app wrote.
        ChatPreferences prefs = new ChatPreferences(activity);
        SharedPreferences stored = prefs.preferences;
        assertEquals(AppConfig.baseUrl, stored.getString(prefs.baseUrlKey, null));
        assertEquals(AppConfig.basePath, stored.getString(prefs.basePathKey, null));
        assertEquals(AppConfig.openAiKey, stored.getString(prefs.openAiKeyKey, null));
        assertEquals(3, stored.getInt(prefs.requestPerMinuteKey, 0));

        AppConfig.showBannerAd = false;
        AppConfig.showInterstitialAd = false;
        AppConfig.interstitialAdShowCount = 0;
        // onCreate is called directly with no idle after it, so the flags are set during onCreate
        // itself, not by later queued work.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue("stored flags restored on the next start", AppConfig.showBannerAd && AppConfig.showInterstitialAd);
        assertEquals(3, AppConfig.interstitialAdShowCount);
    }
}

package com.lansalia.chatboatai.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.wr0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.ChatPreferences;

@RunWith(RobolectricTestRunner.class)
public class ChatRemoteConfigTest extends ChatTestSupport {

    @Test
    public void remoteConfigFillsStateAndPreferencesAndFlagsComeBack() throws Exception {
        start();
        assertEquals("http://127.0.0.1:8089/", wr0.U);
        assertEquals("v1/chat/completions", wr0.V);
        assertEquals("standin-chat-1", wr0.M);
        assertEquals("http://127.0.0.1:8089/tips.json", wr0.T);
        assertEquals(200, wr0.K);
        assertEquals(3, wr0.L);
        assertTrue(wr0.A && wr0.B);
        ChatPreferences prefs = new ChatPreferences(activity);
        SharedPreferences stored = prefs.preferences;
        assertEquals(wr0.U, stored.getString(prefs.baseUrlKey, null));
        assertEquals(wr0.V, stored.getString(prefs.basePathKey, null));
        assertEquals(wr0.N, stored.getString(prefs.openAiKeyKey, null));
        assertEquals(3, stored.getInt(prefs.requestPerMinuteKey, 0));

        wr0.A = false;
        wr0.B = false;
        wr0.D = 0;
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue("stored flags restored on the next start", wr0.A && wr0.B);
        assertEquals(3, wr0.D);
    }
}

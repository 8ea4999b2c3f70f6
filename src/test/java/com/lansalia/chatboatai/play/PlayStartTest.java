package com.lansalia.chatboatai.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.wr0;
import com.lansalia.chatboatai.application.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.util.ChatPreferences;
import i4.t2_2;

/** MyApplication's start through the analytics and ads stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PlayStartTest {
    private final Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
    private final boolean a = wr0.A, b = wr0.B;
    private final int d = wr0.D;

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
        wr0.A = a;
        wr0.B = b;
        wr0.D = d;
    }

    @Test
    public void startChainsTheCrashHandlerAndRestoresStoredFlags() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        List<Throwable> earlier = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> earlier.add(e));
        ChatPreferences prefs = new ChatPreferences(app);
        prefs.editor.putBoolean(prefs.flagKey, false).putBoolean(prefs.secondFlagKey, true)
                .putInt(prefs.numberKey, 7).commit();
        wr0.A = true;
        wr0.B = false;
        wr0.D = 3;

        app.onCreate();

        assertFalse(wr0.A);
        assertTrue(wr0.B);
        assertEquals(7, wr0.D);
        assertTrue("Flurry started", n3.b_2.C.get());
        assertTrue("Mobile Ads start-up completed", t2_2.c().d);
        assertSame(app, Thread.getDefaultUncaughtExceptionHandler());
        RuntimeException crash = new RuntimeException("boom");
        app.uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(crash), earlier);
    }
}

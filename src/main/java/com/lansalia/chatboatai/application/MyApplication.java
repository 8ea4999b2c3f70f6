/*
 * Runs at process start to install a crash handler, start an analytics SDK and a mobile ads SDK,
 * and load ad settings. onCreate saves the previous default uncaught-exception handler before
 * putting this object in its place, so uncaughtException can forward to it. The analytics block
 * runs only when CrashlyticsLogger.checkSdkVersion passes. It is guarded by flag n3.b_2.C, which
 * is set only at its end. The ads block registers a listener and starts initialization at most
 * once per manager. The settings reads come last, after both SDK starts.
 */
package com.lansalia.chatboatai.application;

import a5.a_2;

import ads.AdsInitListener;

import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.lifecycle.CrashlyticsLogger;

import b8.m;

import com.google.android.gms.internal.ads.i10;
import com.google.android.gms.internal.ads.la0;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.ta0;
import com.google.android.gms.internal.ads.us;

import androidx.multidex.MultiDexApplication;

import i4.q2_2;
import i4.r2_2;
import i4.r_2;
import i4.s2_2;
import i4.t2_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import n3.a0_2;
import n3.b_2$a;
import n3.b_2$c;
import n3.b_2$d;
import n3.b_2$e;
import n3.b_2$f;
import n3.c3_2;
import n3.l5_2;
import n3.s7_2;
import n3.w0_2;
import n3.y2_2;
import n3.z_2;

import app.util.AppConfig;
import app.util.AppUtils;
import app.util.ChatPreferences;

public final class MyApplication extends MultiDexApplication implements Thread.UncaughtExceptionHandler {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public Thread.UncaughtExceptionHandler previousExceptionHandler;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Captured before the swap below; otherwise getDefaultUncaughtExceptionHandler would
        // return this object and uncaughtException would call itself.
        previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

        // An empty builder enables no VM checks, so this replaces any earlier VM policy with one
        // that detects nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        ArrayList list = new ArrayList<>();
        String firstKey = "YOUR_FLURRY_API_KEY";
        if (CrashlyticsLogger.checkSdkVersion()) {

            // An empty key stops startup with an exception before any SDK state is touched.
            if (TextUtils.isEmpty(firstKey))
                throw new IllegalArgumentException("API key not specified");

            a_2.u = getApplicationContext();
            w0_2 config = w0_2.a();
            config.b = firstKey;
            c3_2 agentCore = n3.b_2.k();
            // Flag C is set true only at the end of the else branch, so a repeated call logs and
            // leaves the existing setup in place.
            if (n3.b_2.C.get()) m.d(2, "Invalid call to Init. Flurry is already initialized");
            else {

                m.d(2, "Initializing Flurry SDK");
                if (n3.b_2.C.get())
                    m.d(2, "Overridden call to register. Flurry is already initialized");

                agentCore.getClass();
                y2_2.a();
                agentCore.e(new b_2$c(this, list));

                l5_2 l5Var;
                // Lazily creates the shared l5_2 instance under the class lock, so concurrent
                // callers get the same one.
                synchronized(l5_2.class) {
                    if (l5_2.p == null) l5_2.p = new l5_2();
                    l5Var = l5_2.p;
                }

                s7_2 s7Var = s7_2.a();
                // Each of the fifteen s7_2 members a through o receives one specific l5_2 field
                // through its l method, for example a gets g and c gets e.
                if (s7Var != null) {
                    s7Var.a.l(l5Var.g);
                    s7Var.b.l(l5Var.h);
                    s7Var.c.l(l5Var.e);
                    s7Var.d.l(l5Var.f);
                    s7Var.e.l(l5Var.k);
                    s7Var.f.l(l5Var.c);
                    s7Var.g.l(l5Var.d);
                    s7Var.h.l(l5Var.j);
                    s7Var.i.l(l5Var.a);
                    s7Var.j.l(l5Var.i);
                    s7Var.k.l(l5Var.b);
                    s7Var.l.l(l5Var.l);
                    s7Var.m.l(l5Var.m);
                    s7Var.n.l(l5Var.n);
                    s7Var.o.l(l5Var.o);
                }
                config = w0_2.a();
                // An empty config.a falls back to the key stored in config.b.
                if (TextUtils.isEmpty(config.a)) config.a = config.b;

                s7_2.a().i.i();
                z_2 analytics = s7_2.a().a;
                analytics.D = false;
                m.d(5, "Location analytics report is disabled, please enable it to improve your Flurry analytics metrics.");
                analytics.e(new a0_2(analytics));

                s7_2.a().f.E = true;
                m.z = false;
                m.A = 5;

                agentCore.e(new b_2$a());
                agentCore.e(new b_2$f());
                agentCore.e(new b_2$d(this));
                agentCore.e(new b_2$e());
                // Set last, after every task has been handed to agentCore.e, so the flag turns
                // true only once setup has run through.
                n3.b_2.C.set(true);
            }
        }

        AdsInitListener obj = new AdsInitListener(this);
        t2_2 adsManager = t2_2.c();

        boolean startInitialization = false;
        // Under lock a exactly one of three cases holds: if a start is in progress (c), the
        // listener is queued; if the start has finished (d), completion is reported at once;
        // otherwise this call sets c, queues the listener and becomes the one that starts.
        synchronized (adsManager.a) {
            if (adsManager.c) {
                adsManager.b.add(obj);
            }
            else if (adsManager.d) {

                obj.onInitializationComplete(adsManager.b());
            }
            else {
                adsManager.c = true;
                adsManager.b.add(obj);
                startInitialization = true;
            }
        }

        // The one-time setup runs after the listener lock has been released
        if (startInitialization) {
            synchronized (adsManager.e) {
                try {
                    adsManager.a(this);
                    adsManager.f.O3(new s2_2(adsManager));
                    adsManager.f.T0(new i10());
                    adsManager.g.getClass();
                    adsManager.g.getClass();
                } catch (RemoteException e) {
                    // A RemoteException is logged, and the thread choice below still runs.
                    ta0.h("MobileAdsSettingManager initialization failed", e);
                }

                mr.b(this);
                // When us.a and mr.A8 both read true, the work runs on executor la0.a; otherwise,
                // if us.b and mr.A8 both read true, it runs on la0.b; in every other case it runs
                // on this thread. For example, us.a false, us.b true and A8 true picks la0.b.
                if (!((Boolean) us.a.d()).booleanValue() || !((Boolean) r_2.d.c.a(mr.A8)).booleanValue()) {
                    if (!((Boolean) us.b.d()).booleanValue()
                            || !((Boolean) r_2.d.c.a(mr.A8)).booleanValue()) {
                        ta0.b("Initializing on calling thread");
                        adsManager.e(this);
                    }
                    else {
                        la0.b.execute(new r2_2(adsManager, this));
                    }
                }
                else {

                    ta0.b("Initializing on bg thread");
                    la0.a.execute(new q2_2(adsManager, this));
                }
            }
        }


        ChatPreferences chatPreferences = new ChatPreferences(this);

        String key = chatPreferences.showBannerAdKey;
        boolean defValue = AppConfig.showBannerAd;
        Intrinsics.checkNotNullParameter(key, "key");
        // Each stored value defaults to the current AppConfig value, so an absent key leaves that
        // setting unchanged.
        AppConfig.showBannerAd = chatPreferences.preferences.getBoolean(key, defValue);

        key = chatPreferences.showInterstitialAdKey;
        defValue = AppConfig.showInterstitialAd;
        Intrinsics.checkNotNullParameter(key, "key");
        AppConfig.showInterstitialAd = chatPreferences.preferences.getBoolean(key, defValue);

        key = chatPreferences.interstitialAdShowCountKey;
        int defNumber = AppConfig.interstitialAdShowCount;
        Intrinsics.checkNotNullParameter(key, "key");
        AppConfig.interstitialAdShowCount = chatPreferences.preferences.getInt(key, defNumber);

        // Called only after the three stored settings have been copied into AppConfig.
        AppUtils.fetchRemoteConfig(chatPreferences);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        // checkNotNullParameter throws on a null argument before anything is forwarded.
        Intrinsics.checkNotNullParameter(thread, "t");
        Intrinsics.checkNotNullParameter(ex, "e");
        // Without a previous handler, the throwable is dropped here and this method does nothing
        // further.
        if (previousExceptionHandler != null) previousExceptionHandler.uncaughtException(thread, ex);
    }
}

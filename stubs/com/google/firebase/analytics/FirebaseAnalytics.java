// Stand-in for Firebase Analytics: events are written to the log, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        // Events only go to logcat here; nothing is queued or uploaded.
        Log.d("FA", "event " + name + " " + params);
    }

    public static final class Param {
        public static final String ITEM_NAME = "item_name";
        public static final String VALUE = "value";
    }
}

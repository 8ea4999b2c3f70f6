// Stand-in for the Play in-app review info: the review screen's intent.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    private final PendingIntent intent;

    ReviewInfo(PendingIntent intent) {
        this.intent = intent;
    }

    /** The review screen's intent (internal). */
    public PendingIntent a() {
        return intent;
    }

    /** Whether there is no review screen to show (internal). */
    public boolean b() {
        return intent == null;
    }
}

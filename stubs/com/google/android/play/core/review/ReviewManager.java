// Stand-in for the Play in-app review manager: the review service is not there, so the request fails,
// unless a test sets available; then the review screen is the store page.
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ReviewManager {
    public static boolean available;

    /** The handler the review result arrives on (internal). */
    public final Handler b = new Handler(Looper.getMainLooper());
    private final Context context;

    public ReviewManager(Context context) {
        this.context = context;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
        // With available unset, the task fails at once; Play asks the Play Store service instead.
        if (!available) {
            source.setException(new IllegalStateException("Review service not available"));
        } else {
            Intent store = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            source.setResult(new ReviewInfo(PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE)));
        }
        return source.getTask();
    }
}

// Stand-in for the Play in-app review manager: the review service is not there, so the request fails,
// unless a test sets available; then the review screen is the store page.
package i7;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import t5.j_2;
import t5.z_2;

public class f_2 {
    public static boolean available;

    public final Handler b = new Handler(Looper.getMainLooper());
    private final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    public z_2 requestReviewFlow() {
        j_2 source = new j_2();
        if (!available) {
            source.c(new IllegalStateException("Review service not available"));
        } else {
            Intent store = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            source.d(new b_2(PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE)));
        }
        return source.a;
    }
}

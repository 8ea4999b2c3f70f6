// Stand-in for AndroidX ActivityCompat: permission requests through the framework Activity.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    /** The result arrives in the activity's onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Unlike AndroidX, there is no check for versions below API 23.
        activity.requestPermissions(permissions, requestCode);
    }
}

// Stand-in for AndroidX ActivityCompat: permission requests through the framework Activity.
package b0;

import android.app.Activity;

public class b_2 {
    /** requestPermissions: the result arrives in the activity's onRequestPermissionsResult. */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

}

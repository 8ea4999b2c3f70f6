// Stand-in for the Flurry logger: writes to the log when logging is on or the level is high enough.
package b8;

import android.util.Log;

public class m {
    public static boolean z = true;
    public static int A = 5;

    public static void d(int level, String msg) {
        if (z || level >= A) Log.println(level, "FlurryAgent", msg);
    }
}

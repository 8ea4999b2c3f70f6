// Stand-in for WorkManager's Logger: tags prefixed "WM-" and debug lines to logcat.
package androidx.work;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public static Logger get() {
        return INSTANCE;
    }

    /**
     * Always logs; WorkManager's default INFO level drops debug lines.
     */
    public void debug(String tag, String message, Throwable... throwables) {
        Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}

// Stand-in for the SDK utility class: SDK level check and quiet close.
package util;

import android.os.Build;

import java.io.Closeable;
import java.io.IOException;

public final class Utils {
    public static boolean isAtLeastSdk(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}

// Stand-in for MultiDexApplication: the whole app fits one dex, so it is a plain Application.
package androidx.multidex;

import android.app.Application;

/**
 * Unlike the library, no MultiDex.install runs here.
 */
public class MultiDexApplication extends Application {
}

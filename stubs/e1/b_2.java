// Stand-in for MultiDexApplication: the whole app fits one dex, so it is a plain Application.
package e1;

import android.app.Application;

public class b_2 extends Application {
}

// Stand-in for the custom tabs ICustomTabsCallback stub: the binder the browser calls back on.
package n;

import android.os.Binder;

public class a_2 extends Binder {
    public static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

    public a_2() {
        // With a null owner, queryLocalInterface gives null here, unlike a generated AIDL stub,
        // which attaches itself; no browser callback is handled.
        attachInterface(null, DESCRIPTOR);
    }
}

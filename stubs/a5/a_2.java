// Stand-in for Flurry's holder of the application context.
package a5;

import android.content.Context;

public class a_2 {
    public static Context u;
}

// Stand-in for the AdMob request-parcel builder: the request data is handed on as it is.
package i4;

import android.content.Context;

public class b4_2 {
    public static k2_2 a(Context context, k2_2 requestData) {
        return requestData;
    }
}

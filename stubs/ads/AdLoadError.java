// Stand-in for the AdMob AdError: a load failure whose b() gives the parcel handed to the remote callback.
package ads;

import com.google.android.gms.internal.ads.zze;

public class AdLoadError {
    public final zze error;

    public AdLoadError(int code, String message) {
        error = new zze(code, message);
    }

    public zze b() {
        return error;
    }
}

/*
 * Logs the adapter status map once Mobile Ads start-up completes. The context is kept in a public
 * field, but the callback never reads it.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

/**
 * Told when the Mobile Ads start-up has completed; it logs the adapters' states.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final Context context;

    public AdsInitListener(Context context) {
        this.context = context;
    }

    @Override
    public void onInitializationComplete(Map<String, Object> status) {
        Log.d("AdsInitListener", "Mobile Ads initialized: " + status);
    }
}

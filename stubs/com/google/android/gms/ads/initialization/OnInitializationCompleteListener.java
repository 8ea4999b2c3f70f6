// Stand-in for the AdMob init listener; the status maps adapter names to states (none here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface OnInitializationCompleteListener {
    /**
     * AdMob passes an InitializationStatus, not a Map.
     */
    void onInitializationComplete(Map<String, Object> status);
}

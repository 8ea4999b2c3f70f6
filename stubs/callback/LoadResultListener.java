// Stand-in for the AdMob load-failure callback: told the error when an ad fails to load.
package callback;

import ads.AdLoadError;

public interface LoadResultListener {
    void b(AdLoadError error);
}

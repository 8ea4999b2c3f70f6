// Stand-in for the HTTP client's request listener: told when a URL request starts and ends.
package net;

import java.util.List;

public interface UrlCallback {
    void onUrlStarted(Url url);

    void onUrlCompleted(Url url, List connections);
}

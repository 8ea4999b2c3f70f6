// Stand-in for the Flurry event API: events are written to the log, nothing is sent.
package analytics;

import android.util.Log;

import java.util.Map;

public class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public int logEvent(String eventId, int type, Map<String, String> params, boolean timed, boolean sync) {
        Log.d("FlurryAgent", "event " + eventId + " " + params);
        return 0;
    }
}

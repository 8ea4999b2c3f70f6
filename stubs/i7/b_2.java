// Stand-in for the Play in-app review info: the review screen's intent.
package i7;

import android.app.PendingIntent;

public class b_2 {
    private final PendingIntent intent;

    public b_2(PendingIntent intent) {
        this.intent = intent;
    }

    public PendingIntent a() {
        return intent;
    }

    /** isNoOp */
    public boolean b() {
        return intent == null;
    }
}

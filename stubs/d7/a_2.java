// Stand-in for the Play in-app update info: availability (a), install status (b) and the flow's intent.
package d7;

import android.app.PendingIntent;

public class a_2 {
    public final int a;
    public final int b;
    private final PendingIntent flow;

    public a_2(int availability, int installStatus, PendingIntent flow) {
        this.a = availability;
        this.b = installStatus;
        this.flow = flow;
    }

    /** The intent of the flow of that update type, or null when the type is not allowed. */
    public PendingIntent a(d_2 options) {
        return a == 2 && b_2.typesAllowed ? flow : null;
    }
}

/*
 * Handles a click in the gesture dialog by reading the shared click counter, mapping it to SHAKE,
 * FLICK or NONE, and passing that with true to host.gestureSettings.j, then calling
 * host.onDialogClosed. The counter is only read here, so its value at click time decides the
 * result.
 */
package app.gesture;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.w41;

import java.util.concurrent.atomic.AtomicInteger;

public final class GestureClickListener implements DialogInterface.OnClickListener {

    public final GestureDialogHost host;
    public final AtomicInteger clickCount;
    public final int expectedCount;
    public final int shakeValue;
    public final int flickValue;

    public GestureClickListener(GestureDialogHost host,
                                AtomicInteger clickCount,
                                int expectedCount,
                                int shakeValue,
                                int flickValue) {
        this.host = host;
        this.clickCount = clickCount;
        this.expectedCount = expectedCount;
        this.shakeValue = shakeValue;
        this.flickValue = flickValue;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GestureDialogHost host = this.host;

        AtomicInteger clicks = this.clickCount;

        // Only update the gesture when the selection differs from the current one
        if (clicks.get() != expectedCount) {
            w41 gesture;

            // SHAKE is checked first, so when shakeValue equals flickValue it wins: counter 2 with
            // both values 2 gives SHAKE, and a counter matching neither gives NONE.
            if (clicks.get() == shakeValue) {
                gesture = w41.SHAKE;
            } else if (clicks.get() == flickValue) {
                gesture = w41.FLICK;
            } else {
                gesture = w41.NONE;
            }

            host.gestureSettings.j(gesture, true);
        }

        // This runs whether or not a gesture was set.
        host.onDialogClosed();
    }
}

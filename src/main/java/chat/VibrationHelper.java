/*
 * Wraps two platform calls: registering a receiver that is not exported, and building a short
 * one-shot vibration.
 */
package chat;

import android.content.Context;
import android.content.IntentFilter;
import android.os.VibrationEffect;

import app.gesture.j1_2;

public final class VibrationHelper {
    // Flag 4 is Context.RECEIVER_NOT_EXPORTED.
    public static void registerReceiver(Context context, j1_2 receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static VibrationEffect createOneShotVibration() {
        // A 50 ms pulse; amplitude -1 is VibrationEffect.DEFAULT_AMPLITUDE.
        return VibrationEffect.createOneShot(50L, -1);
    }
}

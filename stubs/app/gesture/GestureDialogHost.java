// Stand-in for AdMob's debug-gesture dialog owner: keeps the chosen gesture (stored in shared preferences) and whether the dialog is open.
package app.gesture;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.w41;

public class GestureDialogHost {
    public final GestureSettings gestureSettings;
    public boolean dialogOpen = true;

    public GestureDialogHost(Context context) {
        gestureSettings = new GestureSettings(context.getSharedPreferences("admob_debug_gesture", Context.MODE_PRIVATE));
    }

    public void onDialogClosed() {
        dialogOpen = false;
    }

    public static class GestureSettings {
        private final SharedPreferences preferences;
        public w41 gesture;

        GestureSettings(SharedPreferences preferences) {
            this.preferences = preferences;
            gesture = w41.valueOf(preferences.getString("gesture", w41.NONE.name()));
        }

        /** Takes the gesture, and stores it when persist is set; true when it changed. */
        public boolean j(w41 gesture, boolean persist) {
            boolean changed = this.gesture != gesture;
            this.gesture = gesture;
            if (persist) preferences.edit().putString("gesture", gesture.name()).apply();
            return changed;
        }
    }
}

// Stand-in for AdMob's internal broadcast receiver type that VibrationHelper registers.
package app.gesture;

import android.content.BroadcastReceiver;

public abstract class j1_2 extends BroadcastReceiver {
}

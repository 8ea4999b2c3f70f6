// Stand-in for WorkManager's CommandHandler: builds the delay-met command intent for SystemAlarmService.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

public class a_2 {
    public static Intent b(Context context, String workSpecId) {
        return new Intent().setClassName(context, "androidx.work.impl.background.systemalarm.SystemAlarmService")
                .setAction("ACTION_DELAY_MET")
                .putExtra("KEY_WORKSPEC_ID", workSpecId);
    }
}

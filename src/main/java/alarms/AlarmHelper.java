/*
 * Schedules exact wall-clock alarms that start WorkManager work for a work spec id. If the work
 * spec already has a stored system id, the old alarm is cancelled and a new one is set under the
 * same request code. Otherwise a new id is taken from a persisted counter under a class lock, the
 * mapping is saved, and the alarm is set. cancelAlarm matches a pending intent built from the same
 * service intent and request code, so both methods must build that intent the same way.
 */
package alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import g2.d_2;
import g2.e_2;
import g2.f_2;
import g2.g_2;

import h1.y;

import h2.h_2;

import y1.j_2;

public final class AlarmHelper {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    /**
     * Alarm type 0 is AlarmManager.RTC_WAKEUP, so triggerAtMillis is wall-clock time in epoch
     * milliseconds.
     */
    public static void scheduleAlarm(Context context, j_2 workManagerImpl, String workSpecId, long triggerAtMillis) {
        WorkDatabase workDatabase = workManagerImpl.c;
        g2.i_2 systemIdInfoDao = (g2.i_2) workDatabase.u();
        g_2 systemIdInfo = systemIdInfoDao.a(workSpecId);
        if (systemIdInfo != null) {
            // Cancelling first removes any alarm already registered under this id before it is set
            // again.
            cancelAlarm(context, systemIdInfo.b, workSpecId);
            int systemId = systemIdInfo.b;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            // Flags 201326592 are FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT. The request code systemId
            // keeps pending intents for different work specs apart.
            PendingIntent service = PendingIntent.getService(context, systemId,
                    androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId), 201326592);
            // A missing AlarmManager silently skips scheduling.
            if (alarmManager != null) {
                alarmManager.setExact(0, triggerAtMillis, service);
            }
        } else {
            int nextAlarmManagerId;
            // Reserve the stored id and advance it, wrapping at Integer.MAX_VALUE
            synchronized (h_2.class) {
                // The stored counter is read and advanced under the h_2 class lock, so callers in
                // this process that take the same lock cannot get the same id. Example: a stored
                // 41 gives this alarm 41 and stores 42. A missing value gives 0 and stores 1.
                // Integer.MAX_VALUE wraps so that 0 is stored next.
                workDatabase.c();
                try {
                    Long storedId = ((f_2) workDatabase.t()).a("next_alarm_manager_id");
                    if (storedId != null) {
                        nextAlarmManagerId = storedId.intValue();
                    } else {
                        nextAlarmManagerId = 0;
                    }
                    int followingId = nextAlarmManagerId == Integer.MAX_VALUE ? 0 : nextAlarmManagerId + 1;
                    e_2 preferenceDao = workDatabase.t();
                    d_2 preference = new d_2("next_alarm_manager_id", followingId);
                    ((f_2) preferenceDao).b(preference);
                    workDatabase.q();
                } finally {
                    // m() runs in finally, even when the read or write throws.
                    workDatabase.m();
                }
            }
            // Saving this mapping means the next call for the same work spec takes the first
            // branch and reuses the id.
            g_2 newSystemIdInfo = new g_2(nextAlarmManagerId, workSpecId);
            y yVar = systemIdInfoDao.a;
            yVar.b();
            yVar.c();
            try {
                systemIdInfoDao.b.e(newSystemIdInfo);
                yVar.q();
            } finally {
                yVar.m();
            }
            AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
            PendingIntent service2 = PendingIntent.getService(context, nextAlarmManagerId,
                    androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId), 201326592);
            if (alarmManager2 != null) {
                alarmManager2.setExact(0, triggerAtMillis, service2);
            }
        }
    }

    public static void cancelAlarm(Context context, int systemId, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // Flags 603979776 are FLAG_IMMUTABLE | FLAG_NO_CREATE. getService therefore returns null
        // when no matching pending intent exists, and nothing is cancelled.
        PendingIntent service = PendingIntent.getService(context, systemId, androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId), 603979776);
        if (service != null && alarmManager != null) {
            Logger.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, Integer.valueOf(systemId)), new Throwable[0]);
            alarmManager.cancel(service);
        }
    }
}

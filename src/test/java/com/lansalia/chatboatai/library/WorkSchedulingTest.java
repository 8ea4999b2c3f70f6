/*
 * Checks how AlarmHelper reserves, stores and reuses alarm ids in the WorkDatabase, and what it
 * leaves in the system AlarmManager. Ids come from a counter stored under the key
 * next_alarm_manager_id. A work spec keeps its id across reschedules, and cancelling by id and
 * spec id removes only that spec's pending alarm. A last test checks that DelayedWorkTracker hands
 * a spec to its scheduler.
 */
package com.lansalia.chatboatai.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import alarms.AlarmHelper;
import app.work.DelayedWorkTracker;
import app.work.WorkScheduleRunnable;
import app.work.c_2;
import g2.d_2;
import g2.p_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class WorkSchedulingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow records every alarm the code sets, so tests read the scheduled list instead of
     * waiting for alarms to fire.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void scheduleAlarmReservesWrapsAndReusesSystemIds() {
        WorkDatabase database = new WorkDatabase(context, null);
        y1.j_2 workManager = new y1.j_2(database);

        AlarmHelper.scheduleAlarm(context, workManager, "first", 1_000L);
        // The first reservation takes 0 and advances the stored counter to 1.
        assertEquals(0, database.u().a("first").b);
        assertEquals(Long.valueOf(1), database.t().a("next_alarm_manager_id"));

        // Forcing the counter to Integer.MAX_VALUE shows the wrap: that value is handed out, and
        // the counter returns to 0 instead of overflowing to a negative id.
        database.t().b(new d_2("next_alarm_manager_id", Integer.MAX_VALUE));
        AlarmHelper.scheduleAlarm(context, workManager, "second", 2_000L);
        assertEquals(Integer.MAX_VALUE, database.u().a("second").b);
        assertEquals(Long.valueOf(0), database.t().a("next_alarm_manager_id"));

        // Rescheduling keeps the id and replaces the pending alarm.
        AlarmHelper.scheduleAlarm(context, workManager, "first", 3_000L);
        assertEquals(0, database.u().a("first").b);
        // The counter is untouched because no new id was reserved for a spec that already had one.
        assertEquals(Long.valueOf(0), database.t().a("next_alarm_manager_id"));
        // The two alarms left are the one for second at 2_000, which fires next, and the moved one
        // for first at 3_000.
        assertEquals(2, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, next.type);
        assertEquals(2_000L, next.triggerAtTime);
        assertEquals("first", shadowOf(alarms.getScheduledAlarms().get(1).operation).getSavedIntent()
                .getStringExtra("KEY_WORKSPEC_ID"));
        assertEquals(3_000L, alarms.getScheduledAlarms().get(1).triggerAtTime);

        // Cancelling needs the same id and spec id used to schedule, and only the alarm at 3_000
        // goes.
        AlarmHelper.cancelAlarm(context, 0, "first");
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(2_000L, alarms.peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void cancelAlarmWithoutAPendingAlarmDoesNothing() {
        // Id 7 was never scheduled, so the call must neither throw nor create an alarm.
        AlarmHelper.cancelAlarm(context, 7, "none");
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void workScheduleRunnableHandsItsSpecToTheScheduler() {
        List<String> started = new ArrayList<>();
        DelayedWorkTracker tracker = new DelayedWorkTracker(new c_2(started::add), null);
        // run passes the spec to the tracker, whose c_2 hands the spec id to started::add.
        new WorkScheduleRunnable(tracker, new p_2("spec-1")).run();
        assertEquals(List.of("spec-1"), started);
        assertEquals("WM-DelayedWorkTracker", DelayedWorkTracker.TAG);
    }
}

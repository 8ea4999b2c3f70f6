/*
 * Bundles a c_2 scheduler, an androidx RunnableScheduler and an initially empty HashMap for
 * scheduled runnables. WorkScheduleRunnable reads its scheduler and the static TAG.
 */
package app.work;

import java.util.HashMap;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;

import app.work.c_2;

public final class DelayedWorkTracker {
    public static final String TAG;

    public final c_2 scheduler;
    public final RunnableScheduler runnableScheduler;
    public final HashMap scheduledRunnables;

    static {
        String e = Logger.tagWithPrefix("DelayedWorkTracker");
        TAG = e;
    }

    public DelayedWorkTracker(c_2 scheduler, RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.scheduledRunnables = new HashMap();
    }
}

/*
 * Runnable that logs field a of its p_2 spec under DelayedWorkTracker.TAG, then passes the spec to
 * the tracker's scheduler through e.
 */
package app.work;

import g2.p_2;

import androidx.work.Logger;

public final class WorkScheduleRunnable implements Runnable {
    public final DelayedWorkTracker delayedWorkTracker;
    public final p_2 workSpec;

    public WorkScheduleRunnable(DelayedWorkTracker tracker, p_2 spec) {
        this.delayedWorkTracker = tracker;
        this.workSpec = spec;
    }

    @Override
    public final void run() {
        Logger logger = Logger.get();
        String t = DelayedWorkTracker.TAG;
        p_2 workSpec = this.workSpec;
        logger.debug(t, String.format("Scheduling work %s", workSpec.a));
        delayedWorkTracker.scheduler.e(workSpec);
    }
}

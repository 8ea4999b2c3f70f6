package app.work;

import g2.p_2;

import x1.i_2;

/**
 * Logs the captured spec and hands it to the tracker's scheduler when run. It keeps no state
 * beyond the two references.
 */
public final class WorkScheduleRunnable implements Runnable {
    public final DelayedWorkTracker delayedWorkTracker;
    public final p_2 workSpec;

    public WorkScheduleRunnable(DelayedWorkTracker tracker, p_2 spec) {
        this.delayedWorkTracker = tracker;
        this.workSpec = spec;
    }

    @Override
    public final void run() {
        i_2 logger = i_2.c();
        String t = DelayedWorkTracker.TAG;
        p_2 workSpec = this.workSpec;
        logger.a(t, String.format("Scheduling work %s", workSpec.a));
        delayedWorkTracker.scheduler.e(workSpec);
    }
}

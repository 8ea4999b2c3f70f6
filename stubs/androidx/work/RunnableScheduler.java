// Stand-in for WorkManager's RunnableScheduler: the type of the scheduler DelayedWorkTracker keeps.
package androidx.work;

/**
 * Declares no methods, unlike WorkManager's scheduleWithDelay and cancel.
 */
public interface RunnableScheduler {
}

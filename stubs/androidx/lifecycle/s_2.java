// Stand-in for WorkManager's RunnableScheduler: the type of the scheduler DelayedWorkTracker keeps.
package androidx.lifecycle;

public interface s_2 {
}

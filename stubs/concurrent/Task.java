// Stand-in for OkHttp's internal concurrent Task: a named unit of work that a TaskQueue runs.
package concurrent;

public abstract class Task {
    public final String name;
    public final boolean cancelable;

    public Task(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    /** Runs the task; returns the delay in nanoseconds before it runs again, or -1 to stop. */
    public abstract long runOnce();
}

// Stand-in for OkHttp's internal concurrent TaskQueue: runs tasks on an executor after a delay.
package concurrent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TaskQueue {
    private final ScheduledExecutorService executor;

    public TaskQueue(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public void schedule(Task task, long delayNanos) {
        executor.schedule(() -> {
            long next = task.runOnce();
            if (next != -1L) schedule(task, next);
        }, delayNanos, TimeUnit.NANOSECONDS);
    }
}

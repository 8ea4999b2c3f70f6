// Stand-in for the Flurry agent core: runs its tasks in order on one worker thread.
package n3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c3_2 {
    public final ExecutorService a = Executors.newSingleThreadExecutor(task -> {
        Thread worker = new Thread(task, "FlurryAgent");
        worker.setDaemon(true);
        return worker;
    });

    public void e(Runnable task) {
        a.execute(task);
    }
}

// Stand-in for a Play services executor holder: a shared thread pool that starts threads only when used.
package b8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class w0_2 {
    public static ExecutorService a = Executors.newCachedThreadPool();
}

// Stand-in for AndroidX lifecycle-service's ServiceLifecycleDispatcher: posts a service's lifecycle events to its registry at the front of the main queue.
package androidx.lifecycle;

import android.os.Handler;

/**
 * Unlike AndroidX, the registry is public and there are no onServicePreSuper methods; events come
 * only through postDispatchRunnable.
 */
public class ServiceLifecycleDispatcher {
    public final LifecycleRegistry registry;
    private final Handler handler = new Handler();
    private PendingEvent lastDispatch;

    public ServiceLifecycleDispatcher(LifecycleOwner owner) {
        registry = new LifecycleRegistry(owner);
    }

    /** Runs the previous event if still pending, then posts this one ahead of everything queued. */
    public void postDispatchRunnable(Lifecycle.Event event) {
        if (lastDispatch != null) lastDispatch.run();
        lastDispatch = new PendingEvent(event);
        handler.postAtFrontOfQueue(lastDispatch);
    }

    private final class PendingEvent implements Runnable {
        private final Lifecycle.Event event;
        private boolean done;

        PendingEvent(Lifecycle.Event event) {
            this.event = event;
        }

        @Override
        public void run() {
            if (!done) {
                registry.handleLifecycleEvent(event);
                done = true;
            }
        }
    }
}

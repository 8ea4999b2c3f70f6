/*
 * Turns all activities of the application into one process-wide lifecycle by counting started and
 * resumed activities and driving a single registry. attach must run first, on a thread with a
 * Looper, since it creates the Handler and sends ON_CREATE. The first start and first resume send
 * ON_START and ON_RESUME; when the last activity pauses, ON_PAUSE and then ON_STOP wait TIMEOUT_MS
 * in delayedPauseRunnable, so an activity resumed within that window cancels them. On API 29 and
 * up, starts and resumes come from per-activity callbacks, below it from ReportFragment.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessLifecycleOwner implements LifecycleOwner {

    public Handler handler;

    /**
     * Counts of activities now resumed and started; a count moving between zero and one decides
     * whether an event goes out.
     */
    public int resumedCount = 0;
    public int startedCount = 0;
    /**
     * Both start true so the first start and resume send their events; they record whether
     * ON_PAUSE and ON_STOP were the last sent.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public final DispatchRunnable delayedPauseRunnable = new DispatchRunnable(this, 0);
    public final CallbackListener initializationListener = new CallbackListener();

    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    final class CallbackListener implements ReportFragment.ActivityInitializationListener {

        CallbackListener() {
        }

        @Override
        public final void onResume() {
            ProcessLifecycleOwner.this.activityResumed();
        }

        @Override
        public final void onStart() {
            ProcessLifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.this;
            // Only the first started activity sends ON_START, and only after an ON_STOP; a start
            // within the delay window finds stopSent false and sends nothing.
            int count = processLifecycleOwner.startedCount + 1;
            processLifecycleOwner.startedCount = count;
            if (count == 1 && processLifecycleOwner.stopSent) {
                processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                processLifecycleOwner.stopSent = false;
            }
        }

        @Override
        public final void onCreate() {
        }
    }

    public static final class ActivityLifecycleRegistrar {

        public static final void registerCallbacks(Activity activity, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(activityLifecycleCallbacks, "callback");
            activity.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
    }

    public final void activityResumed() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        // Rotation example: the old activity pauses (resumed 0, runnable posted), stops (started
        // 0, pauseSent false, no ON_STOP), the new one starts (started 1, stopSent false, no
        // ON_START) and resumes here with pauseSent false, so the runnable is removed and no event
        // is sent.
        if (i == 1) {
            if (this.pauseSent) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.pauseSent = false;
                return;
            }
            // handler is null until attach runs, so a resume before attach fails this check.
            Intrinsics.checkNotNull(handler);
            handler.removeCallbacks(this.delayedPauseRunnable);
        }
    }

    /** Delay before ON_PAUSE and ON_STOP go out, so a configuration change sends neither. */
    public static final long TIMEOUT_MS = 700;

    /** Starts the process lifecycle: ON_CREATE, then follows every activity of the application. */
    public final void attach(Context context) {
        // new Handler() binds to the calling thread's Looper, where the delayed pause later runs.
        handler = new Handler();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                // From API 29 the activity's own callbacks report start and resume.
                ActivityLifecycleRegistrar.registerCallbacks(activity, new ActivityCallbacks() {
                    @Override
                    public void onActivityPostStarted(Activity activity) {
                        initializationListener.onStart();
                    }

                    @Override
                    public void onActivityPostResumed(Activity activity) {
                        initializationListener.onResume();
                    }
                });
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (Build.VERSION.SDK_INT < 29) {
                    // Below API 29 a ReportFragment added to each activity reports its start and
                    // resume to initializationListener.
                    ReportFragment.injectIfNeededIn(activity).setProcessListener(initializationListener);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                activityPaused();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityStopped();
            }
        });
    }

    public final void activityPaused() {
        // ON_PAUSE is deferred; DispatchRunnable type 0 sends it if the count is still zero when
        // the delay ends.
        resumedCount--;
        if (resumedCount == 0) {
            Intrinsics.checkNotNull(handler);
            handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
        }
    }

    public final void activityStopped() {
        startedCount--;
        // While the pause is still pending, ON_STOP is left to the delayed runnable, which sends
        // it right after ON_PAUSE.
        if (startedCount == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    }

    /**
     * Empty implementations of the callbacks, so the anonymous subclasses override only what they
     * use.
     */
    static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }
}

package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import internal.Intrinsics;

public final class ProcessLifecycleOwner implements LifecycleOwner {

    public Handler handler;

    /**
     * Counts of started and resumed activities. The flags start true so the first activity to
     * start and resume dispatches ON_START and ON_RESUME.
     */
    public int resumedCount = 0;
    public int startedCount = 0;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    /**
     * Cancelled from activityResumed when an activity resumes before it runs.
     */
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
            int count = processLifecycleOwner.startedCount + 1;
            processLifecycleOwner.startedCount = count;
            // Only the first start after ON_STOP was dispatched sends ON_START; further starts
            // only raise the count.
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
            // Activity.registerActivityLifecycleCallbacks exists only from API 29.
            activity.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
    }

    public final void activityResumed() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        // On the first resume, ON_RESUME is sent only if ON_PAUSE already went out. Otherwise the
        // pending pause is cancelled and the registry stays resumed, and that path needs handler
        // set.
        if (i == 1) {
            if (this.pauseSent) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.pauseSent = false;
                return;
            }
            Intrinsics.checkNotNull(handler);
            handler.removeCallbacks(this.delayedPauseRunnable);
        }
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }
}

// Stand-in for AndroidX ComponentActivity: an Activity that drives a LifecycleRegistry and routes back presses through its OnBackPressedDispatcher.
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class ComponentActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /** With no active callback it falls back to Activity.onBackPressed. */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(ComponentActivity.super::onBackPressed);

    /**
     * Activity.registerActivityLifecycleCallbacks and the pre/post callbacks exist only from API
     * 29, so this stub needs API 29, unlike AndroidX, which also drives its lifecycle on older
     * versions.
     */
    public ComponentActivity() {
        // Events go out after onCreate/onStart/onResume return and before onPause/onStop/onDestroy run, as in AndroidX.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityPostCreated(Activity a, Bundle b) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE); }
            public void onActivityPostStarted(Activity a) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START); }
            public void onActivityPostResumed(Activity a) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME); }
            public void onActivityPrePaused(Activity a) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); }
            public void onActivityPreStopped(Activity a) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP); }
            public void onActivityPreDestroyed(Activity a) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY); }
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        });
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}

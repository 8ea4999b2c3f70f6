/*
 * Robolectric tests of ProcessLifecycleOwner and LifecycleService. Once attached to the
 * application, the process owner follows its activities but reports pause and stop only after a
 * delay, so a quick handoff between activities sends no events. Tests drive activities and
 * services with controllers and advance the main looper clock to cross that delay. Both owners
 * record into the events field, which JUnit creates afresh for each test.
 */
package com.lansalia.chatboatai.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    private final List<Lifecycle.Event> events = new ArrayList<>();

    /**
     * A new owner per test, rather than the process-wide one, keeps state from leaking between
     * tests; the observer is added after attach, so it first receives catch-up events up to the
     * current state.
     */
    private ProcessLifecycleOwner attachedOwner() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.attach(RuntimeEnvironment.getApplication());
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> events.add(event));
        return owner;
    }

    /**
     * Advances the main looper clock and runs every task that falls due, which is what fires
     * delayed pause and stop.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void processLifecycleFollowsActivitiesWithDelayedPauseAndStop() {
        ProcessLifecycleOwner owner = attachedOwner();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, owner.getLifecycle().getCurrentState());

        // A second activity takes over: the first pauses before the second resumes, so nothing is sent.
        first.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The first activity stops only after the second has started, so the count of started
        // activities never drops to zero.
        first.stop();
        // A full second passes and still nothing has been sent.
        idle(1000);
        assertEquals(Lifecycle.State.RESUMED, owner.getLifecycle().getCurrentState());

        second.pause();
        // After 100 ms the delayed pause has not fired; by 800 ms in total it has, and the state
        // drops to STARTED.
        idle(100);
        assertEquals(Lifecycle.State.RESUMED, owner.getLifecycle().getCurrentState());
        idle(700);
        assertEquals(Lifecycle.State.STARTED, owner.getLifecycle().getCurrentState());
        // The delayed pause has already gone out, so the stop is reported at once.
        second.stop();
        assertEquals(Lifecycle.State.CREATED, owner.getLifecycle().getCurrentState());

        // Restarting sends ON_START and ON_RESUME right away; the list shows no events for the
        // handoff between activities.
        second.start().resume();
        assertEquals(List.of(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME,
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_START,
                Lifecycle.Event.ON_RESUME), events);
    }

    @Test
    public void stopBeforeTheDelayedPauseWaitsForIt() {
        ProcessLifecycleOwner owner = attachedOwner();
        // The stop arrives before the delayed pause, so the state stays RESUMED; when the delay
        // passes, both go out together and the state ends at CREATED.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        assertEquals(Lifecycle.State.RESUMED, owner.getLifecycle().getCurrentState());
        idle(700);
        assertEquals(Lifecycle.State.CREATED, owner.getLifecycle().getCurrentState());
    }

    @Test
    public void serviceLifecycleFollowsCreateStartAndDestroy() {
        ServiceController<LifecycleService> controller = Robolectric.buildService(LifecycleService.class);
        LifecycleService service = controller.get();
        // The observer is added before create so that ON_CREATE is recorded; each step is followed
        // by idle(0) to run work posted to the main looper before the state is read.
        service.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> events.add(event));
        controller.create();
        idle(0);
        assertEquals(Lifecycle.State.CREATED, service.getLifecycle().getCurrentState());
        controller.startCommand(0, 1);
        idle(0);
        assertEquals(Lifecycle.State.STARTED, service.getLifecycle().getCurrentState());
        controller.destroy();
        idle(0);
        assertEquals(Lifecycle.State.DESTROYED, service.getLifecycle().getCurrentState());
        // A service never reaches RESUMED: start moves it to STARTED, and destroy sends ON_STOP
        // then ON_DESTROY.
        assertEquals(List.of(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP,
                Lifecycle.Event.ON_DESTROY), events);
    }

    public static class BoundService extends LifecycleService {
        final Binder binder = new Binder();

        @Override
        public IBinder onBind(Intent intent) {
            // The super call lets the lifecycle see the bind before the subclass returns its own
            // binder.
            super.onBind(intent);
            return binder;
        }
    }

    @Test
    public void aBoundSubclassHandsOutItsBinderAndStarts() {
        // Binding alone, without startCommand, moves the service to STARTED.
        BoundService service = Robolectric.buildService(BoundService.class).create().get();
        assertSame(service.binder, service.onBind(new Intent()));
        idle(0);
        assertEquals(Lifecycle.State.STARTED, service.getLifecycle().getCurrentState());
    }
}

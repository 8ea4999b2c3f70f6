// Stand-in for AndroidX LifecycleRegistry: a lifecycle state machine that brings every observer to the current state event by event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LifecycleRegistry extends Lifecycle {
    /**
     * Held strongly, unlike AndroidX, which keeps only a weak reference to the owner.
     */
    private final LifecycleOwner owner;
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        ObserverWithState os = new ObserverWithState(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, os);
        while (os.state.compareTo(state) < 0 && observers.get(observer) == os) os.dispatch(Event.upFrom(os.state));
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        moveTo(next);
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    /**
     * Unlike AndroidX, a move started from inside an observer callback is not deferred until the
     * current one ends; it runs nested at once.
     */
    private void moveTo(State next) {
        if (state == next) return;
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner);
        }
        state = next;
        // Going down, the newest observers leave first; going up, the oldest arrive first.
        ArrayList<ObserverWithState> list = new ArrayList<>(observers.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            ObserverWithState os = list.get(i);
            while (os.state.compareTo(state) > 0 && observers.get(os.observer) == os) os.dispatch(Event.downFrom(os.state));
        }
        for (ObserverWithState os : list) {
            while (os.state.compareTo(state) < 0 && observers.get(os.observer) == os) os.dispatch(Event.upFrom(os.state));
        }
        if (state == State.DESTROYED) observers.clear();
    }

    private final class ObserverWithState {
        final LifecycleObserver observer;
        final LifecycleEventObserver target;
        State state;

        ObserverWithState(LifecycleObserver observer, State state) {
            this.observer = observer;
            this.target = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }

        void dispatch(Event event) {
            state = event.getTargetState();
            target.onStateChanged(owner, event);
        }
    }
}

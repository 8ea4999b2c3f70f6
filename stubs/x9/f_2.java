// Stand-in for Kotlin's SynchronizedLazyImpl: a Lazy that runs its initializer once, on first use.
package x9;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class f_2<T> implements Lazy<T> {
    private Function0<? extends T> initializer;
    private T value;

    public f_2(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized T getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}

/*
 * Gives a Service a lifecycle by turning its callbacks into lifecycle events through a
 * ServiceLifecycleDispatcher, whose registry getLifecycle returns. Each callback posts its event
 * before calling super.
 */
package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

public class LifecycleService extends Service implements LifecycleOwner {
    public final ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher(this);

    @Override // androidx.lifecycle.LifecycleOwner
    public final LifecycleRegistry getLifecycle() {
        return this.dispatcher.registry;
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override // android.app.Service
    final public void onStart(Intent intent, int startId) {
        // onStart is final, and the default Service.onStartCommand calls it, so a subclass
        // overriding onStartCommand must call super to get ON_START.
        this.dispatcher.postDispatchRunnable(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override // android.app.Service
    public void onCreate() {
        this.dispatcher.postDispatchRunnable(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override // android.app.Service
    public void onDestroy() {
        this.dispatcher.postDispatchRunnable(Lifecycle.Event.ON_STOP);
        // ON_STOP is posted before ON_DESTROY so the events arrive in stop-then-destroy order.
        this.dispatcher.postDispatchRunnable(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Binding also counts as a start; returning null gives clients no binder interface.
        this.dispatcher.postDispatchRunnable(Lifecycle.Event.ON_START);
        return null;
    }
}

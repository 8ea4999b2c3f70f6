// Stand-in for the Play services Task implementation: completes once and calls its listeners on the
// main thread, at once if it is already complete.
package t5;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class z_2 extends i_2 {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public synchronized boolean n() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object k() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    @Override
    public synchronized Exception j() {
        return exception;
    }

    /** addOnCompleteListener */
    public z_2 p(d_2 listener) {
        return whenComplete(() -> listener.d(this));
    }

    public z_2 addOnSuccessListener(f_2 listener) {
        return whenComplete(() -> {
            if (n()) listener.b(result);
        });
    }

    public z_2 addOnFailureListener(e_2 listener) {
        return whenComplete(() -> {
            if (exception != null) listener.g(exception);
        });
    }

    private z_2 whenComplete(Runnable call) {
        synchronized (this) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        main.post(call);
        return this;
    }

    void complete(Object result, Exception exception) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        for (Runnable call : pending) main.post(call);
        pending.clear();
    }
}

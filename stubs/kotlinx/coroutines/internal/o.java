// Stand-in name for kotlinx's ScopeCoroutine: the real coroutine, whose completion reports a failure as pa.m.
package kotlinx.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;

public class o<T> extends ScopeCoroutine<T> {
    public o(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }

    // JobSupport.makeCompletingOnce, with kotlinx's CompletedExceptionally translated to and from pa.m.
    public Object D(Object proposedUpdate) {
        if (proposedUpdate instanceof pa.m) {
            proposedUpdate = new CompletedExceptionally(((pa.m) proposedUpdate).a, ((pa.m) proposedUpdate).handled);
        }
        Object state = makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
        return state instanceof CompletedExceptionally ? new pa.m(((CompletedExceptionally) state).cause, false) : state;
    }
}

// Stand-in for kotlinx's CompletedExceptionally: the failed outcome of a coroutine.
package pa;

public class m {
    public final Throwable a;
    public final boolean handled;

    public m(Throwable cause, boolean handled) {
        this.a = cause;
        this.handled = handled;
    }
}

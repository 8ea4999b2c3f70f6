// Stand-in for androidx.lifecycle.Observer (LiveData): receives each new value.
package androidx.lifecycle;

public interface u_2 {
    void a(Object value);
}

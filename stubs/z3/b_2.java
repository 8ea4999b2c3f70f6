// Stand-in for datatransport's SynchronizationGuard: holds the critical-section type.
package z3;

public class b_2 {
    public interface a_2 {
        Object a();
    }
}

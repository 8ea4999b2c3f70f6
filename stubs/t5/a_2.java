// Stand-in for the Play services task Continuation.
package t5;

public interface a_2 {
    Object f(i_2 task);
}

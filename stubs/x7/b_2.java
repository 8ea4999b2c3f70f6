// Stand-in for a Play services holder whose callback receives a Bundle.
package x7;

public class b_2 {
    public final z7.a_2 a;

    public b_2(z7.a_2 callback) {
        a = callback;
    }
}

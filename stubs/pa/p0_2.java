// Stand-in for kotlinx's IncompleteStateBox: wraps an incomplete value given as a final state.
package pa;

public final class p0_2 {
    public final o0_2 a;

    public p0_2(o0_2 a) {
        this.a = a;
    }
}

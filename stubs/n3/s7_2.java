// Stand-in for the Flurry provider registry.
package n3;

public class s7_2 {
    private static final s7_2 INSTANCE = new s7_2();

    public final z_2 a = new z_2(), b = new z_2(), c = new z_2(), d = new z_2(), e = new z_2(), f = new z_2(),
            g = new z_2(), h = new z_2(), i = new z_2(), j = new z_2(), k = new z_2(), l = new z_2(),
            m = new z_2(), n = new z_2(), o = new z_2();

    public static s7_2 a() {
        return INSTANCE;
    }
}

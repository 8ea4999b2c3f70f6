// Stand-in for the Flurry observer collection: one observer per provider.
package n3;

public class l5_2 {
    public static l5_2 p;

    public final Object a = new Object(), b = new Object(), c = new Object(), d = new Object(), e = new Object(),
            f = new Object(), g = new Object(), h = new Object(), i = new Object(), j = new Object(),
            k = new Object(), l = new Object(), m = new Object(), n = new Object(), o = new Object();
}

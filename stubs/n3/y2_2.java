// Stand-in for a Flurry static set-up step: nothing to set up.
package n3;

public class y2_2 {
    public static void a() {
    }
}

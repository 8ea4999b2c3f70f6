// Stand-in for the AdMob client singleton holding the ad-manager factory (unused by the stand-in manager).
package i4;

public class p_2 {
    public static final p_2 f = new p_2();

    public final Object b = new Object();
}

// Stand-in for the AdMob app-open ad options (orientation).
package i4;

public class i4_2 {
    public final int a;

    public i4_2(int orientation) {
        this.a = orientation;
    }
}

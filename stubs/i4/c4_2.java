// Stand-in for the AdMob ad size of the app-open format.
package i4;

public class c4_2 {
    public static c4_2 K() {
        return new c4_2();
    }
}

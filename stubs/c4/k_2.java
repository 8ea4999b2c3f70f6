// Stand-in for the AdMob FullScreenContentCallback: no-op callbacks that the app overrides.
package c4;

public class k_2 {
    /** Ad clicked. */
    public void c() {
    }

    /** Ad dismissed. */
    public void d() {
    }

    /** Ad failed to show. */
    public void f(a_2 error) {
    }

    /** Ad impression. */
    public void g() {
    }

    /** Ad showed. */
    public void i() {
    }
}

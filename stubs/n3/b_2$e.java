// Stand-in for a Flurry init task (sends queued reports): nothing is collected or sent.
package n3;

public class b_2$e implements Runnable {
    @Override
    public void run() {
        b8.m.d(2, "Flurry task done: " + getClass().getSimpleName());
    }
}

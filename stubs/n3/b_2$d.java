// Stand-in for a Flurry init task (reads the app's install data): nothing is collected or sent.
package n3;

public class b_2$d implements Runnable {
    private final android.content.Context context;

    public b_2$d(android.content.Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        b8.m.d(2, "Flurry task done: " + getClass().getSimpleName());
    }
}

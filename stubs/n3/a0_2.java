// Stand-in for the Flurry task that applies the location setting of a provider.
package n3;

public class a0_2 implements Runnable {
    private final z_2 provider;

    public a0_2(z_2 provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        b8.m.d(2, "Location reporting " + (provider.D ? "on" : "off"));
    }
}

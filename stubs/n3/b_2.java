// Stand-in for the Flurry agent statics: the agent core and the "initialized" flag.
package n3;

import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {
    public static final AtomicBoolean C = new AtomicBoolean();
    private static final c3_2 CORE = new c3_2();

    public static c3_2 k() {
        return CORE;
    }
}

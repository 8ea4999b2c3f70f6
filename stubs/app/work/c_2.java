// Stand-in for WorkManager's GreedyScheduler: starts each scheduled work spec through the work manager's starter.
package app.work;

import java.util.function.Consumer;

import g2.p_2;

public class c_2 {
    private final Consumer<String> startWork;

    public c_2(Consumer<String> startWork) {
        this.startWork = startWork;
    }

    /**
     * Ignores delays and constraints, which GreedyScheduler honours.
     */
    public void e(p_2... workSpecs) {
        for (p_2 spec : workSpecs) startWork.accept(spec.a);
    }
}

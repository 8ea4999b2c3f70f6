// Stand-in for a Flurry data provider: keeps its observers and runs its tasks on the agent worker.
package n3;

import java.util.ArrayList;
import java.util.List;

public class z_2 {
    public boolean D = true;
    public boolean E;
    public final List<Object> observers = new ArrayList<>();

    public void l(Object observer) {
        observers.add(observer);
    }

    public void i() {
    }

    public void e(Runnable task) {
        b_2.k().e(task);
    }
}

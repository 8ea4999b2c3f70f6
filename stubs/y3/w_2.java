// Stand-in for datatransport's SQLiteEventStore: counts dropped events per transport and reason.
package y3;

import java.util.HashMap;
import java.util.Map;

public class w_2 {
    public static o3.b_2 z = new o3.b_2();
    public final Map<String, Long> dropped = new HashMap<>();

    public interface a_2 {
        Object apply(Object obj);
    }

    public void a(long count, u3.c_2.a_2 reason, String transportName) {
        dropped.merge(transportName + "/" + reason, count, Long::sum);
    }
}

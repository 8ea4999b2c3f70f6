// Stand-in for WorkManager's SystemIdInfo: the alarm (system) id reserved for a work spec.
package g2;

public class g_2 {
    public final String a;
    public final int b;

    public g_2(int systemId, String workSpecId) {
        a = workSpecId;
        b = systemId;
    }
}

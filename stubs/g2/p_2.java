// Stand-in for WorkManager's WorkSpec: the id of a unit of work.
package g2;

public class p_2 {
    public final String a;

    public p_2(String id) {
        a = id;
    }
}

// Stand-in for WorkManager's Preference: one key with its long value.
package g2;

public class d_2 {
    public final String a;
    public final long b;

    public d_2(String key, long value) {
        a = key;
        b = value;
    }
}

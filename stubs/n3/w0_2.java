// Stand-in for the Flurry config singleton: the API key (b) and the key used for reports (a).
package n3;

public class w0_2 {
    private static final w0_2 INSTANCE = new w0_2();

    public String a;
    public String b;

    public static w0_2 a() {
        return INSTANCE;
    }
}

// Stand-in for the AdMob AdError: a code and a message.
package c4;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}

// Stand-in for Firebase Realtime Database's token-completion listener: hands an error to its callback on its executor.
package p8;

import java.util.concurrent.Executor;

public class f_2 implements o0_2.a_2 {
    public final Executor a;
    public final n8.d_2.a_2 b;

    public f_2(Executor executor, n8.d_2.a_2 callback) {
        a = executor;
        b = callback;
    }
}

// Stand-in for the Play services TaskCompletionSource: completes its task.
package t5;

public class j_2 {
    public final z_2 a = new z_2();

    /** setResult */
    public void d(Object result) {
        a.complete(result, null);
    }

    /** setException */
    public void c(Exception exception) {
        a.complete(null, exception);
    }
}

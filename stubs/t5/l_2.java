// Stand-in for the Play services Tasks helpers.
package t5;

public class l_2 {
    /** forResult */
    public static z_2 e(Object result) {
        j_2 source = new j_2();
        source.d(result);
        return source.a;
    }
}

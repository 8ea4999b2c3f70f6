// Stand-in for the Play in-app update options: the update type (0 flexible, 1 immediate).
package d7;

public class d_2 {
    public final int a;

    private d_2(int updateType) {
        this.a = updateType;
    }

    public static d_2 c(int updateType) {
        return new d_2(updateType);
    }
}

// Stand-in for the Play services OnFailureListener.
package t5;

public interface e_2 {
    void g(Exception exception);
}

// Stand-in for the Play services OnCompleteListener.
package t5;

public interface d_2 {
    void d(i_2 task);
}

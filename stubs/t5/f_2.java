// Stand-in for the Play services OnSuccessListener.
package t5;

public interface f_2 {
    void b(Object result);
}

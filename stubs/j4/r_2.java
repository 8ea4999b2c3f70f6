// Stand-in for an ads SDK ad-event listener.
package j4;

public interface r_2 {
    void Y1();
}

// Stand-in for Play services' BaseGmsClient names: its connection-progress callbacks.
package b5;

public final class b_2 {
    public interface c_2 {
    }
}

// Stand-in for Play services' ConnectionCallbacks.
package a5;

public interface d_2 {
}

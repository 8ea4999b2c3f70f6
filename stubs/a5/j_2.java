// Stand-in for Play services' OnConnectionFailedListener.
package a5;

public interface j_2 {
}

// Stand-in for Play services' account accessor handed to a client.
package a5;

public interface w_2 {
}

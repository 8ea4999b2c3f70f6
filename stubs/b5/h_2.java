// Stand-in for Play services' IAccountAccessor.
package b5;

public interface h_2 {
}

// Stand-in for Play services' ClientSettings handed to a client builder.
package b5;

public final class c_2 {
}

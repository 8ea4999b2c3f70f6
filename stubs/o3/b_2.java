// Stand-in for datatransport's Encoding: the payload encoding type.
package o3;

public class b_2 {
}

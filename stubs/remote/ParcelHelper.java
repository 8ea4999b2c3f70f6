// Stand-in for the SDK's parcel helper constants.
package remote;

public final class ParcelHelper {
    public static int MARKER;
}

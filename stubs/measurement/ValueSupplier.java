// Stand-in for the measurement SDK's flag-default supplier: yields the current value of one flag.
package measurement;

public interface ValueSupplier {
    Object getVersionCode();
}

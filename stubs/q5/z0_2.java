// Stand-in for the measurement SDK's flag-default supplier (another name of measurement.ValueSupplier).
package q5;

public interface z0_2 {
    Object a_8();
}

// Stand-in for the measurement SDK's supplier registry; shares measurement.SupplierRegistry's list.
package q5;

import java.util.List;

import measurement.SupplierRegistry;

public final class b1_2 {
    public static final List a = SupplierRegistry.entries;
}

// Stand-in for the measurement SDK's flag registry: the list of registered flag suppliers.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class SupplierRegistry {
    public static final List entries = new ArrayList();
}

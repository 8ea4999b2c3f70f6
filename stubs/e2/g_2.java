// Stand-in for the measurement script evaluator: a name reference evaluates to its value in scope, other values to themselves.
package e2;

import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.o;

public final class g_2 {
    public final k_2 scope;

    public g_2(k_2 scope) {
        this.scope = scope;
    }

    public o c(o expr) {
        return expr instanceof Name ? scope.h0(((Name) expr).name) : expr;
    }

    public static final class Name implements o {
        public final String name;

        public Name(String name) {
            this.name = name;
        }

        @Override
        public String h() {
            return name;
        }
    }
}

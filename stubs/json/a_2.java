// Stand-in for Firebase encoders' fallback encoder: refuses a type that has no registered encoder.
package json;

import a9.b_2;
import a9.d_2;
import a9.e_2;

public final class a_2 implements d_2<Object> {
    @Override
    public void a(Object value, e_2 ctx) {
        throw new b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}

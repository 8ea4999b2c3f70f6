// Stand-in for Firebase encoders' ObjectEncoder: writes an object's fields through the context.
package a9;

import java.io.IOException;

public interface d_2<T> {
    void a(T value, e_2 ctx) throws IOException;
}

// Stand-in for Firebase encoders' ValueEncoder: writes a whole value through the context.
package a9;

import java.io.IOException;

public interface f_2<T> {
    void a(T value, g_2 ctx) throws IOException;
}

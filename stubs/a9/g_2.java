// Stand-in for Firebase encoders' ValueEncoderContext: writes a bare string or boolean.
package a9;

import java.io.IOException;

public interface g_2 {
    g_2 d(String value) throws IOException;

    g_2 f(boolean value) throws IOException;
}

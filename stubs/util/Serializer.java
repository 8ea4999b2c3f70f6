// Stand-in for the SDK's stream serializer: writes an object to a stream and reads it back.
package util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {
    void write(OutputStream outputStream, Object obj) throws IOException;

    Object read(InputStream inputStream) throws IOException;
}

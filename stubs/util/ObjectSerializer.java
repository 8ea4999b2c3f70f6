// Stand-in for the SDK's object serializer: Java serialization of one object to and from a stream.
package util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public final class ObjectSerializer implements Serializer {
    @Override
    public void write(OutputStream outputStream, Object obj) throws IOException {
        ObjectOutputStream out = new ObjectOutputStream(outputStream);
        out.writeObject(obj);
        out.flush();
    }

    @Override
    public Object read(InputStream inputStream) throws IOException {
        try {
            return new ObjectInputStream(inputStream).readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }
}

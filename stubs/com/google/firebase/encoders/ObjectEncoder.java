// Stand-in for Firebase encoders' ObjectEncoder: writes an object's fields through the context.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoder<T> {
    void encode(T value, ObjectEncoderContext ctx) throws IOException;
}

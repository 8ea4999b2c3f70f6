// Stand-in for Firebase encoders' ValueEncoder: writes a whole value through the context.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ValueEncoder<T> {
    void encode(T value, ValueEncoderContext ctx) throws IOException;
}

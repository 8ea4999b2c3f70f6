// Stand-in for Firebase encoders' fallback encoder (JsonDataEncoderBuilder's DEFAULT_FALLBACK_ENCODER): refuses a type that has no registered encoder.
package json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DefaultFallbackEncoder implements ObjectEncoder<Object> {
    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}

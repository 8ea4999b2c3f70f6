/*
 * Encodes Java objects as JSON through android.util.JsonWriter, acting as both the object and the
 * value context for Firebase encoders. writeValue picks an encoding by the value's type, in order:
 * null, Number, arrays, collections, maps, registered object encoders, registered value encoders,
 * enums, then the fallback encoder. The named add methods write a field name and then its value.
 * Object-valued fields go through writeNamedValue, where skipNulls decides whether null fields
 * appear. Each write is guarded by checkActive, which stops the context once enabled is false.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {

    /**
     * All output goes through this one writer, so every beginArray or beginObject below is matched
     * by its end call in the same branch.
     */
    public final @NonNull JsonWriter writer;
    /**
     * Encoders are looked up by the value's exact runtime class, so a subclass of a registered
     * class does not match and falls through to later checks.
     */
    public final @NonNull Map<Class<?>, ObjectEncoder<?>> objectSerializers;
    public final @NonNull Map<Class<?>, ValueEncoder<?>> valueSerializers;
    public final @NonNull ObjectEncoder<Object> fallbackSerializer;

    /**
     * When true, a null Object-valued field is left out, name and all; when false, it is written
     * as name: null.
     */
    public final boolean skipNulls;
    /**
     * checkActive throws once this is false.
     */
    public boolean enabled = true;

    public JsonValueWriter(final @NonNull Writer out,
            final @NonNull HashMap<Class<?>, ObjectEncoder<?>> objectSerializers,
            final @NonNull HashMap<Class<?>, ValueEncoder<?>> valueSerializers,
            final @NonNull DefaultFallbackEncoder fallbackSerializer,
            final boolean skipNulls) {
        writer = new JsonWriter(out);
        this.objectSerializers = objectSerializers;
        this.valueSerializers = valueSerializers;
        this.fallbackSerializer = fallbackSerializer;
        this.skipNulls = skipNulls;
    }

    /**
     * The name and the value are each preceded by checkActive, so an inactive context fails before
     * writing anything.
     */
    @Override public final @NonNull ObjectEncoderContext add(@NonNull FieldDescriptor key, int data) throws IOException {
        final String name = key.getName();

        checkActive();
        writer.name(name);
        checkActive();
        writer.value(data);
        return this;
    }

    @Override public final @NonNull ObjectEncoderContext add(@NonNull FieldDescriptor key, long data) throws IOException {
        final String name = key.getName();

        checkActive();
        writer.name(name);
        checkActive();
        writer.value(data);
        return this;
    }

    @Override public final @NonNull ObjectEncoderContext add(@NonNull FieldDescriptor key, boolean data) throws IOException {
        final String name = key.getName();

        checkActive();
        writer.name(name);
        checkActive();
        writer.value(data);
        return this;
    }

    /**
     * Unlike the primitive overloads, Object values go through writeNamedValue, so skipNulls
     * applies only here.
     */
    @Override public final @NonNull ObjectEncoderContext add(@NonNull FieldDescriptor key, Object data) throws IOException {
        final String name = key.getName();

        return writeNamedValue(data, name);
    }

    /**
     * These value-context writes emit a bare value with no name, as a ValueEncoder needs.
     */
    @Override public final @NonNull ValueEncoderContext add(@NonNull String data) throws IOException {
        checkActive();
        writer.value(data);
        return this;
    }

    @Override public final @NonNull ValueEncoderContext add(boolean data) throws IOException {
        checkActive();
        writer.value(data);
        return this;
    }

    public final void checkActive() {
        if (!enabled) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    public final @NonNull JsonValueWriter writeValue(final Object value) throws IOException {
        // A null element or top-level value is always written as JSON null; skipNulls affects only
        // named fields, so a list holding "a" and null becomes ["a",null].
        if (value == null) {
            writer.nullValue();
            return this;
        }

        if (value instanceof Number) {
            writer.value((Number) value);
            return this;
        }

        if (value.getClass().isArray()) {
            // A byte array becomes a single Base64 string without line breaks, not a JSON array;
            // bytes 1, 2, 3 become "AQID".
            if (value instanceof byte[]) {
                final byte[] bytes = (byte[]) value;
                checkActive();
                writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
            } else {
                writer.beginArray();
                // Primitive arrays write each element directly.
                if (value instanceof int[]) {
                    for (final int i : ((int[]) value)) {
                        writer.value(i);
                    }
                } else if (value instanceof long[]) {
                    for (final long i : ((long[]) value)) {
                        checkActive();
                        writer.value(i);
                    }
                } else if (value instanceof double[]) {
                    for (final double i : ((double[]) value)) {
                        writer.value(i);
                    }
                } else if (value instanceof boolean[]) {
                    for (final boolean i : ((boolean[]) value)) {
                        writer.value(i);
                    }
                } else if (value instanceof Number[]) {
                    for (final Object obj : ((Object[]) value)) {
                        writeValue(obj);
                    }
                } else {
                    for (final Object obj : ((Object[]) value)) {
                        writeValue(obj);
                    }
                }
                writer.endArray();
            }
            return this;
        }

        if (value instanceof Collection) {
            writer.beginArray();
            // Elements are written in the collection's own iteration order.
            for (final Object obj : ((Collection<?>) value)) {
                writeValue(obj);
            }
            writer.endArray();
            return this;
        }

        // Keys must be Strings. A failed cast is rethrown as EncodingException naming the key and
        // its type.
        if (value instanceof Map) {
            writer.beginObject();
            for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                final Object key = entry.getKey();
                try {
                    // Map entries go through writeNamedValue, so with skipNulls set, entries with
                    // null values disappear from the output.
                    writeNamedValue(entry.getValue(), (String) key);
                } catch (final ClassCastException e) {
                    throw new EncodingException(
                        String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            writer.endObject();
            return this;
        }

        //noinspection unchecked
        final ObjectEncoder<Object> objectSerializer = (ObjectEncoder<Object>) objectSerializers.get(value.getClass());
        if (objectSerializer != null) {
            writer.beginObject();
            objectSerializer.encode(value, this);
            writer.endObject();
            return this;
        }

        //noinspection unchecked
        final ValueEncoder<Object> valueSerializer = (ValueEncoder<Object>) valueSerializers.get(value.getClass());
        if (valueSerializer != null) {
            valueSerializer.encode(value, this);
            return this;
        }

        // An enum without a registered encoder is written as its constant name.
        if (value instanceof Enum) {
            checkActive();
            writer.value(((Enum<?>) value).name());
            return this;
        }

        // Anything not matched above is handed to the fallback encoder, wrapped in an object.
        writer.beginObject();
        fallbackSerializer.encode(value, this);
        writer.endObject();
        return this;
    }

    /**
     * Example: with skipNulls true, a null value writes nothing; with it false, the name is
     * written followed by null.
     */
    public final @NonNull JsonValueWriter writeNamedValue(final Object value, final String name) throws IOException {
        if (skipNulls) {
            // Null values are left out entirely, name included
            if (value == null) {
                return this;
            }
            checkActive();
            writer.name(name);
            return writeValue(value);
        } else {
            checkActive();
            writer.name(name);
            if (value == null) {
                writer.nullValue();
                return this;
            } else {
                return writeValue(value);
            }
        }
    }
}

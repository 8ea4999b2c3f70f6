/*
 * Tests that JsonValueWriter turns maps, arrays, lists, enums, byte arrays and registered types
 * into compact JSON, and which inputs it refuses. The writer() helper wires one object encoder for
 * Pet, value encoders for String and Boolean, and a DefaultFallbackEncoder for the rest. The
 * skipNulls flag decides whether null object fields are left out. Output goes to a StringWriter
 * that is flushed before it is compared.
 */
package com.lansalia.chatboatai.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import json.DefaultFallbackEncoder;
import json.JsonValueWriter;

public class JsonValueWriterTest {
    enum Color { RED }

    static final class Pet {
        final String name;
        final int age;

        Pet(String name, int age) {
            this.name = name;
            this.age = age;
        }
    }

    private static JsonValueWriter writer(StringWriter out, boolean skipNulls) {
        HashMap<Class<?>, ObjectEncoder<?>> objects = new HashMap<>();
        // Pet's fields are written as "n" then "v", in this order.
        objects.put(Pet.class, (ObjectEncoder<Pet>) (pet, ctx) -> ctx.add(FieldDescriptor.of("n"), pet.name).add(FieldDescriptor.of("v"), pet.age));
        HashMap<Class<?>, ValueEncoder<?>> values = new HashMap<>();
        values.put(String.class, (ValueEncoder<String>) (s, ctx) -> ctx.add(s));
        values.put(Boolean.class, (ValueEncoder<Boolean>) (b, ctx) -> ctx.add(b));
        return new JsonValueWriter(out, objects, values, new DefaultFallbackEncoder(), skipNulls);
    }

    @Test
    public void writesNestedObjectWithArraysMapsEnumsAndNulls() throws Exception {
        // LinkedHashMap keeps insertion order, which the expected string relies on.
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("p", new Pet("x", 3));
        // Byte arrays are written as Base64 strings: bytes 1, 2, 3 become "AQID".
        root.put("b", new byte[]{1, 2, 3});
        root.put("c", Color.RED);
        root.put("l", Arrays.asList(1, 2));
        root.put("t", true);
        root.put("arr", new int[]{4, 5});
        // A null inside an array is written as null.
        root.put("m", Collections.singletonMap("k", new Object[]{"s", null}));
        root.put("none", null);
        StringWriter out = new StringWriter();
        // writeValue returns the writer, whose writer field is the output; it is flushed so that
        // all output reaches the StringWriter before it is read.
        writer(out, false).writeValue(root).writer.flush();
        assertEquals("{\"p\":{\"n\":\"x\",\"v\":3},\"b\":\"AQID\",\"c\":\"RED\",\"l\":[1,2],\"t\":true,"
                + "\"arr\":[4,5],\"m\":{\"k\":[\"s\",null]},\"none\":null}", out.toString());

        StringWriter skipped = new StringWriter();
        // With skipNulls set, Pet's null name field is dropped and only "v" remains.
        writer(skipped, true).writeValue(Collections.singletonMap("p", new Pet(null, 1))).writer.flush();
        assertEquals("{\"p\":{\"v\":1}}", skipped.toString());
    }

    @Test
    public void refusesUnknownTypesAndNonStringKeys() {
        // A type with no encoder is refused with its class name, and a map with a non-String key
        // is refused with the key and its class.
        EncodingException unknown = assertThrows(EncodingException.class, () -> writer(new StringWriter(), false).writeValue(new StringBuilder()));
        assertEquals("Couldn't find encoder for type java.lang.StringBuilder", unknown.getMessage());
        EncodingException key = assertThrows(EncodingException.class,
                () -> writer(new StringWriter(), false).writeValue(Collections.singletonMap(1, "v")));
        assertEquals("Only String keys are currently supported in maps, got 1 of type class java.lang.Integer instead.",
                key.getMessage());
    }
}

package com.lansalia.chatboatai.librarya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import a9.b_2;
import a9.c_2;
import a9.d_2;
import a9.f_2;
import json.JsonValueWriter;
import json.a_2;

public class LibraryAJsonValueWriterTest {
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
        HashMap<Class<?>, d_2<?>> objects = new HashMap<>();
        objects.put(Pet.class, (d_2<Pet>) (pet, ctx) -> ctx.e(new c_2("n"), pet.name).a(new c_2("v"), pet.age));
        HashMap<Class<?>, f_2<?>> values = new HashMap<>();
        values.put(String.class, (f_2<String>) (s, ctx) -> ctx.d(s));
        values.put(Boolean.class, (f_2<Boolean>) (b, ctx) -> ctx.f(b));
        return new JsonValueWriter(out, objects, values, new a_2(), skipNulls);
    }

    @Test
    public void writesNestedObjectWithArraysMapsEnumsAndNulls() throws Exception {
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("p", new Pet("x", 3));
        root.put("b", new byte[]{1, 2, 3});
        root.put("c", Color.RED);
        root.put("l", Arrays.asList(1, 2));
        root.put("t", true);
        root.put("arr", new int[]{4, 5});
        root.put("m", Collections.singletonMap("k", new Object[]{"s", null}));
        root.put("none", null);
        StringWriter out = new StringWriter();
        writer(out, false).writeValue(root).writer.flush();
        assertEquals("{\"p\":{\"n\":\"x\",\"v\":3},\"b\":\"AQID\",\"c\":\"RED\",\"l\":[1,2],\"t\":true,"
                + "\"arr\":[4,5],\"m\":{\"k\":[\"s\",null]},\"none\":null}", out.toString());

        StringWriter skipped = new StringWriter();
        writer(skipped, true).writeValue(Collections.singletonMap("p", new Pet(null, 1))).writer.flush();
        assertEquals("{\"p\":{\"v\":1}}", skipped.toString());
    }

    @Test
    public void refusesUnknownTypesAndNonStringKeys() {
        b_2 unknown = assertThrows(b_2.class, () -> writer(new StringWriter(), false).writeValue(new StringBuilder()));
        assertEquals("Couldn't find encoder for type java.lang.StringBuilder", unknown.getMessage());
        b_2 key = assertThrows(b_2.class,
                () -> writer(new StringWriter(), false).writeValue(Collections.singletonMap(1, "v")));
        assertEquals("Only String keys are currently supported in maps, got 1 of type class java.lang.Integer instead.",
                key.getMessage());
    }
}

// Stand-in for Firebase DataSnapshot: a key and a JSON value (booleans, Long/Double numbers, strings, maps).
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final JsonElement json;

    DataSnapshot(String key, JsonElement json) {
        this.key = key;
        this.json = json;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    public Object getValue() {
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (DataSnapshot child : getChildren()) map.put(child.key, child.getValue());
            return map;
        }
        // JSON arrays and nulls give null here, while Firebase returns arrays as lists.
        if (!json.isJsonPrimitive()) return null;
        JsonPrimitive p = json.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) ? (Object) p.getAsLong() : (Object) d;
        }
        return p.getAsString();
    }
}

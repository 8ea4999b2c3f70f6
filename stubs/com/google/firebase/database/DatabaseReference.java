// Stand-in for Firebase DatabaseReference: reads the JSON tree and delivers it to listeners on the main Looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String file;

    DatabaseReference(String file) {
        this.file = file;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // The file is read once for each call, so later edits never reach the listener, unlike
            // a live Firebase listener.
            JsonElement tree = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            DataSnapshot root = new DataSnapshot(null, tree);
            main.post(() -> listener.onDataChange(root));
        } catch (IOException | RuntimeException e) {
            main.post(() -> listener.onCancelled(new DatabaseError("Cannot read " + file + ": " + e.getMessage())));
        }
        return listener;
    }
}

// Stand-in for Firebase Realtime Database: serves the tree of a local JSON file (system property "remoteconfig.file").
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(System.getProperty("remoteconfig.file", "stubs/server/files/remote-config.json"));
    }
}

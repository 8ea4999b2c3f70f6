// Stand-in for Firebase encoders' FieldDescriptor: the name of an encoded field.
package com.google.firebase.encoders;

public final class FieldDescriptor {
    /** name (getName()). */
    public final String a;

    private FieldDescriptor(String name) {
        this.a = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }
}

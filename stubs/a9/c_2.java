// Stand-in for Firebase encoders' FieldDescriptor: the name of an encoded field.
package a9;

public final class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }
}

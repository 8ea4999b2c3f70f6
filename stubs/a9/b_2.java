// Stand-in for Firebase encoders' EncodingException: a value that cannot be encoded.
package a9;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Exception cause) {
        super(message, cause);
    }
}

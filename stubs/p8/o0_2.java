// Stand-in for Firebase Realtime Database's TokenProvider: holds the token-completion listener type.
package p8;

public class o0_2 {
    public interface a_2 {
    }
}

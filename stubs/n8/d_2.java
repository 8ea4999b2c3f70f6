// Stand-in for Firebase Realtime Database's token provider: holds the callback type that receives an error message.
package n8;

public class d_2 {
    public interface a_2 {
        void b(String message);
    }
}

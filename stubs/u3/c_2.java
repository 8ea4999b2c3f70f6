// Stand-in for datatransport's LogEventDropped: holds the reason an event was dropped.
package u3;

public class c_2 {
    public enum a_2 {
        MAX_RETRIES_REACHED
    }
}

// Stand-in for datatransport's EventStore: cleanUp removes old events and returns how many.
package y3;

public interface d_2 {
    int h();
}

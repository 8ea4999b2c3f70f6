// Stand-in for WorkManager's IdGenerator: its class object is the lock for reserving ids.
package h2;

public class h_2 {
}

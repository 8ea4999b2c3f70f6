// Stand-in for WorkManager's PreferenceDao: the type of the key/long store.
package g2;

public interface e_2 {
}

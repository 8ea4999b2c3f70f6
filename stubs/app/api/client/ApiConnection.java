// Stand-in for Play services' GoogleApiClient names: its connection listeners.
package app.api.client;

public final class ApiConnection {
    public interface ConnectionCallbacks extends a5.d_2 {
    }

    public interface ConnectionFailedListener extends a5.j_2 {
    }
}

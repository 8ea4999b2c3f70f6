// Stand-in for Play services' RemoteCall: one call made on a connected client, completed through a task.
package calls;

import android.os.RemoteException;

import app.api.client.GoogleApi;

public interface ClientCall {
    void call(GoogleApi.ApiClient client, t5.j_2 completion) throws RemoteException;
}

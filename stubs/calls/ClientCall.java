// Stand-in for Play services' RemoteCall: one call made on a connected client, completed through a task.
package calls;

import android.os.RemoteException;

import app.api.client.GoogleApi;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface ClientCall {
    void call(GoogleApi.ApiClient client, TaskCompletionSource<Object> completion) throws RemoteException;
}

// Stand-in for Play services' status callback binder: completes the task with the result, or an ApiException for a failed Status.
package remote;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.api.client.ApiException;

public class CompletionCallback extends Binder {
    public static final String DESCRIPTOR = "remote.CompletionCallback";
    public final TaskCompletionSource<Object> completion;

    public CompletionCallback(TaskCompletionSource<Object> completion) {
        this.completion = completion;
        // A null owner makes queryLocalInterface give null, unlike a generated AIDL stub, which
        // attaches itself, so even in-process callers reach onTransact.
        attachInterface(null, DESCRIPTOR);
    }

    // Transaction 1 carries the Status and then the result value.
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        Status status = Status.CREATOR.createFromParcel(data);
        Object result = data.readValue(getClass().getClassLoader());
        if (status.v <= 0) {
            completion.setResult(result);
        } else {
            completion.setException(new ApiException(status));
        }
        return true;
    }
}

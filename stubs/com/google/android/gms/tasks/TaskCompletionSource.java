// Stand-in for the Play services TaskCompletionSource: completes its task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final zzw<TResult> task = new zzw<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}

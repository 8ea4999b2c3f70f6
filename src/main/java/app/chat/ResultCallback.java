/*
 * Success and failure callbacks over one stored object, which each method casts differently.
 * onSuccess needs a Kotlin Function1 and passes the task result straight to it. onFailure needs a
 * p8.f_2 and forwards the exception's message to its b callback through its executor a. The stored
 * type must match the method that is called.
 */
package app.chat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lansalia.chatboatai.activity.MainActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import p8.o0_2;

public final class ResultCallback implements OnSuccessListener, OnFailureListener {
    public final Object callback;

    @Override
    public final void onSuccess(Object obj) {
        Function1 function = (Function1) callback;
        int i = MainActivity.defaultCode;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        o0_2.a_2 listener = (o0_2.a_2) callback;
        String message = exc.getMessage();
        p8.f_2 listenerImpl = (p8.f_2) listener;
        n8.d_2.a_2 resultCallback = listenerImpl.b;
        Runnable runnable = () -> resultCallback.b(message);
        listenerImpl.a.execute(runnable);
    }

    public ResultCallback(Object obj) {
        this.callback = obj;
    }
}

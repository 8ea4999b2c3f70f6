/*
 * One object serves four unrelated callbacks, and each casts the stored object to the type it
 * needs. The androidx Observer needs a MainActivity, b needs an x7.b_2, then needs a
 * TaskCompletionSource, and onFailure needs an o0_2.a_2 that is also a p8.f_2. A wrong type for
 * the callback invoked throws ClassCastException. The observer updates the chat screen: it
 * replaces the adapter's list and sets the empty container and cardFirst visibility.
 */
package app.chat;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import b8.w0_2;

import chat.ChatAdapter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.lansalia.chatboatai.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import model.ChatMessage;

import p8.o0_2;

public final class MainActivityCallback implements Observer, z7.a_2, Continuation, OnFailureListener {
    public final Object activity;

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = (MainActivity) activity;
        List list = (List) obj;
        int i = MainActivity.defaultCode;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ChatAdapter chatAdapter = mainActivity.getChatAdapter();
        Intrinsics.checkNotNullExpressionValue(list, "list");
        ArrayList<ChatMessage> messages = chatAdapter.chatList;
        // The adapter's list is cleared and refilled in place, and observers are notified once, so
        // the adapter keeps the same ArrayList instance.
        messages.clear();
        messages.addAll(list);
        chatAdapter.observable.notifyChanged();
        // A non-empty list hides the empty container (8 is GONE) and scrolls to the last index;
        // for example, 5 messages scroll to position 4. cardFirst is shown (0 is VISIBLE) only
        // when the last message's type is 2.
        if (!list.isEmpty()) {
            mainActivity.getBinding().emptyContainer.setVisibility(8);
            mainActivity.getBinding().chatRecycler.scrollToPosition(list.size() - 1);
            if (((ChatMessage) list.get(list.size() - 1)).type == 2) {
                mainActivity.getBinding().cardFirst.setVisibility(0);
                return;
            } else {
                mainActivity.getBinding().cardFirst.setVisibility(8);
                return;
            }
        }
        // An empty list shows the empty container and leaves cardFirst's visibility unchanged.
        mainActivity.getBinding().emptyContainer.setVisibility(0);
    }

    @Override
    public final void b(Bundle bundle) {
        ((x7.b_2) activity).a.b(bundle);
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskSource = (TaskCompletionSource) activity;
        ExecutorService executorService = w0_2.a;
        // Copies the outcome of task into the completion source: the result on success, otherwise
        // its exception, which requireNonNull insists is present.
        if (task.isSuccessful()) {
            taskSource.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            taskSource.setException(exception);
        }
        return null;
    }

    @Override
    public final void onFailure(Exception exc) {
        o0_2.a_2 listener = (o0_2.a_2) activity;
        String message = exc.getMessage();
        p8.f_2 listenerImpl = (p8.f_2) listener;
        n8.d_2.a_2 resultCallback = listenerImpl.b;
        // The failure message, which can be null, is delivered to b through the executor in field
        // a, not on the calling thread.
        Runnable runnable = () -> resultCallback.b(message);
        listenerImpl.a.execute(runnable);
    }

    public MainActivityCallback(Object obj) {
        this.activity = obj;
    }
}

/*
 * Robolectric tests of small callback classes. Gesture dialog listeners persist a choice in the
 * "admob_debug_gesture" preferences, and a helper registers a broadcast receiver. Task callbacks
 * copy a result or failure into a TaskCompletionSource or hand failure messages to a consumer
 * through an executor. Store callbacks sum dropped counts per transport. All tests use the
 * Robolectric application context, so preferences written in one step are visible to later steps
 * of the same test.
 */
package com.lansalia.chatboatai.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.Looper;

import app.chat.MainActivityCallback;
import app.chat.ResultCallback;
import app.chat.ReviewPromptCallback;
import app.gesture.DialogCancelListener;
import app.gesture.GestureClickListener;
import app.gesture.GestureDialogHost;
import app.gesture.j1_2;
import chat.VibrationHelper;
import com.google.android.gms.internal.ads.w41;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gestureChoiceIsStoredOnlyWhenItChanged() {
        GestureDialogHost host = new GestureDialogHost(context);
        AtomicInteger clicks = new AtomicInteger(2);
        // With the counter at 2 the click counts as no change: the dialog closes and the "gesture"
        // key is never written.
        new GestureClickListener(host, clicks, 2, 1, 2).onClick(null, 0);
        assertFalse(host.dialogOpen);
        assertFalse(context.getSharedPreferences("admob_debug_gesture", 0).contains("gesture"));

        clicks.set(1);
        // With the counter at 1 the choice is stored; a fresh host reading the same preferences
        // sees SHAKE, proving the write persisted.
        new GestureClickListener(host, clicks, 2, 1, 2).onClick(null, 0);
        assertEquals(w41.SHAKE, new GestureDialogHost(context).gestureSettings.gesture);

        GestureDialogHost cancelled = new GestureDialogHost(context);
        // Cancelling closes the dialog and keeps the gesture stored in the previous step.
        new DialogCancelListener(cancelled).onCancel(null);
        assertFalse(cancelled.dialogOpen);
        assertEquals(w41.SHAKE, cancelled.gestureSettings.gesture);
    }

    @Test
    public void registeredReceiverGetsTheBroadcast() {
        List<String> received = new ArrayList<>();
        VibrationHelper.registerReceiver(context, new j1_2() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter("test.GESTURE"));
        // The intent is limited to this package so it reaches the registered receiver; broadcasts
        // are delivered through the main looper, which must be idled before checking.
        context.sendBroadcast(new Intent("test.GESTURE").setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("test.GESTURE"), received);
    }

    @Test
    public void continuationCopiesTheTaskResultOrFailure() {
        TaskCompletionSource<Object> succeeded = new TaskCompletionSource<>();
        // A successful task's result is copied into the completion source.
        new MainActivityCallback(succeeded).then(Tasks.forResult("answer"));
        assertTrue(succeeded.getTask().isSuccessful());
        assertEquals("answer", succeeded.getTask().getResult());

        IllegalStateException failure = new IllegalStateException("offline");
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        failed.setException(failure);
        TaskCompletionSource<Object> copy = new TaskCompletionSource<>();
        // A failed task's exception is copied as the same instance.
        new MainActivityCallback(copy).then(failed.getTask());
        assertFalse(copy.getTask().isSuccessful());
        assertSame(failure, copy.getTask().getException());
    }

    @Test
    public void failureListenersHandTheMessageToTheTokenCallbackOnItsExecutor() {
        List<String> messages = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        // The executor only queues runnables, so messages reach the consumer only when the queued
        // work is run.
        p8.f_2 listener = new p8.f_2(queued::add, messages::add);
        new MainActivityCallback(listener).onFailure(new Exception("denied"));
        new ResultCallback(listener).onFailure(new Exception("expired"));
        // Nothing is delivered until the queued runnables run, and they then deliver in the order
        // the failures arrived.
        assertTrue(messages.isEmpty());
        queued.forEach(Runnable::run);
        assertEquals(List.of("denied", "expired"), messages);
    }
    @Test
    public void storeCallbacksMarkRowsDroppedAndHandOnCleanUpAndBundles() {
        // Counts are summed per transport under "<transport>/MAX_RETRIES_REACHED": cct gives 2 + 3
        // = 5 and fll gives 1.
        MatrixCursor rows = new MatrixCursor(new String[] {"count", "transport"});
        rows.addRow(new Object[] {2, "cct"});
        rows.addRow(new Object[] {3, "cct"});
        rows.addRow(new Object[] {1, "fll"});
        y3.w_2 store = new y3.w_2();
        new ReviewPromptCallback(store).apply(rows);
        assertEquals(5L, (long) store.dropped.get("cct/MAX_RETRIES_REACHED"));
        assertEquals(1L, (long) store.dropped.get("fll/MAX_RETRIES_REACHED"));
        // The constructor taking a d_2 makes a() return that supplier's value.
        assertEquals(7, new ReviewPromptCallback((y3.d_2) () -> 7).a());

        Bundle bundle = new Bundle();
        List<Bundle> received = new ArrayList<>();
        // b passes the bundle unchanged to the b_2 consumer.
        new MainActivityCallback(new x7.b_2(received::add)).b(bundle);
        assertEquals(List.of(bundle), received);
    }
}

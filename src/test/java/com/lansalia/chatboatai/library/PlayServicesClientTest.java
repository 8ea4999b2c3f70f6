/*
 * Robolectric tests of parcel and binder plumbing: Status read from a hand-built parcel, exception
 * messages, a gzip codec, a custom tabs proxy, a remote call that completes a task through a
 * callback binder, and a client builder. Parcels are built with begin and end, which write a field
 * header, leave a length slot and patch it once the payload is written. Fake Binder subclasses
 * stand in for remote services, checking the interface token and replying in place.
 */
package com.lansalia.chatboatai.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.lifecycle.ParcelableCodec;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.api.client.ApiException;
import app.api.client.GoogleApi;
import app.api.client.MissingFeatureException;
import customtabs.ICustomTabsService;
import util.ObjectSerializer;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesClientTest {
    /**
     * The header int carries 0xFFFF in the high 16 bits and the field id in the low bits, followed
     * by a placeholder length; the returned position is where the payload starts.
     */
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Moves back to the length slot 4 bytes before the payload, writes the payload length, and
     * returns to the end.
     */
    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Test
    public void statusCreatorReadsFieldsInAnyOrderAndStatusWritesWhatItReads() {
        Parcel parcel = Parcel.obtain();
        // The outer header wraps every field below; its length is patched last.
        int object = begin(parcel, 20293);
        // Short form: the high 16 bits hold the size (4 bytes) and the low bits field id 1000,
        // whose value 2 ends up in versionCode.
        parcel.writeInt(4 << 16 | 1000);
        parcel.writeInt(2);
        // Field 9 is unknown to the reader, which must skip it by its length.
        int unknown = begin(parcel, 9);
        parcel.writeString("skipped in long form");
        end(parcel, unknown);
        int message = begin(parcel, 2);
        parcel.writeString("Timed out");
        end(parcel, message);
        // An 8-byte field with id 7 that no assert checks; the reader must still consume it.
        parcel.writeInt(8 << 16 | 7);
        parcel.writeLong(99L);
        int connection = begin(parcel, 4);
        // The nested b_2 writes itself and is read back as connectionResult.
        new com.google.android.gms.common.b_2(4, "sign in").writeToParcel(parcel, 0);
        end(parcel, connection);
        // Field 1 comes last, so the reader must accept fields in any order; its value 15 lands in
        // v.
        parcel.writeInt(4 << 16 | 1);
        parcel.writeInt(15);
        end(parcel, object);
        parcel.setDataPosition(0);
        Status status = Status.CREATOR.createFromParcel(parcel);
        assertEquals(15, status.v);
        assertEquals("Timed out", status.w);
        assertEquals(2, status.versionCode);
        assertEquals("sign in", status.connectionResult.message);
        assertNull(status.pendingIntent);
        // Reading ends exactly at the end of the data, so nothing was left unread.
        assertEquals(parcel.dataSize(), parcel.dataPosition());

        Parcel copy = Parcel.obtain();
        new Status(1, 8, null, null, null).writeToParcel(copy, 0);
        copy.setDataPosition(0);
        // The message is "<code>: <message>", and a null message leaves only "8: ".
        assertEquals("8: ", new ApiException(Status.CREATOR.createFromParcel(copy)).getMessage());
    }

    @Test
    public void exceptionMessages() {
        assertEquals("15: Timed out", new ApiException(new Status(1, 15, "Timed out", null, null)).getMessage());
        assertEquals("Missing Feature{name=auth, version=3}",
                new MissingFeatureException(new com.google.android.gms.common.d_2("auth", 3)).getMessage());
    }

    @Test
    public void parcelableCodecGzipRoundTrip() throws Exception {
        ParcelableCodec codec = new ParcelableCodec(new ObjectSerializer());
        ArrayList<String> value = new ArrayList<>(Arrays.asList("a", "b"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        codec.write(out, value);
        byte[] bytes = out.toByteArray();
        // Output starts with the gzip magic bytes 1f 8b, and reading restores an equal list.
        assertEquals(0x1f, bytes[0] & 0xff);
        assertEquals(0x8b, bytes[1] & 0xff);
        assertEquals(value, codec.read(new ByteArrayInputStream(bytes)));
    }

    /**
     * Records each transaction code, reads a long for code 2 and a binder for any other code, and
     * replies with no exception followed by answer, which the proxy reads as a boolean.
     */
    static final class RecordingBinder extends Binder {
        final ArrayList<Integer> codes = new ArrayList<>();
        long warmupFlags = -1;
        IBinder callback;
        int answer = 1;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            codes.add(code);
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            if (code == 2) {
                warmupFlags = data.readLong();
            } else {
                callback = data.readStrongBinder();
            }
            reply.writeNoException();
            reply.writeInt(answer);
            return true;
        }
    }

    @Test
    public void customTabsProxyWarmupAndNewSession() throws Exception {
        RecordingBinder binder = new RecordingBinder();
        ICustomTabsService.Stub.Proxy2 proxy = new ICustomTabsService.Stub.Proxy2(binder);
        // warmup sends code 2 with flags 0 and answer 1 gives true; newSession sends code 3 with
        // the callback binder, and answer 0 gives false.
        assertTrue(proxy.warmup());
        assertEquals(0L, binder.warmupFlags);
        n.a_2 callback = new n.a_2();
        binder.answer = 0;
        assertFalse(proxy.newSession(callback));
        assertSame(callback, binder.callback);
        assertEquals(Arrays.asList(2, 3), binder.codes);
    }
    @Test
    public void parcelableCodecCallSendsTheRequestAndTheCallbackCompletesTheTask() throws Exception {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                data.enforceInterface("test.IService");
                assertEquals(1, code);
                // After the leading 1 and one ignored int, the next int is a length, read before
                // dataPosition() is taken, so the skip starts just past it.
                assertEquals(1, data.readInt());
                data.readInt();
                data.setDataPosition(data.readInt() + data.dataPosition());
                IBinder callback = data.readStrongBinder();
                reply.writeNoException();
                Parcel answer = Parcel.obtain();
                answer.writeInterfaceToken("remote.CompletionCallback");
                new Status(1, 0, null, null, null).writeToParcel(answer, 0);
                answer.writeValue("done");
                answer.setDataPosition(0);
                // The callback is called inside the transaction with a success Status (code 0) and
                // "done", so the task is already complete when call returns.
                return callback.transact(1, answer, null, 0);
            }
        };
        remote.RemoteClient client = new remote.RemoteClient(RuntimeEnvironment.getApplication(), "test.BIND", "test", "test.IService");
        // Hands the fake service to the client as if the binding had just connected.
        client.onServiceConnected(null, service);
        TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
        new ParcelableCodec(new remote.CallTarget()).call(client, completion);
        assertTrue(completion.getTask().isSuccessful());
        assertEquals("done", completion.getTask().getResult());
    }
    @Test
    public void clientBuilderForwardsToCreateClientAndTheDefaultRefuses() {
        Context app = RuntimeEnvironment.getApplication();
        remote.RemoteClient client = new remote.RemoteClient(app, "test.BIND", "test", "test.IService");
        // buildClient forwards its arguments to the overridden createClient; a builder that does
        // not override it throws UnsupportedOperationException.
        GoogleApi<GoogleApi.ApiOptions> api = new GoogleApi<>("test", new GoogleApi.AbstractClientBuilder<remote.RemoteClient, GoogleApi.ApiOptions>() {
            @Override
            public GoogleApi.ApiClient createClient(Context c, Looper l, b5.c_2 s, GoogleApi.ApiOptions o, a5.d_2 cb, a5.j_2 f) {
                return client;
            }
        }, new GoogleApi.ClientKey<>());
        assertSame(client, api.builder.buildClient(app, Looper.getMainLooper(), null, GoogleApi.ApiOptions.NO_OPTIONS, null, null));
        assertThrows(UnsupportedOperationException.class, () -> new GoogleApi.AbstractClientBuilder<remote.RemoteClient, GoogleApi.ApiOptions>() {
        }.buildClient(app, Looper.getMainLooper(), null, GoogleApi.ApiOptions.NO_OPTIONS, null, null));
    }
}

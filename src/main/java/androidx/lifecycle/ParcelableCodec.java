/*
 * Holds one untyped delegate whose meaning depends on the constructor: a HashMap, a main-looper
 * Handler, null for mode 4, a serializer or a call target. write and read wrap the streams in GZIP
 * and cast the delegate to Serializer, so they need a serializer delegate. call ignores the
 * delegate and sends one binder transaction to the client's remote service.
 */
package androidx.lifecycle;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import calls.ClientCall;

import remote.CallTarget;
import remote.CompletionCallback;
import remote.ParcelHelper;
import remote.RemoteClient;
import remote.RemoteServiceProxy;

import request.RequestParams;

import app.api.client.GoogleApi;

import com.google.android.gms.tasks.TaskCompletionSource;

import util.ObjectSerializer;
import util.Serializer;
import util.Utils;

public final class ParcelableCodec implements Serializer, ClientCall {
    public Object delegate;

    /**
     * Mode 1 builds an asynchronous Handler on the main looper, mode 4 leaves delegate null, and
     * any other mode stores an empty HashMap.
     */
    public ParcelableCodec(int mode) {
        if (mode != 1) {
            if (mode != 4) {
                delegate = new HashMap<>();
                return;
            }
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        // From API 28 Handler.createAsync is public; below it the hidden Handler(Looper, Callback,
        // boolean async) constructor is reached by reflection with async true.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = Handler.createAsync(mainLooper);
        } else {
            try {
                handler = (Handler) Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                        .newInstance(mainLooper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        delegate = handler;
    }

    public ParcelableCodec(ObjectSerializer serializer) {
        this.delegate = serializer;
    }

    public ParcelableCodec(CallTarget target) {
        this.delegate = target;
    }

    @Override // calls.ClientCall
    public final void call(GoogleApi.ApiClient client, TaskCompletionSource<Object> completion) throws RemoteException {
        RemoteServiceProxy service = (RemoteServiceProxy) ((RemoteClient) client).getService();
        RequestParams request = new RequestParams(null, null);
        CompletionCallback callback = new CompletionCallback(completion);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(service.descriptor);
        int marker = ParcelHelper.MARKER;
        // Writes 1 before the parcelable, the usual Parcel flag marking a non-null parcelable.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        Parcel reply = Parcel.obtain();
        try {
            // Code 1 with flags 0 is a blocking two-way call; readException rethrows an error the
            // remote side wrote into reply, and nothing else is read from it.
            service.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override // util.Serializer
    public void write(OutputStream outputStream, Object obj) throws IOException {
        GZIPOutputStream gZIPOutputStream = null;
        try {
            gZIPOutputStream = new GZIPOutputStream(outputStream);
            Serializer serializer = (Serializer) this.delegate;
            // With a null delegate or null obj nothing is passed on, but the GZIP header is
            // already written, so the output is never empty.
            if (serializer != null && obj != null) {
                serializer.write(gZIPOutputStream, obj);
            }
        } finally {
            Utils.closeQuietly(gZIPOutputStream);
        }
    }

    @Override // util.Serializer
    public Object read(InputStream inputStream) throws IOException {
        GZIPInputStream gZIPInputStream = null;
        try {
            // The constructor reads the GZIP header at once, so input that is not GZIP fails with
            // IOException before the delegate is used; a null delegate yields null.
            gZIPInputStream = new GZIPInputStream(inputStream);
            Serializer serializer = (Serializer) this.delegate;
            return serializer != null ? serializer.read(gZIPInputStream) : null;
        } finally {
            Utils.closeQuietly(gZIPInputStream);
        }
    }
}

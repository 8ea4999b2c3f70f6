/*
 * Implements several callback interfaces through two Object fields whose real types depend on the
 * constructor used. With the (Object, Object) constructor the fields can be value sources, and
 * get() builds a new ContextBackend from a Context and a BackendConfig. With the (u20, r10)
 * constructor the fields hold those objects. Each method casts the fields to the types it needs,
 * so a method works only on an instance built with matching types.
 */
package app.ui.binding;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.c90;
import com.google.android.gms.internal.ads.ex0;
import com.google.android.gms.internal.ads.r10;
import com.google.android.gms.internal.ads.ta0;
import com.google.android.gms.internal.ads.u20;
import com.google.android.gms.internal.ads.vg0;
import com.google.android.gms.internal.ads.xq2;

import ads.AdLoadError;
import backend.BackendConfig;
import backend.ContextBackend;
import callback.LoadResultListener;
import di.ValueSource;
import factory.ValueFactory;

public final class ContextServiceProvider implements ValueFactory, LoadResultListener, c90, ex0 {


    public final Object contextProvider;

    public final Object configProvider;

    @Override
    public final Object get() {
        // Each call pulls fresh values from both sources and returns a new backend; nothing is
        // cached.
        return new ContextBackend((Context) ((ValueSource) this.contextProvider).get(),
                (BackendConfig) ((ValueSource) configProvider).get());
    }

    public ContextServiceProvider(Object contextProvider, Object configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final void b(AdLoadError adError) {
        // Needs an instance from the (u20, r10) constructor, because contextProvider is cast to
        // u20.
        try {
            // the call below declares no checked exception; this keeps the catch clause valid
            if (false) {
                throw (RemoteException) null;
            }
            ((u20) contextProvider).s(adError.b());
        } catch (RemoteException e) {
            ta0.e("", e);
        }
    }

    @Override
    public final void e_5(Object obj) {
        // The cast is the method's whole effect: a non-null argument that is not an xq2 throws
        // ClassCastException.
        xq2 mtbTeleporterMessage = (xq2) obj;
    }


    @Override
    public final void f(vg0 vg0Var) {
        // Expects contextProvider to be a String and configProvider a Bundle, so only an instance
        // built with the (Object, Object) constructor from those types can run this.
        vg0Var.L1("am", (String) this.contextProvider, (Bundle) this.configProvider);
    }


    public ContextServiceProvider(u20 mBrowser2Callback, r10 onSentMessageCallback) {
        this.contextProvider = mBrowser2Callback;
        this.configProvider = onSentMessageCallback;
    }
}

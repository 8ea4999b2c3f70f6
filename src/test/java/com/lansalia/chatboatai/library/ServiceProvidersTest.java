/*
 * Checks two dependency providers by building objects from lambda value sources and comparing
 * references. ChatServiceProvider.get assembles a ChatService from five sources.
 * ContextServiceProvider is used through several constructor shapes: building a ContextBackend,
 * passing a load error to a callback, emitting a log event and accepting a message object. Every
 * check uses assertSame, so the providers must pass on the very instances the sources return, with
 * no copying or wrapping.
 */
package com.lansalia.chatboatai.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.ads.u20;
import com.google.android.gms.internal.ads.xq2;
import com.google.android.gms.internal.ads.zze;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.AdLoadError;
import app.ui.binding.ChatServiceProvider;
import app.ui.binding.ContextServiceProvider;
import backend.BackendConfig;
import backend.ContextBackend;
import config.ServiceConfig;
import di.ValueSource;
import service.ChatService;
import store.RecordStore;
import worker.NetworkWorker;
import worker.SessionWorker;

@RunWith(RobolectricTestRunner.class)
public class ServiceProvidersTest {
    @Test
    public void chatServiceProviderBuildsAServiceFromItsSourcesInOrder() {
        // Empty anonymous subclasses give five distinct instances, so any mix-up in argument order
        // fails an identity assertion below.
        RecordStore events = new RecordStore() { };
        RecordStore uptime = new RecordStore() { };
        ServiceConfig config = new ServiceConfig() { };
        SessionWorker uploader = new SessionWorker() { };
        NetworkWorker initializer = new NetworkWorker() { };
        // The sources are matched by position: the first becomes eventClock, the second
        // uptimeClock, the third scheduler, then uploader and initializer.
        ChatServiceProvider provider = new ChatServiceProvider((ValueSource) () -> events, (ValueSource) () -> uptime,
                (ValueSource) () -> config, (ValueSource) () -> uploader, (ValueSource) () -> initializer);
        ChatService service = (ChatService) provider.get();
        assertSame(events, service.eventClock);
        assertSame(uptime, service.uptimeClock);
        assertSame(config, service.scheduler);
        assertSame(uploader, service.uploader);
        assertSame(initializer, service.initializer);
    }

    @Test
    public void contextServiceProviderBuildsForwardsAndLogs() {
        Context context = RuntimeEnvironment.getApplication();
        BackendConfig config = new BackendConfig() { };
        ContextBackend backend = (ContextBackend) new ContextServiceProvider((ValueSource) () -> context,
                (ValueSource) () -> config).get();
        assertSame(context, backend.context);
        assertSame(config, backend.config);

        List<zze> sent = new ArrayList<>();
        AdLoadError error = new AdLoadError(3, "No fill");
        // With a callback in the first slot, b must call it exactly once with the object that
        // error.b() returns; sent records each call.
        new ContextServiceProvider((u20) sent::add, null).b(error);
        assertEquals(1, sent.size());
        assertSame(error.b(), sent.get(0));
        // A callback that throws RemoteException must not make b throw, because the test expects
        // no exception here.
        new ContextServiceProvider((u20) e -> {
            throw new RemoteException("gone");
        }, null).b(error);

        Bundle params = new Bundle();
        List<Object> logged = new ArrayList<>();
        // f must call the logger once, with the fixed first argument "am" followed by the origin
        // and bundle given to the constructor.
        new ContextServiceProvider("origin", params).f((origin, name, bundle) -> {
            logged.add(origin);
            logged.add(name);
            logged.add(bundle);
        });
        assertEquals(List.of("am", "origin", params), logged);

        ContextServiceProvider consumer = new ContextServiceProvider(null, null);
        // e_5 accepts an xq2 but casts its argument, so any other type raises ClassCastException.
        consumer.e_5(new xq2());
        assertThrows(ClassCastException.class, () -> consumer.e_5("not a message"));
    }
}

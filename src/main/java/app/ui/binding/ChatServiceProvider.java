/*
 * Factory that builds a new ChatService on each get() call. It pulls one value from each of five
 * injected sources in a fixed order: repository, api, config, session, network. Nothing is cached,
 * so every call returns a fresh service and queries every source again.
 */
package app.ui.binding;

import config.ServiceConfig;
import di.ValueSource;
import factory.ValueFactory;
import service.ChatService;
import store.RecordStore;
import worker.NetworkWorker;
import worker.SessionWorker;

public final class ChatServiceProvider implements ValueFactory {

    /**
     * Typed as Object, but must be a ValueSource whose get() returns a RecordStore, or get()
     * throws ClassCastException. The same holds for the other four fields with their own target
     * types.
     */
    public final Object repoProvider;

    public final Object apiProvider;

    public final Object configProvider;

    public final Object sessionProvider;

    public final Object networkProvider;

    @Override
    public final Object get() {
        return new ChatService((RecordStore) ((ValueSource) repoProvider).get(),
                (RecordStore) ((ValueSource) apiProvider).get(),
                (ServiceConfig) ((ValueSource) configProvider).get(),
                (SessionWorker) ((ValueSource) sessionProvider).get(),
                (NetworkWorker) ((ValueSource) networkProvider).get());
    }

    public ChatServiceProvider(Object repoProvider, Object apiProvider, Object configProvider, Object sessionProvider, Object networkProvider) {
        this.repoProvider = repoProvider;
        this.apiProvider = apiProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
    }
}

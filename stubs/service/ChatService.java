// Stand-in for the transport runtime: holds the clocks, scheduler, uploader and initializer it is built from.
package service;

import config.ServiceConfig;
import store.RecordStore;
import worker.NetworkWorker;
import worker.SessionWorker;

public final class ChatService {
    public final RecordStore eventClock;
    public final RecordStore uptimeClock;
    public final ServiceConfig scheduler;
    public final SessionWorker uploader;
    public final NetworkWorker initializer;

    public ChatService(RecordStore eventClock, RecordStore uptimeClock, ServiceConfig scheduler,
            SessionWorker uploader, NetworkWorker initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}

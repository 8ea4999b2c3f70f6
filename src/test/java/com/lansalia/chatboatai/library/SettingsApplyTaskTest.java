/*
 * Drives a connection's handling of peer settings through SettingsApplyTask on a single-thread
 * scheduled executor. The Reader's settings call queues the work. That work merges the new values
 * into the connection's peer settings, shifts every stream's write window by the change in initial
 * window size, writes an acknowledgement and reports the adopted settings to the listener. When
 * the output stream fails, the connection is instead marked failed and its streams are dropped.
 */
package com.lansalia.chatboatai.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import concurrent.TaskQueue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import net.lorralin.Connection;
import net.lorralin.Settings;
import net.lorralin.SettingsApplyTask;
import net.lorralin.Stream;

import org.junit.After;
import org.junit.Test;

public class SettingsApplyTaskTest {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * The connection listener offers each adopted Settings here, so the test thread can block on
     * it while the executor does the work.
     */
    private final LinkedBlockingQueue<Settings> acknowledged = new LinkedBlockingQueue<>();

    private Connection connection(OutputStream out) {
        Connection connection = new Connection("peer", new Connection.Writer(out), new TaskQueue(executor),
                (c, settings) -> {
                    acknowledged.offer(settings);
                    return Unit.INSTANCE;
                });
        // Key 1 is set beforehand to show that the merge keeps existing entries, and the two
        // streams start with different windows so both shifts can be checked.
        connection.getPeerSettings().set(1, 4096);
        connection.getStreams().put(1, new Stream(1, 100L));
        connection.getStreams().put(3, new Stream(3, 5L));
        return connection;
    }

    @After
    public void stop() {
        // shutdownNow stops the executor thread each test instance creates, along with any task
        // still queued.
        executor.shutdownNow();
    }

    @Test
    public void peerSettingsAreMergedStreamsShiftedAndAcked() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Connection connection = connection(out);
        connection.new Reader().settings(new Settings().set(Settings.INITIAL_WINDOW_SIZE, 100_000).set(5, 32_768));

        // poll waits up to five seconds because the settings are applied on the executor thread,
        // not inside the settings call.
        Settings adopted = acknowledged.poll(5, TimeUnit.SECONDS);
        assertSame(connection.getPeerSettings(), adopted);
        assertEquals(4096, adopted.get(1));
        assertEquals(32_768, adopted.get(5));
        assertEquals(100_000, adopted.getInitialWindowSize());
        // The shift is the new initial window minus the previous one: 100_000 - 65_535 = 34_465,
        // added to each stream's existing window.
        assertEquals(100L + 34_465L, connection.getStreams().get(1).getWriteWindow());
        assertEquals(5L + 34_465L, connection.getStreams().get(3).getWriteWindow());
        assertArrayEquals(new byte[]{0, 0, 0, 4, 1, 0, 0, 0, 0}, out.toByteArray());
    }

    @Test
    public void writerFailureFailsTheConnection() {
        IOException broken = new IOException("broken pipe");
        Connection connection = connection(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw broken;
            }
        });
        Stream stream = connection.getStreams().get(1);
        // runOnce runs the task directly on the test thread, so no waiting on the executor is
        // needed.
        long next = new SettingsApplyTask("apply", connection.new Reader(),
                new Settings().set(Settings.INITIAL_WINDOW_SIZE, 65_000)).runOnce();

        assertEquals(-1L, next);
        assertSame(broken, connection.getFailure());
        assertTrue(connection.getStreams().isEmpty());
        // The window is shifted before the acknowledgement write fails: 65_000 - 65_535 = -535, so
        // the dropped stream is left with 100 - 535.
        assertEquals(100L - 535L, stream.getWriteWindow());
    }
}

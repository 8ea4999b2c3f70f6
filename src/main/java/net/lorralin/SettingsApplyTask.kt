/*
 * Applies a received settings set to a connection: while holding the writer and connection locks,
 * it merges the settings into the peer settings, stores them, schedules an acknowledgement and
 * hands them to the writer. After releasing those locks, it shifts each open stream's write window
 * by the change in initial window size.
 */
package net.lorralin

import concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref

class SettingsApplyTask(
    name: String,
    private val reader: Connection.Reader,
    private val settings: Settings
) : Task(name, true) {
    // When false, the received settings are merged on top of the current peer settings.
    private val merge: Boolean = false

    override fun runOnce(): Long {
        val connection = reader.connection
        val newPeerSettings = Ref.ObjectRef<Settings>()
        var delta = 0L
        var streamsToUpdate: Array<Stream>? = null
        // The writer lock is taken before the connection lock and is still held while
        // applySettings runs.
        synchronized(connection.writer) {
            synchronized(connection) {
                val previousPeerSettings = connection.peerSettings
                var appliedSettings = settings
                if (!merge) {
                    val combined = Settings()
                    combined.merge(previousPeerSettings)
                    combined.merge(appliedSettings)
                    appliedSettings = combined
                }
                newPeerSettings.element = appliedSettings
                // For example, a new initial window of 65535 over a previous 16384 gives a delta
                // of 49151.
                delta = appliedSettings.getInitialWindowSize().toLong() - previousPeerSettings.getInitialWindowSize()
                // Streams are copied while the connection lock is held, so the loop below works on
                // a fixed snapshot.
                streamsToUpdate = if (delta != 0L && !connection.streams.isEmpty()) {
                    connection.streams.values.toTypedArray()
                } else {
                    null
                }
                connection.peerSettings = newPeerSettings.element
                connection.executor.schedule(
                    SettingsAckTask(" onSettings" + connection.hostname, connection, newPeerSettings),
                    0L
                )
            }

            try {
                connection.writer.applySettings(newPeerSettings.element)
            } catch (e: IOException) {
                // A write failure fails the connection instead of propagating out of runOnce.
                connection.failConnection(e)
            }
        }

        // Shift each open stream's write window by the change in initial window size.
        val streams = streamsToUpdate
        if (streams != null) {
            for (stream in streams) {
                synchronized(stream) {
                    stream.writeWindow += delta
                    // Waiting writers are woken only when the window grew, since a shrink frees no
                    // room.
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }

        return -1L
    }
}

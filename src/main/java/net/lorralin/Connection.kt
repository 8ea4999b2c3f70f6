/*
 * Keeps the state of one HTTP/2 connection: the peer settings, the open streams by id and a
 * recorded failure. Reader passes an incoming SETTINGS frame to executor as a SettingsApplyTask
 * with no delay, and Writer sends the acknowledgement. failConnection ends the connection by
 * clearing the streams and closing the output.
 */
package net.lorralin

import concurrent.TaskQueue
import java.io.IOException
import java.io.OutputStream

/** An HTTP/2 connection: the peer's settings, the open streams and the frame writer. */
class Connection(
    val hostname: String,
    val writer: Writer,
    val executor: TaskQueue,
    val listener: (Connection, Settings) -> Unit
) {
    var peerSettings = Settings()
    val streams = LinkedHashMap<Int, Stream>()
    var failure: IOException? = null

    /** Shuts the connection down: no stream stays open and the writer is closed. */
    fun failConnection(e: IOException) {
        // failure and the stream map change under the connection's lock, so code locking on it
        // sees both together. The close happens outside the lock.
        synchronized(this) {
            failure = e
            streams.clear()
        }
        try {
            writer.out.close()
        } catch (ignored: IOException) {
        }
    }

    /** Handles the frames read from the peer. */
    inner class Reader {
        val connection: Connection get() = this@Connection

        /** A SETTINGS frame arrived: apply and acknowledge it on the connection's queue. */
        fun settings(settings: Settings) {
            executor.schedule(SettingsApplyTask("$hostname applyAndAckSettings", this, settings), 0L)
        }
    }

    class Writer(val out: OutputStream) {
        /** Writes the SETTINGS ACK frame for the adopted [peerSettings]. */
        @Throws(IOException::class)
        fun applySettings(peerSettings: Settings) {
            // 9-byte frame header: length 0, type SETTINGS (4), flag ACK (1), stream 0.
            out.write(byteArrayOf(0, 0, 0, 4, 1, 0, 0, 0, 0))
            out.flush()
        }
    }
}

/*
 * Runs the connection's listener with the settings the shared ref holds.
 */
package net.lorralin

import concurrent.Task
import kotlin.jvm.internal.Ref

/** Tells the connection's listener which peer settings were adopted. */
class SettingsAckTask(
    name: String,
    private val connection: Connection,
    private val newPeerSettings: Ref.ObjectRef<Settings>
) : Task(name, false) {
    override fun runOnce(): Long {
        // element is read at run time, so the listener sees whatever was stored last.
        connection.listener(connection, newPeerSettings.element)
        return -1L
    }
}

/*
 * Stores the ref's message as a new chat row through the activity's cached ChatDao. The DAO sets
 * the message's id and refreshes its observers.
 */
package app.chat

import com.lansalia.chatboatai.activity.MainActivity
import model.ChatMessage
import kotlin.jvm.internal.Ref

/**
 * Reads the ref's element at call time, then inserts it.
 */
suspend fun insertRegenerateLimitMessage(activity: MainActivity, message: Ref.ObjectRef<ChatMessage>) {
    val dao = MainActivity.getChatDao(activity)
    // Always inserts a new row; unset element is not checked.
    dao.insert(message.element)
}

/*
 * Writes a regenerated message back over its stored row, matched by the message's id, through the
 * activity's cached ChatDao, which then refreshes observers.
 */
package app.chat

import com.lansalia.chatboatai.activity.MainActivity
import model.ChatMessage
import kotlin.jvm.internal.Ref

suspend fun updateRegeneratedMessage(activity: MainActivity, message: Ref.ObjectRef<ChatMessage?>) {
    val chatMessage = message.element
    // A null ref is skipped silently; otherwise the existing row is updated.
    if (chatMessage != null) {
        val dao = MainActivity.getChatDao(activity)
        dao.update(chatMessage)
    }
}

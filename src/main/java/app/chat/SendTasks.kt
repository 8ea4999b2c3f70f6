/*
 * Each class turns one chat-row write into a suspend function of a CoroutineScope, so a coroutine
 * builder can run it. Each invoke forwards its activity and message ref to one top-level function
 * in this package. The ref's element is read only when the coroutine runs, so the caller may fill
 * or replace it after building the task.
 */
package app.chat

import com.lansalia.chatboatai.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import model.ChatMessage
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// The coroutine blocks MainActivityButtonListener launches, each running its row function.

class SendLimitMessageTask(val activity: MainActivity, completion: Continuation<*>?, val message: Ref.ObjectRef<ChatMessage>) : suspend (CoroutineScope) -> Unit {
    /**
     * Always inserts; running the same task twice adds two rows.
     */
    override suspend fun invoke(scope: CoroutineScope) = insertSendLimitMessage(activity, message)
}

class SendUserMessageTask(val activity: MainActivity, completion: Continuation<*>?, val message: Ref.ObjectRef<ChatMessage>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = insertUserMessage(activity, message)
}

class SendTypingMessageTask(val activity: MainActivity, completion: Continuation<*>?, val message: Ref.ObjectRef<ChatMessage>) : suspend (CoroutineScope) -> Unit {
    /**
     * The typing row written here is later removed by ChatDao.replaceTyping when the answer
     * arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) = insertSendTypingMessage(activity, message)
}

class RegenerateTypingMessageTask(val activity: MainActivity, completion: Continuation<*>?, val message: Ref.ObjectRef<ChatMessage>) : suspend (CoroutineScope) -> Unit {
    /**
     * Inserts rather than updates, so a regenerate adds its own typing row.
     */
    override suspend fun invoke(scope: CoroutineScope) = insertRegenerateTypingMessage(activity, message)
}

/**
 * Only this task takes a nullable ref, and it updates the existing row by id instead of inserting.
 * A null element makes it do nothing.
 */
class RegenerateLastMessageTask(val activity: MainActivity, completion: Continuation<*>?, val message: Ref.ObjectRef<ChatMessage?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateRegeneratedMessage(activity, message)
}

class RegenerateLimitMessageTask(val activity: MainActivity, completion: Continuation<*>?, val message: Ref.ObjectRef<ChatMessage>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = insertRegenerateLimitMessage(activity, message)
}

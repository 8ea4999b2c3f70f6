package app.chat

import com.lansalia.chatboatai.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import model.ChatMessage
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// The coroutine blocks MainActivityButtonListener launches, each running its row function.

class SendRequestFirst(val activity: MainActivity, completion: Continuation<*>?, val message: Ref.ObjectRef<ChatMessage>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendRequestFirst(activity, message)
}

class SendRequestSecond(val activity: MainActivity, completion: Continuation<*>?, val message: Ref.ObjectRef<ChatMessage>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendRequestSecond(activity, message)
}

class SendRequestThird(val activity: MainActivity, completion: Continuation<*>?, val message: Ref.ObjectRef<ChatMessage>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendRequestThird(activity, message)
}

class RegenerateTypingMessageTask(val activity: MainActivity, completion: Continuation<*>?, val message: Ref.ObjectRef<ChatMessage>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendRegenerateThird(activity, message)
}

class RegenerateLastMessageTask(val activity: MainActivity, completion: Continuation<*>?, val message: Ref.ObjectRef<ChatMessage?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendRegenerateFifth(activity, message)
}

class RegenerateLimitMessageTask(val activity: MainActivity, completion: Continuation<*>?, val message: Ref.ObjectRef<ChatMessage>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendRegenerateFourth(activity, message)
}

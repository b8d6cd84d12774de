/*
 * Sends Unit to a channel and reports the outcome as a ChannelResult rather than letting the send
 * throw.
 */
package app.flow

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/** Calls [target] with Unit; a failure is wrapped in [l_2], success yields Unit. */
@OptIn(InternalCoroutinesApi::class)
internal suspend fun CoroutineScope.guardedInvoke(
    target: SendChannel<Unit>,
): ChannelResult<Unit> {
    val result = runCatching { target.send(Unit) }
    // runCatching also catches CancellationException, so ensureActive rethrows it when this
    // coroutine is itself cancelled; any other failure becomes a closed result.
    if (result.exceptionOrNull() is CancellationException) currentCoroutineContext().ensureActive()
    return if (result.isFailure) ChannelResult.closed(result.exceptionOrNull()) else ChannelResult.success(Unit)
}

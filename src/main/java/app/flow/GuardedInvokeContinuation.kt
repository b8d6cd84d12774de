package app.flow

import H7.l_2
import H7.n_2
import H7.x_2
import kotlinx.coroutines.CoroutineScope

/** Calls [target] with Unit; a failure is wrapped in [l_2], success yields Unit. */
internal suspend fun CoroutineScope.guardedInvoke(
    target: x_2,
): n_2 {
    val result = runCatching { target.a(Unit) }
    return n_2(if (result.isFailure) l_2(result.exceptionOrNull()) else Unit)
}

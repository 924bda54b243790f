/*
 * Runs a suspend block on the IO dispatcher and logs its start and end under the given type. Any
 * failure other than cancellation is logged and then wrapped in GoCallException.
 */
package no.callelor.c

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.callelor.common.GoLog

suspend fun <T> Go(type: String, block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO) {
    try {
        val time = System.currentTimeMillis()
        // Logs only if the call is still running after one second
        val job = launch {
            delay(1000)
            GoLog.debug("GO_GO_GO_MS", "!!!! Calling $type took ${System.currentTimeMillis() - time} ms !!!")
        }
        GoLog.log("GO_GO_GO", "$type calling")
        block().also {
            GoLog.log("GO_GO_GO", "$type ending")
            // Cancelling the watchdog here stops the slow-call log when the block finishes within
            // one second.
            job.cancel()
        }
    } catch (e: CancellationException) {
        // This is rethrown unwrapped so that coroutine cancellation still propagates instead of
        // turning into a GoCallException.
        throw e
    } catch (e: Exception) {
        GoLog.error("GO_GO_GO_ERROR", "Type '$type' ${e.message}")
        throw GoCallException(type, e)
    }
}

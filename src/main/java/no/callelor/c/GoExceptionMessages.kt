package no.callelor.c

import com.b.a.k
import no.callelor.common.model.ErrorDetails

/**
 * Unwraps at most one GoCallException layer. A GoResultException gives its resultMessage; other
 * errors give a message only for k, else null. Anything matching <...> is then removed, e.g.
 * "<b>Failed</b>" becomes "Failed".
 */
fun getGoExceptionMessage2(e: Throwable): String? = when {
    e is GoCallException && e.ex is GoResultException -> getGoExceptionMessage2(e.ex)
    e is GoCallException -> baseMessage(e.ex)
    e is GoResultException -> e.resultMessage
    else -> baseMessage(e)
}
            ?.replace("<[^>]*>".toRegex(), "")

/**
 * @return an [ErrorDetails] created from the given error [e] and the [type].
 */
@Deprecated("Use getGoExceptionMessage()")
fun toErrorRecord(e: Throwable, type: String = ""): ErrorDetails {
    return ErrorDetails(wholeMessage = baseMessage(e), type = type, exception = e)
}

/**
 * Returns a message for the exception [e]: the message of a [k], else null.
 */
@Deprecated("Use getGoExceptionMessage()")
private fun baseMessage(e: Throwable): String? {
    return when (e) {
        is k -> e.message
        else -> null
    }
}

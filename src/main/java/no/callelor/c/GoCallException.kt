/*
 * Exception that wraps a failure from a named Go call and puts that name in front of its text.
 */
package no.callelor.c

class GoCallException(private val type: String, val ex: Exception) : Exception(ex) {
    override fun toString(): String {
        return "Go function call: $type. ${super.toString()}"
    }
}

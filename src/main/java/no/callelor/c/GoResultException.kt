/*
 * Exception that carries a result message, which is also its own message.
 */
package no.callelor.c

class GoResultException(val resultMessage: String) : Exception(resultMessage)

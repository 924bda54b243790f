package no.callelor.common.model

/**
 * A failure as it is shown and recorded: its message, the kind of call that failed and the cause.
 */
data class ErrorDetails(
  val wholeMessage: String?,
  val type: String,
  val exception: Throwable,
)

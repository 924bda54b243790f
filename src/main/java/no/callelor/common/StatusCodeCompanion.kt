/*
 * Maps the numbers 0 to 4 onto StatusCode constants, from STATUS_SUCCESS to STATUS_UNKNOWN_ERROR;
 * any other number returns null.
 */
package no.callelor.common

import kotlin.jvm.JvmStatic

object StatusCodeCompanion {
  @JvmStatic
  fun fromValue(value: Int): StatusCode? = when (value) {
    0 -> StatusCode.STATUS_SUCCESS
    1 -> StatusCode.STATUS_NO_FIX
    2 -> StatusCode.STATUS_CONNECTION_ERROR
    3 -> StatusCode.STATUS_READ_ERROR
    4 -> StatusCode.STATUS_UNKNOWN_ERROR
    else -> null
  }
}

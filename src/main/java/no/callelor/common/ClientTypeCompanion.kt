/*
 * Maps the numbers 0 and 1 to two ClientType constants, and any other number to null.
 */
package no.callelor.common

import kotlin.jvm.JvmStatic

object ClientTypeCompanion {
  @JvmStatic
  fun fromValue(value: Int): ClientType? = when (value) {
    0 -> ClientType.CALLELOR
    1 -> ClientType.SKOGDATA
    else -> null
  }
}

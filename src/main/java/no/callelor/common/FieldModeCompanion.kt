package no.callelor.common

/**
 * Maps wire values to [FieldMode] constants.
 */
object FieldModeCompanion {
  /** Returns null for values without a matching constant. */
  @JvmStatic
  fun fromValue(value: Int): FieldMode? = when (value) {
    // These numbers are the wire values. 0 maps to INFO, which PBFieldAdapter omits as the default
    // when encoding.
    0 -> FieldMode.INFO
    1 -> FieldMode.LOCKED
    2 -> FieldMode.EDITABLE
    else -> null
  }
}

/*
 * Maps 0 to SHOW_EMPTY_LABEL and 1 to HIDE; every other number gives null.
 */
package no.callelor.common

import kotlin.jvm.JvmStatic

object LabelModeCompanion {
  @JvmStatic
  fun fromValue(value: Int): FieldDefinition.LabelMode? = when (value) {
    0 -> FieldDefinition.LabelMode.SHOW_EMPTY_LABEL
    1 -> FieldDefinition.LabelMode.HIDE
    else -> null
  }
}

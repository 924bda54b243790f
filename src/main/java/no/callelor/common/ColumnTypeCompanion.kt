/*
 * Maps protobuf numbers 0 through 4 to FieldDefinition.ColumnType constants; any other number,
 * negative ones included, yields null for the caller to handle.
 */
package no.callelor.common

import kotlin.jvm.JvmStatic

object ColumnTypeCompanion {
  @JvmStatic
  fun fromValue(value: Int): FieldDefinition.ColumnType? = when (value) {
    0 -> FieldDefinition.ColumnType.STRING
    1 -> FieldDefinition.ColumnType.INT
    2 -> FieldDefinition.ColumnType.FLOAT
    3 -> FieldDefinition.ColumnType.BLOB
    4 -> FieldDefinition.ColumnType.TABLE
    else -> null
  }
}

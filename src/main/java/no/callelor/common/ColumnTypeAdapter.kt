/*
 * Decodes protobuf numbers into FieldDefinition.ColumnType by passing each lookup to
 * ColumnTypeCompanion. A null result makes Wire's EnumAdapter reject the number.
 */
package no.callelor.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax

class ColumnTypeAdapter(
		kc: kotlin.reflect.KClass<FieldDefinition.ColumnType>,
		syntax: Syntax,
		defaultValue: FieldDefinition.ColumnType
): EnumAdapter<FieldDefinition.ColumnType>(kc, syntax, defaultValue) {
	override fun fromValue(value: Int): FieldDefinition.ColumnType? = ColumnTypeCompanion.fromValue(value)
}

/*
 * Decodes protobuf numbers into FieldDefinition.LabelMode through LabelModeCompanion. When that
 * returns null, Wire's EnumAdapter treats the number as an unknown constant.
 */
package no.callelor.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax

class LabelModeAdapter(
		kc: kotlin.reflect.KClass<FieldDefinition.LabelMode>,
		syntax: Syntax,
		defaultValue: FieldDefinition.LabelMode
): EnumAdapter<FieldDefinition.LabelMode>(kc, syntax, defaultValue) {
	override fun fromValue(value: Int): FieldDefinition.LabelMode? = LabelModeCompanion.fromValue(value)
}

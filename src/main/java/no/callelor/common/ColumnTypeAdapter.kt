package no.callelor.common

class ColumnTypeAdapter(
		kc: kotlin.reflect.KClass<FieldDefinition.ColumnType>,
		syntax: com.b.a.ag,
		defaultValue: FieldDefinition.ColumnType
): com.b.a.e<FieldDefinition.ColumnType>(kc, syntax, defaultValue) {
	override fun a(value: Int): FieldDefinition.ColumnType? = ColumnTypeCompanion.fromValue(value)
}

package no.callelor.common

class LabelModeAdapter(
		kc: kotlin.reflect.KClass<FieldDefinition.LabelMode>,
		syntax: com.b.a.ag,
		defaultValue: FieldDefinition.LabelMode
): com.b.a.e<FieldDefinition.LabelMode>(kc, syntax, defaultValue) {
	override fun a(value: Int): FieldDefinition.LabelMode? = LabelModeCompanion.fromValue(value)
}

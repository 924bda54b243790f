package no.callelor.common

class StatusCodeAdapter(
		kc: kotlin.reflect.KClass<StatusCode>,
		syntax: com.b.a.ag,
		defaultValue: StatusCode
): com.b.a.e<StatusCode>(kc, syntax, defaultValue) {
	override fun a(value: Int): StatusCode? = StatusCodeCompanion.fromValue(value)
}

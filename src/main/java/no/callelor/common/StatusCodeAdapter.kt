/*
 * Decodes protobuf numbers into StatusCode through StatusCodeCompanion. Numbers it cannot map come
 * back null to EnumAdapter.
 */
package no.callelor.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax

class StatusCodeAdapter(
		kc: kotlin.reflect.KClass<StatusCode>,
		syntax: Syntax,
		defaultValue: StatusCode
): EnumAdapter<StatusCode>(kc, syntax, defaultValue) {
	override fun fromValue(value: Int): StatusCode? = StatusCodeCompanion.fromValue(value)
}

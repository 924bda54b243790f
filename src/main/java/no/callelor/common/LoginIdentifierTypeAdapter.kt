package no.callelor.common

import kotlin.reflect.KClass

class LoginIdentifierTypeAdapter internal constructor(
  enumType: KClass<LoginIdentifierType>,
  syntax: com.b.a.ag,
  `value`: LoginIdentifierType
) : com.b.a.e<LoginIdentifierType>(enumType, syntax, `value`) {
  override fun a(`value`: Int): LoginIdentifierType? = LoginIdentifierTypeCompanion.fromValue(value)
}

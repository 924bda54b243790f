/*
 * Maps LoginIdentifierType enum values to and from their integer wire numbers for Wire encoding.
 */
package no.callelor.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class LoginIdentifierTypeAdapter internal constructor(
  enumType: KClass<LoginIdentifierType>,
  syntax: Syntax,
  `value`: LoginIdentifierType
) : EnumAdapter<LoginIdentifierType>(enumType, syntax, `value`) {
  /**
   * Delegates to the companion lookup, so numbers outside 0 to 2 give null.
   */
  override fun fromValue(`value`: Int): LoginIdentifierType? = LoginIdentifierTypeCompanion.fromValue(value)
}

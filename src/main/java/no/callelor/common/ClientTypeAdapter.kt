/*
 * Turns ClientType numbers into constants through ClientType.fromValue, where a null result marks
 * the number as unknown.
 */
package no.callelor.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ClientTypeAdapter internal constructor(
  type: KClass<ClientType>, 
  syntax: Syntax, 
  identity: ClientType
) : EnumAdapter<ClientType>(type, syntax, identity) {
  public override fun fromValue(value: Int): ClientType? = ClientType.fromValue(value)
}

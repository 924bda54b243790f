package no.callelor.common

import com.b.a.ag
import com.b.a.e
import kotlin.reflect.KClass

class ClientTypeAdapter internal constructor(
  type: KClass<ClientType>, 
  syntax: ag, 
  identity: ClientType
) : e<ClientType>(type, syntax, identity) {
  public override fun a(value: Int): ClientType? = ClientType.fromValue(value)
}

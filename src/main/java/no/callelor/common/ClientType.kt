/*
 * Client kinds as a proto3 Wire enum; CALLELOR, number 0, is the adapter's default.
 */
package no.callelor.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ClientType(
  override val `value`: Int,
) : WireEnum {
  CALLELOR(0),
  SKOGDATA(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientType> = ClientTypeAdapter(ClientType::class, Syntax.PROTO_3, CALLELOR)

    /**
     * A number with no constant, such as 2, gives null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ClientType? = ClientTypeCompanion.fromValue(value)
  }
}

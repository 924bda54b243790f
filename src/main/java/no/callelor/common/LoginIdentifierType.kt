/*
 * A proto3 Wire enum of login identifier kinds numbered 0 to 2, whose adapter takes the zero
 * constant, LOGIN_IDENTIFIER_TYPE_UNKNOWN, as its default.
 */
package no.callelor.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class LoginIdentifierType(
  override val `value`: Int,
) : WireEnum {
  LOGIN_IDENTIFIER_TYPE_UNKNOWN(0),
  LOGIN_IDENTIFIER_TYPE_MOBILE_NUMBER(1),
  LOGIN_IDENTIFIER_TYPE_EMAIL(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LoginIdentifierType> = LoginIdentifierTypeAdapter(LoginIdentifierType::class, Syntax.PROTO_3,
        LOGIN_IDENTIFIER_TYPE_UNKNOWN)
  }
}

/*
 * Defines a protobuf message holding one string, orgNum, together with any unknown fields. It
 * provides value equality, a cached hash and a readable toString. Encoding is delegated to
 * LoggedOutCallbackAdapter through ADAPTER.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LoggedOutCallback(
  val orgNum: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LoggedOutCallback, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoggedOutCallback) return false
    if (unknownFields != other.unknownFields) return false
    if (orgNum != other.orgNum) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache inherited from Message, where 0 means not yet computed. A real hash of 0
    // is therefore recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + orgNum.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // orgNum is passed through Wire's sanitize before it is placed in the string.
    result += """orgNum=${sanitize(orgNum)}"""
    return result.joinToString(prefix = "PBLoggedOutCallback{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoggedOutCallback> = LoggedOutCallbackAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = LoggedOutCallback::class,
      syntax = Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

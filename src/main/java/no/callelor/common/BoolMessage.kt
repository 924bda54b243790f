/*
 * Wraps a single success flag as a proto3 message that keeps unknown fields, with value equality,
 * a cached hash and a PBBoolean text form.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

public class BoolMessage(
  public val success: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BoolMessage, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BoolMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // If unknownFields hashes to h, the result is 37 * h + 1231 for true and 37 * h + 1237 for
      // false, since those are the JVM Boolean hash values.
      result = result * 37 + success.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "success=$success"
    return result.joinToString(prefix = "PBBoolean{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * JvmField exposes ADAPTER to Java as a static field instead of through a getter.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<BoolMessage> = BoolMessageAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      BoolMessage::class,
      Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

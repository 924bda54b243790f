package no.callelor.common

import okio.ByteString

public class BoolMessage(
  public val success: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : com.b.a.r(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BoolMessage) return false
    if (a() != other.a()) return false
    if (success != other.success) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.a
    if (result == 0) {
      result = a().hashCode()
      result = result * 37 + success.hashCode()
      super.a = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "success=$success"
    return result.joinToString(prefix = "PBBoolean{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: com.b.a.w<BoolMessage> = BoolMessageAdapter(
      com.b.a.f.LENGTH_DELIMITED,
      BoolMessage::class,
      com.b.a.ag.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

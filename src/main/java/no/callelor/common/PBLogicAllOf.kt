package no.callelor.common

import okio.ByteString

class PBLogicAllOf(
  unknownFields: ByteString = ByteString.EMPTY
) : com.b.a.r(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBLogicAllOf) return false
    return a() == other.a()
  }

  override fun hashCode(): Int = a().hashCode()

  override fun toString(): String = "PBLogicAllOf{}"

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: com.b.a.w<PBLogicAllOf> = PBLogicOperatorAdapter(PBLogicAllOf::class, "PBLogicAllOf", ::PBLogicAllOf)
  }
}

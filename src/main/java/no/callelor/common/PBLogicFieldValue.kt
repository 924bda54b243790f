package no.callelor.common

import okio.ByteString

class PBLogicFieldValue(
  unknownFields: ByteString = ByteString.EMPTY
) : com.b.a.r(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBLogicFieldValue) return false
    return a() == other.a()
  }

  override fun hashCode(): Int = a().hashCode()

  override fun toString(): String = "PBLogicFieldValue{}"

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: com.b.a.w<PBLogicFieldValue> = PBLogicOperatorAdapter(PBLogicFieldValue::class, "PBLogicFieldValue", ::PBLogicFieldValue)
  }
}

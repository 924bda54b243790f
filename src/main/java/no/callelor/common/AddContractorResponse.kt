package no.callelor.common

import okio.ByteString

class AddContractorResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : com.b.a.r(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddContractorResponse) return false
    if (a() != other.a()) return false
    return true
  }

  override fun hashCode(): Int = a().hashCode()

  override fun toString(): String = "AddContractorResponse{}"

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: com.b.a.w<AddContractorResponse> = AddContractorResponseAdapter(
      com.b.a.f.LENGTH_DELIMITED,
      AddContractorResponse::class,
      com.b.a.ag.PROTO_3)
  }
}

package no.callelor.common

import okio.ByteString

class MapViewModelLayerSection(
  val sectionId: Int = 0,
  val title: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : com.b.a.r(ADAPTER, unknownFields) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MapViewModelLayerSection) return false
    if (a() != other.a()) return false
    if (sectionId != other.sectionId) return false
    if (title != other.title) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base message; 0 means not yet computed.
    var result = super.a
    if (result == 0) {
      result = a().hashCode()
      result = result * 37 + sectionId.hashCode()
      result = result * 37 + title.hashCode()
      super.a = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "sectionId=$sectionId"
    result += "title=${com.b.a.a.b.a(title)}"
    return result.joinToString(prefix = "PBMapViewModelLayerSection{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: com.b.a.w<MapViewModelLayerSection> = MapViewModelLayerSectionAdapter(com.b.a.f.LENGTH_DELIMITED, MapViewModelLayerSection::class, com.b.a.ag.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Holds a section as a two-field proto3 message, a sectionId and a title, plus unknown bytes, with
 * no builder and with value equality over both fields and the unknown bytes. MapViewModelLayer
 * carries a sectionId of the same Int type. Reading and writing go through ADAPTER, a
 * MapViewModelLayerSectionAdapter.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class MapViewModelLayerSection(
  val sectionId: Int = 0,
  val title: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MapViewModelLayerSection, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed section has to be built through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MapViewModelLayerSection) return false
    if (unknownFields != other.unknownFields) return false
    if (sectionId != other.sectionId) return false
    if (title != other.title) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base message; 0 means not yet computed.
    var result = super.hashCode
    // If unknownFields hashed to h, a sectionId of 5 gives h * 37 + 5, and the title's String hash
    // is added after another multiply by 37. A sum of exactly 0 looks uncomputed and is rebuilt on
    // every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sectionId.hashCode()
      result = result * 37 + title.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints both fields inside PBMapViewModelLayerSection{...}, with the title passed through
   * sanitize; unknown bytes are left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "sectionId=$sectionId"
    result += "title=${sanitize(title)}"
    return result.joinToString(prefix = "PBMapViewModelLayerSection{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MapViewModelLayerSection> = MapViewModelLayerSectionAdapter(FieldEncoding.LENGTH_DELIMITED, MapViewModelLayerSection::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Holds one map layer record as an immutable proto3 message whose seventeen fields all default to
 * the proto3 zero value, plus any bytes the decoder did not recognise. Reading and writing go
 * through the shared ADAPTER. It skips fields left at their defaults and rebuilds the object
 * through this constructor, so a round trip yields an equal message. Equality and the cached hash
 * both cover every field and the unknown bytes. No builder exists, so instances come only from the
 * constructor or from decoding.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * unknownFields goes to the base message rather than being kept as a property here; the encoders
 * copy it back to the output, so tags this class does not know, such as field 3, survive a decode
 * and re-encode.
 */
class MapViewModelLayer(
  val name: String = "",
  val url: String = "",
  val minLevel: Long = 0L,
  val minScale: Double = 0.0,
  val maxLevel: Long = 0L,
  val maxScale: Double = 0.0,
  val hideFromLayerList: Boolean = false,
  val defaultOpacity: Double = 0.0,
  val alias: String = "",
  val sortIndex: Long = 0L,
  val definitionExpression: String = "",
  val identifyDisabled: Boolean = false,
  val minOpacity: Double = 0.0,
  val layerId: String = "",
  val sectionId: Int = 0,
  val preview: ByteString = ByteString.EMPTY,
  val oldestVerifiedSyncDate: Double = 0.0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MapViewModelLayer, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling newBuilder always throws, so a changed copy has to be made by calling the constructor
   * again with the new values.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * Compares the unknown bytes first, then each field in declaration order, and returns false at
   * the first difference. A message decoded from bytes that carry extra unknown tags is therefore
   * not equal to one built with the same field values.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MapViewModelLayer) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (url != other.url) return false
    if (minLevel != other.minLevel) return false
    if (minScale != other.minScale) return false
    if (maxLevel != other.maxLevel) return false
    if (maxScale != other.maxScale) return false
    if (hideFromLayerList != other.hideFromLayerList) return false
    if (defaultOpacity != other.defaultOpacity) return false
    if (alias != other.alias) return false
    if (sortIndex != other.sortIndex) return false
    if (definitionExpression != other.definitionExpression) return false
    if (identifyDisabled != other.identifyDisabled) return false
    if (minOpacity != other.minOpacity) return false
    if (layerId != other.layerId) return false
    if (sectionId != other.sectionId) return false
    if (preview != other.preview) return false
    if (oldestVerifiedSyncDate != other.oldestVerifiedSyncDate) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base message; 0 means not yet computed.
    var result = super.hashCode
    // Each step multiplies by 37 and adds the next field's hash, and Int overflow wraps. For
    // example, a running value of 2 followed by a Long of 5 gives 2 * 37 + 5 = 79. A final sum of
    // exactly 0 is never cached and is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + minLevel.hashCode()
      result = result * 37 + minScale.hashCode()
      result = result * 37 + maxLevel.hashCode()
      result = result * 37 + maxScale.hashCode()
      result = result * 37 + hideFromLayerList.hashCode()
      result = result * 37 + defaultOpacity.hashCode()
      result = result * 37 + alias.hashCode()
      result = result * 37 + sortIndex.hashCode()
      result = result * 37 + definitionExpression.hashCode()
      result = result * 37 + identifyDisabled.hashCode()
      result = result * 37 + minOpacity.hashCode()
      result = result * 37 + layerId.hashCode()
      result = result * 37 + sectionId.hashCode()
      result = result * 37 + preview.hashCode()
      result = result * 37 + oldestVerifiedSyncDate.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Builds one label=value entry for every field, including fields at their defaults, and joins
   * them inside PBMapViewModelLayer{...}. String fields pass through sanitize, while numbers,
   * booleans and the preview bytes print with their own toString. Unknown fields are not printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "Name=${sanitize(name)}"
    result += "Url=${sanitize(url)}"
    result += "MinLevel=$minLevel"
    result += "MinScale=$minScale"
    result += "MaxLevel=$maxLevel"
    result += "MaxScale=$maxScale"
    result += "HideFromLayerList=$hideFromLayerList"
    result += "DefaultOpacity=$defaultOpacity"
    result += "Alias=${sanitize(alias)}"
    result += "SortIndex=$sortIndex"
    result += "DefinitionExpression=${sanitize(definitionExpression)}"
    result += "IdentifyDisabled=$identifyDisabled"
    result += "MinOpacity=$minOpacity"
    result += "LayerId=${sanitize(layerId)}"
    result += "sectionId=$sectionId"
    result += "preview=$preview"
    result += "OldestVerifiedSyncDate=$oldestVerifiedSyncDate"
    return result.joinToString(prefix = "PBMapViewModelLayer{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MapViewModelLayer> = MapViewModelLayerAdapter(FieldEncoding.LENGTH_DELIMITED, MapViewModelLayer::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}

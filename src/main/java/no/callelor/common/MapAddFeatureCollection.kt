/*
 * Models a collection of map features that can be added, as an immutable proto3 message. It holds
 * two strings, a list of PBMapAddFeatureType, an optional EditConfig and a list of strings, plus
 * unknown fields from decoding. Lists are copied on construction, and equality and the cached hash
 * cover all six values. ADAPTER supplies the codec, and newBuilder throws because builders are not
 * supported.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.collections.emptyList
import okio.ByteString

public class MapAddFeatureCollection(
  Collection: String = "",
  DisplayName: String = "",
  types: List<PBMapAddFeatureType> = emptyList(),
  editConfig: EditConfig? = null,
  defaultRecentTypes: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MapAddFeatureCollection, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  public val Collection: String = Collection

  public val DisplayName: String = DisplayName

  public val types: List<PBMapAddFeatureType> = immutableCopyOf("types", types)

  public val editConfig: EditConfig? = editConfig

  /**
   * Both lists are immutable copies, so callers cannot change the message after construction.
   */
  public val defaultRecentTypes: List<String> = immutableCopyOf("defaultRecentTypes", defaultRecentTypes)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MapAddFeatureCollection) return false
    if (unknownFields != other.unknownFields) return false
    if (Collection != other.Collection) return false
    if (DisplayName != other.DisplayName) return false
    if (types != other.types) return false
    if (editConfig != other.editConfig) return false
    if (defaultRecentTypes != other.defaultRecentTypes) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached hash code, 0 until first computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + Collection.hashCode()
      result = result * 37 + DisplayName.hashCode()
      result = result * 37 + types.hashCode()
      // A null editConfig contributes 0 at this step.
      result = result * 37 + (editConfig?.hashCode() ?: 0)
      result = result * 37 + defaultRecentTypes.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Collection and DisplayName appear even when empty, while the lists and editConfig are left
    // out when empty or null; sanitize escapes the string values before they are joined.
    result += """Collection=${sanitize(Collection)}"""
    result += """DisplayName=${sanitize(DisplayName)}"""
    if (types.isNotEmpty()) result += """types=$types"""
    if (editConfig != null) result += """editConfig=$editConfig"""
    if (defaultRecentTypes.isNotEmpty()) result += """defaultRecentTypes=${sanitize(defaultRecentTypes)}"""
    return result.joinToString(prefix = "PBMapAddFeatureCollection{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MapAddFeatureCollection> = PBMapAddFeatureCollectionAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      kclass = MapAddFeatureCollection::class,
      syntax = Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Holds one proto3 map view model as an immutable Wire message, whose wire format is handled by
 * the adapter stored in ADAPTER. Callers build it through the constructor with named arguments,
 * since newBuilder always throws. During construction every list and map argument becomes a
 * read-only property, while strings, the distance and extent are stored as given. Equality and
 * hashing cover all sixteen fields plus the unknown bytes kept from decoding, and the text form
 * covers the sixteen fields, so a new field has to be added to each of them and to the adapter.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The defaults are the proto3 defaults: empty strings, 0.0, empty collections and a null extent.
 * decode also yields these for absent fields. unknownFields carries the bytes of tags this type
 * does not recognise, so they survive a re-encode.
 */
class PBMapViewModel(
  val failure: String = "",
  baseLayers: List<no.callelor.common.MapViewModelLayer> = emptyList(),
  rasterLayers: List<no.callelor.common.MapViewModelLayer> = emptyList(),
  featureLayers: List<no.callelor.common.MapViewModelLayer> = emptyList(),
  imageLayers: List<no.callelor.common.MapViewModelLayer> = emptyList(),
  val extent: Extent? = null,
  addFeatures: List<no.callelor.common.MapAddFeatureCollection> = emptyList(),
  newFeatureDefaults: Map<String, String> = emptyMap(),
  vectorLayers: List<no.callelor.common.MapViewModelLayer> = emptyList(),
  graphics: List<String> = emptyList(),
  val freeHandPointDistance: Double = 0.0,
  val gpsTrackingCollection: String = "",
  wmtsLayers: List<no.callelor.common.MapViewModelLayer> = emptyList(),
  sections: List<no.callelor.common.MapViewModelLayerSection> = emptyList(),
  createFeatureFromIdentify: List<no.callelor.common.ConfigCreateFeatureFromIdentify> = emptyList(),
  gpsTrackingTemplates: List<no.callelor.common.PBTemplate> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBMapViewModel, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so code that wants a changed copy must call the constructor again and pass over
   * the properties it keeps.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * This property shadows the constructor parameter, and equality, hashing and encoding read the
   * property, not the argument. The string is the field label given to Wire's immutableCopyOf; the
   * same pattern repeats for each collection below.
   */
  val baseLayers: List<no.callelor.common.MapViewModelLayer> = immutableCopyOf("BaseLayers", baseLayers)

  val rasterLayers: List<no.callelor.common.MapViewModelLayer> = immutableCopyOf("RasterLayers", rasterLayers)

  val featureLayers: List<no.callelor.common.MapViewModelLayer> = immutableCopyOf("FeatureLayers", featureLayers)

  val imageLayers: List<no.callelor.common.MapViewModelLayer> = immutableCopyOf("ImageLayers", imageLayers)

  val addFeatures: List<no.callelor.common.MapAddFeatureCollection> = immutableCopyOf("AddFeatures", addFeatures)

  /**
   * This is the map counterpart of the list conversions; duplicate keys cannot reach it because
   * the argument is already a Map.
   */
  val newFeatureDefaults: Map<String, String> = immutableCopyOf("NewFeatureDefaults", newFeatureDefaults)

  val vectorLayers: List<no.callelor.common.MapViewModelLayer> = immutableCopyOf("VectorLayers", vectorLayers)

  val graphics: List<String> = immutableCopyOf("Graphics", graphics)

  val wmtsLayers: List<no.callelor.common.MapViewModelLayer> = immutableCopyOf("WmtsLayers", wmtsLayers)

  val sections: List<no.callelor.common.MapViewModelLayerSection> = immutableCopyOf("Sections", sections)

  val createFeatureFromIdentify: List<no.callelor.common.ConfigCreateFeatureFromIdentify> =
      immutableCopyOf("CreateFeatureFromIdentify", createFeatureFromIdentify)

  val gpsTrackingTemplates: List<no.callelor.common.PBTemplate> =
      immutableCopyOf("GpsTrackingTemplates", gpsTrackingTemplates)

  /**
   * Checks identity and type first, then the unknown bytes, then each field in declaration order.
   * Two messages that differ only in tags unknown to this type are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBMapViewModel) return false
    if (unknownFields != other.unknownFields) return false
    if (failure != other.failure) return false
    if (baseLayers != other.baseLayers) return false
    if (rasterLayers != other.rasterLayers) return false
    if (featureLayers != other.featureLayers) return false
    if (imageLayers != other.imageLayers) return false
    if (extent != other.extent) return false
    if (addFeatures != other.addFeatures) return false
    if (newFeatureDefaults != other.newFeatureDefaults) return false
    if (vectorLayers != other.vectorLayers) return false
    if (graphics != other.graphics) return false
    if (freeHandPointDistance != other.freeHandPointDistance) return false
    if (gpsTrackingCollection != other.gpsTrackingCollection) return false
    if (wmtsLayers != other.wmtsLayers) return false
    if (sections != other.sections) return false
    if (createFeatureFromIdentify != other.createFeatureFromIdentify) return false
    if (gpsTrackingTemplates != other.gpsTrackingTemplates) return false
    return true
  }

  /**
   * Folds each field hash into the running value as result * 37 + next, in the same field order as
   * equals, wrapping silently on Int overflow. For example, an unknownFields hash of 1 and a
   * failure hash of 2 give 1 * 37 + 2 = 39 after two steps. A hash that truly comes out as 0 looks
   * uncomputed and is rebuilt on every call.
   */
  override fun hashCode(): Int {
    // The base message caches the hash; 0 means it has not been computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + failure.hashCode()
      result = result * 37 + baseLayers.hashCode()
      result = result * 37 + rasterLayers.hashCode()
      result = result * 37 + featureLayers.hashCode()
      result = result * 37 + imageLayers.hashCode()
      // extent is nullable, so an absent extent adds 0 before the next multiply.
      result = result * 37 + (extent?.hashCode() ?: 0)
      result = result * 37 + addFeatures.hashCode()
      result = result * 37 + newFeatureDefaults.hashCode()
      result = result * 37 + vectorLayers.hashCode()
      result = result * 37 + graphics.hashCode()
      result = result * 37 + freeHandPointDistance.hashCode()
      result = result * 37 + gpsTrackingCollection.hashCode()
      result = result * 37 + wmtsLayers.hashCode()
      result = result * 37 + sections.hashCode()
      result = result * 37 + createFeatureFromIdentify.hashCode()
      result = result * 37 + gpsTrackingTemplates.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Always lists Failure, FreeHandPointDistance and GpsTrackingCollection. Every other field is
   * listed only when it is non-empty or non-null. String values pass through Wire's sanitize
   * before everything is joined inside PBMapViewModel{...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """Failure=${sanitize(failure)}"""
    if (baseLayers.isNotEmpty()) result += """BaseLayers=$baseLayers"""
    if (rasterLayers.isNotEmpty()) result += """RasterLayers=$rasterLayers"""
    if (featureLayers.isNotEmpty()) result += """FeatureLayers=$featureLayers"""
    if (imageLayers.isNotEmpty()) result += """ImageLayers=$imageLayers"""
    if (extent != null) result += """Extent=$extent"""
    if (addFeatures.isNotEmpty()) result += """AddFeatures=$addFeatures"""
    if (newFeatureDefaults.isNotEmpty()) result += """NewFeatureDefaults=$newFeatureDefaults"""
    if (vectorLayers.isNotEmpty()) result += """VectorLayers=$vectorLayers"""
    if (graphics.isNotEmpty()) result += """Graphics=${sanitize(graphics)}"""
    result += """FreeHandPointDistance=$freeHandPointDistance"""
    result += """GpsTrackingCollection=${sanitize(gpsTrackingCollection)}"""
    if (wmtsLayers.isNotEmpty()) result += """WmtsLayers=$wmtsLayers"""
    if (sections.isNotEmpty()) result += """Sections=$sections"""
    if (createFeatureFromIdentify.isNotEmpty()) result += """CreateFeatureFromIdentify=$createFeatureFromIdentify"""
    if (gpsTrackingTemplates.isNotEmpty()) result += """GpsTrackingTemplates=$gpsTrackingTemplates"""
    return result.joinToString(prefix = "PBMapViewModel{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PBMapViewModel> = PBMapViewModelAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        PBMapViewModel::class,
        Syntax.PROTO_3
    )

    /**
     * Fixed version id for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}

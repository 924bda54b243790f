/*
 * Converts PBMapViewModel to and from the protobuf wire format through Wire, covering field
 * numbers 1 to 16. encodedSize must predict exactly the bytes the forward encode produces, because
 * Wire uses that size as the length prefix of nested messages. The ReverseProtoWriter encode emits
 * the same fields in mirrored order, so all three methods must change together. decode walks the
 * tags of one message, gathers values in local mutable state and hands them to the message
 * constructor, keeping unrecognised tags as unknown bytes.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * The constructor is internal, so instances come from PBMapViewModel.ADAPTER. The type URL and the
 * source file name passed to the base class identify the message type to Wire.
 */
class PBMapViewModelAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  kClass: KClass<no.callelor.common.PBMapViewModel>,
  syntax: Syntax,
) : ProtoAdapter<PBMapViewModel>(
  fieldEncoding,
  kClass,
  "type.googleapis.com/common.PBMapViewModel",
  syntax,
  null,
  "db.proto"
) {
  /**
   * Built on first use and then shared by sizing, both encoders and decode. A protobuf map travels
   * as repeated key/value entries under one field number, here field 7.
   */
  private val mapAdapter: ProtoAdapter<Map<String, String>> by lazy {
      val stringAdapter = ProtoAdapter.STRING
      ProtoAdapter.newMapAdapter(stringAdapter, stringAdapter)
    }

  /**
   * Starts from the size of the retained unknown bytes and adds each present field's tagged size.
   * Empty repeated fields add nothing. failure, gpsTrackingCollection and the distance are skipped
   * at their proto3 defaults, under the same conditions both encoders use. Any mismatch between
   * these conditions gives a wrong length prefix when this message is nested.
   */
  override fun encodedSize(value: PBMapViewModel): Int {
    var size = value.unknownFields.size
    if (value.failure != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.failure)
    size += MapViewModelLayer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.baseLayers)
    size += MapViewModelLayer.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rasterLayers)
    size += MapViewModelLayer.ADAPTER.asRepeated().encodedSizeWithTag(4, value.featureLayers)
    size += MapViewModelLayer.ADAPTER.asRepeated().encodedSizeWithTag(10, value.imageLayers)
    if (value.extent != null) size += Extent.ADAPTER.encodedSizeWithTag(5, value.extent)
    size += MapAddFeatureCollection.ADAPTER.asRepeated().encodedSizeWithTag(6, value.addFeatures)
    size += mapAdapter.encodedSizeWithTag(7, value.newFeatureDefaults)
    size += MapViewModelLayer.ADAPTER.asRepeated().encodedSizeWithTag(8, value.vectorLayers)
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.graphics)
    // Calling equals() compares like a boxed Double, so -0.0 is not treated as 0.0. A distance of
    // -0.0 is therefore sized and written as field 11, while 0.0 is left out.
    if (!value.freeHandPointDistance.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(11, value.freeHandPointDistance)
    if (value.gpsTrackingCollection != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.gpsTrackingCollection)
    size += MapViewModelLayer.ADAPTER.asRepeated().encodedSizeWithTag(13, value.wmtsLayers)
    size += MapViewModelLayerSection.ADAPTER.asRepeated().encodedSizeWithTag(14, value.sections)
    size += ConfigCreateFeatureFromIdentify.ADAPTER.asRepeated().encodedSizeWithTag(15, value.createFeatureFromIdentify)
    size += PBTemplate.ADAPTER.asRepeated().encodedSizeWithTag(16, value.gpsTrackingTemplates)
    return size
  }

  /**
   * Writes fields in declaration order, which puts field 10 right after field 4; protobuf readers
   * accept fields in any order. The unknown bytes go last, after all known fields.
   */
  override fun encode(writer: ProtoWriter, value: PBMapViewModel) {
    if (value.failure != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.failure)
    MapViewModelLayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.baseLayers)
    MapViewModelLayer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rasterLayers)
    MapViewModelLayer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.featureLayers)
    MapViewModelLayer.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.imageLayers)
    if (value.extent != null) Extent.ADAPTER.encodeWithTag(writer, 5, value.extent)
    MapAddFeatureCollection.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.addFeatures)
    mapAdapter.encodeWithTag(writer, 7, value.newFeatureDefaults)
    MapViewModelLayer.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.vectorLayers)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.graphics)
    if (!value.freeHandPointDistance.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 11, value.freeHandPointDistance)
    if (value.gpsTrackingCollection != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.gpsTrackingCollection)
    MapViewModelLayer.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.wmtsLayers)
    MapViewModelLayerSection.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.sections)
    ConfigCreateFeatureFromIdentify.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.createFeatureFromIdentify)
    PBTemplate.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.gpsTrackingTemplates)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its buffer from the end. This method therefore makes the same writes
   * in exactly the opposite order, unknown bytes first and failure last, giving the same byte
   * layout as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: PBMapViewModel) {
    writer.writeBytes(value.unknownFields)
    PBTemplate.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.gpsTrackingTemplates)
    ConfigCreateFeatureFromIdentify.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.createFeatureFromIdentify)
    MapViewModelLayerSection.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.sections)
    MapViewModelLayer.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.wmtsLayers)
    if (value.gpsTrackingCollection != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.gpsTrackingCollection)
    if (!value.freeHandPointDistance.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 11, value.freeHandPointDistance)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.graphics)
    MapViewModelLayer.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.vectorLayers)
    mapAdapter.encodeWithTag(writer, 7, value.newFeatureDefaults)
    MapAddFeatureCollection.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.addFeatures)
    if (value.extent != null) Extent.ADAPTER.encodeWithTag(writer, 5, value.extent)
    MapViewModelLayer.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.imageLayers)
    MapViewModelLayer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.featureLayers)
    MapViewModelLayer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rasterLayers)
    MapViewModelLayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.baseLayers)
    if (value.failure != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.failure)
  }

  /**
   * Each field starts at its proto3 default, so absent tags decode to the same values as the
   * constructor defaults. Each occurrence of a repeated tag appends one element. A repeated tag
   * for failure, extent, the distance or gpsTrackingCollection replaces the earlier value. Each
   * field-7 entry is merged with putAll, so a later duplicate key wins.
   */
  override fun decode(reader: ProtoReader): PBMapViewModel {
    var failure: String = ""
    val baseLayers = mutableListOf<no.callelor.common.MapViewModelLayer>()
    val rasterLayers = mutableListOf<no.callelor.common.MapViewModelLayer>()
    val featureLayers = mutableListOf<no.callelor.common.MapViewModelLayer>()
    val imageLayers = mutableListOf<no.callelor.common.MapViewModelLayer>()
    var extent: Extent? = null
    val addFeatures = mutableListOf<no.callelor.common.MapAddFeatureCollection>()
    val newFeatureDefaults = mutableMapOf<String, String>()
    val vectorLayers = mutableListOf<no.callelor.common.MapViewModelLayer>()
    val graphics = mutableListOf<String>()
    var freeHandPointDistance: Double = 0.0
    var gpsTrackingCollection: String = ""
    val wmtsLayers = mutableListOf<no.callelor.common.MapViewModelLayer>()
    val sections = mutableListOf<no.callelor.common.MapViewModelLayerSection>()
    val createFeatureFromIdentify = mutableListOf<no.callelor.common.ConfigCreateFeatureFromIdentify>()
    val gpsTrackingTemplates = mutableListOf<no.callelor.common.PBTemplate>()
    // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after the
    // loop; that call returns the unknown fields the reader gathered for this message.
    val token = reader.beginMessage()
    while (true) {
      // nextTag returns -1 once this message's bytes are used up. Tags not matched below go to
      // readUnknownField rather than failing the decode.
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> failure = ProtoAdapter.STRING.decode(reader)
        2 -> baseLayers.add(MapViewModelLayer.ADAPTER.decode(reader))
        3 -> rasterLayers.add(MapViewModelLayer.ADAPTER.decode(reader))
        4 -> featureLayers.add(MapViewModelLayer.ADAPTER.decode(reader))
        5 -> extent = Extent.ADAPTER.decode(reader)
        6 -> addFeatures.add(MapAddFeatureCollection.ADAPTER.decode(reader))
        7 -> newFeatureDefaults.putAll(mapAdapter.decode(reader))
        8 -> vectorLayers.add(MapViewModelLayer.ADAPTER.decode(reader))
        9 -> graphics.add(ProtoAdapter.STRING.decode(reader))
        10 -> imageLayers.add(MapViewModelLayer.ADAPTER.decode(reader))
        11 -> freeHandPointDistance = ProtoAdapter.DOUBLE.decode(reader)
        12 -> gpsTrackingCollection = ProtoAdapter.STRING.decode(reader)
        13 -> wmtsLayers.add(MapViewModelLayer.ADAPTER.decode(reader))
        14 -> sections.add(MapViewModelLayerSection.ADAPTER.decode(reader))
        15 -> createFeatureFromIdentify.add(ConfigCreateFeatureFromIdentify.ADAPTER.decode(reader))
        16 -> gpsTrackingTemplates.add(PBTemplate.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    // The mutable lists and map go to the constructor, which turns them into the message's
    // read-only properties.
    return PBMapViewModel(
      failure = failure,
      baseLayers = baseLayers,
      rasterLayers = rasterLayers,
      featureLayers = featureLayers,
      imageLayers = imageLayers,
      extent = extent,
      addFeatures = addFeatures,
      newFeatureDefaults = newFeatureDefaults,
      vectorLayers = vectorLayers,
      graphics = graphics,
      freeHandPointDistance = freeHandPointDistance,
      gpsTrackingCollection = gpsTrackingCollection,
      wmtsLayers = wmtsLayers,
      sections = sections,
      createFeatureFromIdentify = createFeatureFromIdentify,
      gpsTrackingTemplates = gpsTrackingTemplates,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction is not offered for this type, and any call throws.
   */
  override fun redact(value: PBMapViewModel): PBMapViewModel = throw UnsupportedOperationException()
}

package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.ag
import com.b.a.f
import com.b.a.w
import kotlin.reflect.KClass

class PBMapViewModelAdapter internal constructor(
  fieldEncoding: f,
  kClass: KClass<no.callelor.common.PBMapViewModel>,
  syntax: ag,
) : w<PBMapViewModel>(
  fieldEncoding,
  kClass,
  "type.googleapis.com/common.PBMapViewModel",
  syntax,
  null,
  "db.proto"
) {
  private val mapAdapter: w<Map<String, String>> by lazy {
      val stringAdapter = k
      com.b.a.x.a<String, String>(stringAdapter, stringAdapter) as w<Map<String, String>>
    }

  override fun a(value: PBMapViewModel): Int {
    var size = value.unknownFields.size
    if (value.failure != "") size += k.a(1, value.failure)
    size += MapViewModelLayer.ADAPTER.h().a(2, value.baseLayers)
    size += MapViewModelLayer.ADAPTER.h().a(3, value.rasterLayers)
    size += MapViewModelLayer.ADAPTER.h().a(4, value.featureLayers)
    size += MapViewModelLayer.ADAPTER.h().a(10, value.imageLayers)
    if (value.extent != null) size += Extent.ADAPTER.a(5, value.extent)
    size += MapAddFeatureCollection.ADAPTER.h().a(6, value.addFeatures)
    size += mapAdapter.a(7, value.newFeatureDefaults)
    size += MapViewModelLayer.ADAPTER.h().a(8, value.vectorLayers)
    size += k.h().a(9, value.graphics)
    if (!value.freeHandPointDistance.equals(0.0)) size += i.a(11, value.freeHandPointDistance)
    if (value.gpsTrackingCollection != "") size += k.a(12, value.gpsTrackingCollection)
    size += MapViewModelLayer.ADAPTER.h().a(13, value.wmtsLayers)
    size += MapViewModelLayerSection.ADAPTER.h().a(14, value.sections)
    size += ConfigCreateFeatureFromIdentify.ADAPTER.h().a(15, value.createFeatureFromIdentify)
    size += PBTemplate.ADAPTER.h().a(16, value.gpsTrackingTemplates)
    return size
  }

  override fun a(writer: ab, value: PBMapViewModel) {
    if (value.failure != "") k.a(writer, 1, value.failure)
    MapViewModelLayer.ADAPTER.h().a(writer, 2, value.baseLayers)
    MapViewModelLayer.ADAPTER.h().a(writer, 3, value.rasterLayers)
    MapViewModelLayer.ADAPTER.h().a(writer, 4, value.featureLayers)
    MapViewModelLayer.ADAPTER.h().a(writer, 10, value.imageLayers)
    if (value.extent != null) Extent.ADAPTER.a(writer, 5, value.extent)
    MapAddFeatureCollection.ADAPTER.h().a(writer, 6, value.addFeatures)
    mapAdapter.a(writer, 7, value.newFeatureDefaults)
    MapViewModelLayer.ADAPTER.h().a(writer, 8, value.vectorLayers)
    k.h().a(writer, 9, value.graphics)
    if (!value.freeHandPointDistance.equals(0.0)) i.a(writer, 11, value.freeHandPointDistance)
    if (value.gpsTrackingCollection != "") k.a(writer, 12, value.gpsTrackingCollection)
    MapViewModelLayer.ADAPTER.h().a(writer, 13, value.wmtsLayers)
    MapViewModelLayerSection.ADAPTER.h().a(writer, 14, value.sections)
    ConfigCreateFeatureFromIdentify.ADAPTER.h().a(writer, 15, value.createFeatureFromIdentify)
    PBTemplate.ADAPTER.h().a(writer, 16, value.gpsTrackingTemplates)
    writer.a(value.unknownFields)
  }

  override fun a(writer: ae, value: PBMapViewModel) {
    writer.a(value.unknownFields)
    PBTemplate.ADAPTER.h().a(writer, 16, value.gpsTrackingTemplates)
    ConfigCreateFeatureFromIdentify.ADAPTER.h().a(writer, 15, value.createFeatureFromIdentify)
    MapViewModelLayerSection.ADAPTER.h().a(writer, 14, value.sections)
    MapViewModelLayer.ADAPTER.h().a(writer, 13, value.wmtsLayers)
    if (value.gpsTrackingCollection != "") k.a(writer, 12, value.gpsTrackingCollection)
    if (!value.freeHandPointDistance.equals(0.0)) i.a(writer, 11, value.freeHandPointDistance)
    k.h().a(writer, 9, value.graphics)
    MapViewModelLayer.ADAPTER.h().a(writer, 8, value.vectorLayers)
    mapAdapter.a(writer, 7, value.newFeatureDefaults)
    MapAddFeatureCollection.ADAPTER.h().a(writer, 6, value.addFeatures)
    if (value.extent != null) Extent.ADAPTER.a(writer, 5, value.extent)
    MapViewModelLayer.ADAPTER.h().a(writer, 10, value.imageLayers)
    MapViewModelLayer.ADAPTER.h().a(writer, 4, value.featureLayers)
    MapViewModelLayer.ADAPTER.h().a(writer, 3, value.rasterLayers)
    MapViewModelLayer.ADAPTER.h().a(writer, 2, value.baseLayers)
    if (value.failure != "") k.a(writer, 1, value.failure)
  }

  override fun a(reader: V): PBMapViewModel {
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
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> failure = k.a(reader)
        2 -> baseLayers.add(MapViewModelLayer.ADAPTER.a(reader))
        3 -> rasterLayers.add(MapViewModelLayer.ADAPTER.a(reader))
        4 -> featureLayers.add(MapViewModelLayer.ADAPTER.a(reader))
        5 -> extent = Extent.ADAPTER.a(reader)
        6 -> addFeatures.add(MapAddFeatureCollection.ADAPTER.a(reader))
        7 -> newFeatureDefaults.putAll(mapAdapter.a(reader))
        8 -> vectorLayers.add(MapViewModelLayer.ADAPTER.a(reader))
        9 -> graphics.add(k.a(reader))
        10 -> imageLayers.add(MapViewModelLayer.ADAPTER.a(reader))
        11 -> freeHandPointDistance = i.a(reader)
        12 -> gpsTrackingCollection = k.a(reader)
        13 -> wmtsLayers.add(MapViewModelLayer.ADAPTER.a(reader))
        14 -> sections.add(MapViewModelLayerSection.ADAPTER.a(reader))
        15 -> createFeatureFromIdentify.add(ConfigCreateFeatureFromIdentify.ADAPTER.a(reader))
        16 -> gpsTrackingTemplates.add(PBTemplate.ADAPTER.a(reader))
        else -> reader.a(tag)
      }
    }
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
      unknownFields = reader.a(token)
    )
  }
}

package no.callelor.common

import kotlin.reflect.KClass
import okio.ByteString

class MapViewModelLayerAdapter internal constructor(fieldEncoding: com.b.a.f, kotlinClass: KClass<no.callelor.common.MapViewModelLayer>, syntax: com.b.a.ag) : com.b.a.w<no.callelor.common.MapViewModelLayer>(fieldEncoding,
    kotlinClass, "type.googleapis.com/common.PBMapViewModelLayer", syntax, null, "db.proto") {

  @Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION"
  )
  override fun a(value: no.callelor.common.MapViewModelLayer): Int {
    var size = value.unknownFields.size
    if (value.name != "") size += com.b.a.w.k.a(1, value.name)
    if (value.url != "") size += com.b.a.w.k.a(2, value.url)
    if (value.minLevel != 0L) size += com.b.a.w.e.a(4, value.minLevel)
    if (!value.minScale.equals(0.0)) size += com.b.a.w.i.a(5, value.minScale)
    if (value.maxLevel != 0L) size += com.b.a.w.e.a(6, value.maxLevel)
    if (!value.maxScale.equals(0.0)) size += com.b.a.w.i.a(7, value.maxScale)
    if (value.hideFromLayerList != false) size += com.b.a.w.b.a(8, value.hideFromLayerList)
    if (!value.defaultOpacity.equals(0.0)) size += com.b.a.w.i.a(9, value.defaultOpacity)
    if (value.alias != "") size += com.b.a.w.k.a(10, value.alias)
    if (value.sortIndex != 0L) size += com.b.a.w.e.a(11, value.sortIndex)
    if (value.definitionExpression != "") size += com.b.a.w.k.a(12, value.definitionExpression)
    if (value.identifyDisabled != false) size += com.b.a.w.b.a(13, value.identifyDisabled)
    if (!value.minOpacity.equals(0.0)) size += com.b.a.w.i.a(14, value.minOpacity)
    if (value.layerId != "") size += com.b.a.w.k.a(15, value.layerId)
    if (value.sectionId != 0) size += com.b.a.w.c.a(16, value.sectionId)
    if (value.preview != ByteString.EMPTY) size += com.b.a.w.j_3.a(17, value.preview)
    if (!value.oldestVerifiedSyncDate.equals(0.0)) size += com.b.a.w.i.a(18, value.oldestVerifiedSyncDate)
    return size
  }

  override fun a(writer: com.b.a.ab, value: no.callelor.common.MapViewModelLayer) {
    if (value.name != "") com.b.a.w.k.a(writer, 1, value.name)
    if (value.url != "") com.b.a.w.k.a(writer, 2, value.url)
    if (value.minLevel != 0L) com.b.a.w.e.a(writer, 4, value.minLevel)
    if (!value.minScale.equals(0.0)) com.b.a.w.i.a(writer, 5, value.minScale)
    if (value.maxLevel != 0L) com.b.a.w.e.a(writer, 6, value.maxLevel)
    if (!value.maxScale.equals(0.0)) com.b.a.w.i.a(writer, 7, value.maxScale)
    if (value.hideFromLayerList != false) com.b.a.w.b.a(writer, 8, value.hideFromLayerList)
    if (!value.defaultOpacity.equals(0.0)) com.b.a.w.i.a(writer, 9, value.defaultOpacity)
    if (value.alias != "") com.b.a.w.k.a(writer, 10, value.alias)
    if (value.sortIndex != 0L) com.b.a.w.e.a(writer, 11, value.sortIndex)
    if (value.definitionExpression != "") com.b.a.w.k.a(writer, 12, value.definitionExpression)
    if (value.identifyDisabled != false) com.b.a.w.b.a(writer, 13, value.identifyDisabled)
    if (!value.minOpacity.equals(0.0)) com.b.a.w.i.a(writer, 14, value.minOpacity)
    if (value.layerId != "") com.b.a.w.k.a(writer, 15, value.layerId)
    if (value.sectionId != 0) com.b.a.w.c.a(writer, 16, value.sectionId)
    if (value.preview != ByteString.EMPTY) com.b.a.w.j_3.a(writer, 17, value.preview)
    if (!value.oldestVerifiedSyncDate.equals(0.0)) com.b.a.w.i.a(writer, 18, value.oldestVerifiedSyncDate)
    writer.a(value.unknownFields)
  }

  // The reverse writer takes unknown fields first and the known fields from the last tag down.
  override fun a(writer: com.b.a.ae, value: no.callelor.common.MapViewModelLayer) {
    writer.a(value.unknownFields)
    if (!value.oldestVerifiedSyncDate.equals(0.0)) com.b.a.w.i.a(writer, 18, value.oldestVerifiedSyncDate)
    if (value.preview != ByteString.EMPTY) com.b.a.w.j_3.a(writer, 17, value.preview)
    if (value.sectionId != 0) com.b.a.w.c.a(writer, 16, value.sectionId)
    if (value.layerId != "") com.b.a.w.k.a(writer, 15, value.layerId)
    if (!value.minOpacity.equals(0.0)) com.b.a.w.i.a(writer, 14, value.minOpacity)
    if (value.identifyDisabled != false) com.b.a.w.b.a(writer, 13, value.identifyDisabled)
    if (value.definitionExpression != "") com.b.a.w.k.a(writer, 12, value.definitionExpression)
    if (value.sortIndex != 0L) com.b.a.w.e.a(writer, 11, value.sortIndex)
    if (value.alias != "") com.b.a.w.k.a(writer, 10, value.alias)
    if (!value.defaultOpacity.equals(0.0)) com.b.a.w.i.a(writer, 9, value.defaultOpacity)
    if (value.hideFromLayerList != false) com.b.a.w.b.a(writer, 8, value.hideFromLayerList)
    if (!value.maxScale.equals(0.0)) com.b.a.w.i.a(writer, 7, value.maxScale)
    if (value.maxLevel != 0L) com.b.a.w.e.a(writer, 6, value.maxLevel)
    if (!value.minScale.equals(0.0)) com.b.a.w.i.a(writer, 5, value.minScale)
    if (value.minLevel != 0L) com.b.a.w.e.a(writer, 4, value.minLevel)
    if (value.url != "") com.b.a.w.k.a(writer, 2, value.url)
    if (value.name != "") com.b.a.w.k.a(writer, 1, value.name)
  }

  @Suppress("DEPRECATION")
  override fun a(reader: com.b.a.V): no.callelor.common.MapViewModelLayer {
    var name: kotlin.String = ""
    var url: kotlin.String = ""
    var minLevel: kotlin.Long = 0L
    var minScale: kotlin.Double = 0.0
    var maxLevel: kotlin.Long = 0L
    var maxScale: kotlin.Double = 0.0
    var hideFromLayerList: kotlin.Boolean = false
    var defaultOpacity: kotlin.Double = 0.0
    var alias: kotlin.String = ""
    var sortIndex: kotlin.Long = 0L
    var definitionExpression: kotlin.String = ""
    var identifyDisabled: kotlin.Boolean = false
    var minOpacity: kotlin.Double = 0.0
    var layerId: kotlin.String = ""
    var sectionId: kotlin.Int = 0
    var preview: ByteString = ByteString.EMPTY
    var oldestVerifiedSyncDate: kotlin.Double = 0.0
    val token = reader.a()
    // Reads tags until the reader signals the end of the message with -1.
    while (true) {
      val tag = reader.b()
      if (tag == -1) break
      when (tag) {
        1 -> name = com.b.a.w.k.a(reader)
        2 -> url = com.b.a.w.k.a(reader)
        4 -> minLevel = com.b.a.w.e.a(reader)
        5 -> minScale = com.b.a.w.i.a(reader)
        6 -> maxLevel = com.b.a.w.e.a(reader)
        7 -> maxScale = com.b.a.w.i.a(reader)
        8 -> hideFromLayerList = com.b.a.w.b.a(reader)
        9 -> defaultOpacity = com.b.a.w.i.a(reader)
        10 -> alias = com.b.a.w.k.a(reader)
        11 -> sortIndex = com.b.a.w.e.a(reader)
        12 -> definitionExpression = com.b.a.w.k.a(reader)
        13 -> identifyDisabled = com.b.a.w.b.a(reader)
        14 -> minOpacity = com.b.a.w.i.a(reader)
        15 -> layerId = com.b.a.w.k.a(reader)
        16 -> sectionId = com.b.a.w.c.a(reader)
        17 -> preview = com.b.a.w.j_3.a(reader)
        18 -> oldestVerifiedSyncDate = com.b.a.w.i.a(reader)
        else -> reader.a(tag)
      }
    }
    val unknownFields = reader.a(token)
    return no.callelor.common.MapViewModelLayer(
      name = name,
      url = url,
      minLevel = minLevel,
      minScale = minScale,
      maxLevel = maxLevel,
      maxScale = maxScale,
      hideFromLayerList = hideFromLayerList,
      defaultOpacity = defaultOpacity,
      alias = alias,
      sortIndex = sortIndex,
      definitionExpression = definitionExpression,
      identifyDisabled = identifyDisabled,
      minOpacity = minOpacity,
      layerId = layerId,
      sectionId = sectionId,
      preview = preview,
      oldestVerifiedSyncDate = oldestVerifiedSyncDate,
      unknownFields = unknownFields
    )
  }
}

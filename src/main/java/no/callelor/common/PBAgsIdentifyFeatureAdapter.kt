package no.callelor.common

import kotlin.reflect.KClass
import okio.ByteString

/**
 * Adapter for [PBAgsIdentifyFeature] messages.
 */
@SuppressWarnings("KDocMissingDocumentation", "CAST_NEVER_SUCCEEDS")
class PBAgsIdentifyFeatureAdapter internal constructor(
		fieldEncoding: com.b.a.f,
		type: KClass<PBAgsIdentifyFeature>,
		syntax: com.b.a.ag
) : com.b.a.w<PBAgsIdentifyFeature>(fieldEncoding, type, "type.googleapis.com/common.PBAgsIdentifyFeature", syntax, null, "db.proto") {
	
	override fun a(value: PBAgsIdentifyFeature): Int {
		var size = value.unknownFields.size
		if (value.Title != "") size += com.b.a.w.k.a(1, value.Title)
		size += StringValuePair.ADAPTER.h().a(2, value.Attributes)
		if (value.Geom != ByteString.EMPTY) size += com.b.a.w.j_3.a(3, value.Geom)
		if (value.Collection != "") size += com.b.a.w.k.a(4, value.Collection)
		if (value.GlobalId != "") size += com.b.a.w.k.a(5, value.GlobalId)
		if (value.editConfig != null) size += EditConfig.ADAPTER.a(6, value.editConfig)
		if (value.EsriSymbolJson != "") size += com.b.a.w.k.a(7, value.EsriSymbolJson)
		if (value.Subtitle != "") size += com.b.a.w.k.a(8, value.Subtitle)
		size += OverviewMapButton.ADAPTER.h().a(10, value.OverviewMapButtons)
		return size
	}
	override fun a(writer: com.b.a.ab, value: PBAgsIdentifyFeature) {
		if (value.Title != "") com.b.a.w.k.a(writer, 1, value.Title)
		StringValuePair.ADAPTER.h().a(writer, 2, value.Attributes)
		if (value.Geom != ByteString.EMPTY) com.b.a.w.j_3.a(writer, 3, value.Geom)
		if (value.Collection != "") com.b.a.w.k.a(writer, 4, value.Collection)
		if (value.GlobalId != "") com.b.a.w.k.a(writer, 5, value.GlobalId)
		if (value.editConfig != null) EditConfig.ADAPTER.a(writer, 6, value.editConfig)
		if (value.EsriSymbolJson != "") com.b.a.w.k.a(writer, 7, value.EsriSymbolJson)
		if (value.Subtitle != "") com.b.a.w.k.a(writer, 8, value.Subtitle)
		OverviewMapButton.ADAPTER.h().a(writer, 10, value.OverviewMapButtons)
		writer.a(value.unknownFields)
	}
	override fun a(writer: com.b.a.ae, value: PBAgsIdentifyFeature) {
		writer.a(value.unknownFields)
		OverviewMapButton.ADAPTER.h().a(writer, 10, value.OverviewMapButtons)
		if (value.Subtitle != "") com.b.a.w.k.a(writer, 8, value.Subtitle)
		if (value.EsriSymbolJson != "") com.b.a.w.k.a(writer, 7, value.EsriSymbolJson)
		if (value.editConfig != null) EditConfig.ADAPTER.a(writer, 6, value.editConfig)
		if (value.GlobalId != "") com.b.a.w.k.a(writer, 5, value.GlobalId)
		if (value.Collection != "") com.b.a.w.k.a(writer, 4, value.Collection)
		if (value.Geom != ByteString.EMPTY) com.b.a.w.j_3.a(writer, 3, value.Geom)
		StringValuePair.ADAPTER.h().a(writer, 2, value.Attributes)
		if (value.Title != "") com.b.a.w.k.a(writer, 1, value.Title)
	}
	override fun a(reader: com.b.a.V): PBAgsIdentifyFeature {
		var title: String = ""
		val attributes = mutableListOf<StringValuePair>()
		var geom: ByteString = ByteString.EMPTY
		var collection: String = ""
		var globalId: String = ""
		var editConfig: EditConfig? = null
		var esriSymbolJson: String = ""
		var subtitle: String = ""
		val overviewMapButtons = mutableListOf<OverviewMapButton>()
		val unknownFields = reader.a()
		while (true) {
			val tag = reader.b()
			when (tag) {
				-1 -> break
				1 -> title = com.b.a.w.k.a(reader)
				2 -> attributes.add(StringValuePair.ADAPTER.a(reader))
				3 -> geom = com.b.a.w.j_3.a(reader)
				4 -> collection = com.b.a.w.k.a(reader)
				5 -> globalId = com.b.a.w.k.a(reader)
				6 -> editConfig = EditConfig.ADAPTER.a(reader)
				7 -> esriSymbolJson = com.b.a.w.k.a(reader)
				8 -> subtitle = com.b.a.w.k.a(reader)
				10 -> overviewMapButtons.add(OverviewMapButton.ADAPTER.a(reader))
				else -> reader.a(tag)
			}
		}
		return PBAgsIdentifyFeature(
				Title = title,
				Attributes = attributes,
				Geom = geom,
				Collection = collection,
				GlobalId = globalId,
				editConfig = editConfig,
				EsriSymbolJson = esriSymbolJson,
				Subtitle = subtitle,
				OverviewMapButtons = overviewMapButtons,
				unknownFields = reader.a(unknownFields)
		)
	}
}

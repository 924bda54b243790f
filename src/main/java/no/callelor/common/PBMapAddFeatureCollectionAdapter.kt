package no.callelor.common

import kotlin.reflect.KClass

class PBMapAddFeatureCollectionAdapter(
    fieldEncoding: com.b.a.f,
    kclass: KClass<MapAddFeatureCollection>,
    syntax: com.b.a.ag
) : com.b.a.w<MapAddFeatureCollection>(
    fieldEncoding,
    kclass,
    "type.googleapis.com/common.PBMapAddFeatureCollection",
    syntax,
    null,
    "db.proto"
) {
    override fun a(value: MapAddFeatureCollection): Int {
        val stringsSize = value.unknownFields.size.let {
            var size = it
            if (value.Collection != "") size += com.b.a.w.k.a(1, value.Collection)
            if (value.DisplayName != "") size += com.b.a.w.k.a(2, value.DisplayName)
            size
        }

        var size = stringsSize + PBMapAddFeatureType.ADAPTER.h().a(3, value.types)
        if (value.editConfig != null) size += EditConfig.ADAPTER.a(4, value.editConfig)
        return size + com.b.a.w.k.h().a(5, value.defaultRecentTypes)
    }

    override fun a(writer: com.b.a.ab, value: MapAddFeatureCollection) {
        if (value.Collection != "") com.b.a.w.k.a(writer, 1, value.Collection)
        if (value.DisplayName != "") com.b.a.w.k.a(writer, 2, value.DisplayName)
        PBMapAddFeatureType.ADAPTER.h().a(writer, 3, value.types)
        if (value.editConfig != null) EditConfig.ADAPTER.a(writer, 4, value.editConfig)
        com.b.a.w.k.h().a(writer, 5, value.defaultRecentTypes)
        writer.a(value.unknownFields)
    }

    // The reverse writer takes the unknown fields first and the fields from last to first.
    override fun a(writer: com.b.a.ae, value: MapAddFeatureCollection) {
        writer.a(value.unknownFields)
        com.b.a.w.k.h().a(writer, 5, value.defaultRecentTypes)
        if (value.editConfig != null) EditConfig.ADAPTER.a(writer, 4, value.editConfig)
        PBMapAddFeatureType.ADAPTER.h().a(writer, 3, value.types)
        if (value.DisplayName != "") com.b.a.w.k.a(writer, 2, value.DisplayName)
        if (value.Collection != "") com.b.a.w.k.a(writer, 1, value.Collection)
    }

    override fun a(reader: com.b.a.V): MapAddFeatureCollection {
        var collection: String = ""
        var displayName: String = ""
        val types: MutableList<PBMapAddFeatureType> = mutableListOf()
        var editConfig: EditConfig? = null
        val defaultRecentTypes: MutableList<String> = mutableListOf()
        val unknownFields = reader.a()
        while (true) {
            when (val tag = reader.b()) {
                -1 -> break
                1 -> collection = com.b.a.w.k.a(reader)
                2 -> displayName = com.b.a.w.k.a(reader)
                3 -> types.add(PBMapAddFeatureType.ADAPTER.a(reader))
                4 -> editConfig = EditConfig.ADAPTER.a(reader)
                5 -> defaultRecentTypes.add(com.b.a.w.k.a(reader))
                else -> reader.a(tag)
            }
        }

        return MapAddFeatureCollection(
            Collection = collection,
            DisplayName = displayName,
            types = types,
            editConfig = editConfig,
            defaultRecentTypes = defaultRecentTypes,
            unknownFields = reader.a(unknownFields)
        )
    }
}

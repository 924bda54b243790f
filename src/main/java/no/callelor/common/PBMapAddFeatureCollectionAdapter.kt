/*
 * Converts MapAddFeatureCollection values to and from protobuf bytes. The field numbers are 1
 * Collection, 2 DisplayName, 3 repeated types, 4 editConfig and 5 repeated defaultRecentTypes.
 * encodedSize, both encode overloads and decode must agree on these numbers and on which values
 * are skipped. Elements of fields 3 and 4 are handled by the ADAPTER of PBMapAddFeatureType and of
 * EditConfig. Fields this adapter does not know are kept in unknownFields, so a decode followed by
 * an encode writes them back.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBMapAddFeatureCollectionAdapter(
    fieldEncoding: FieldEncoding,
    kclass: KClass<MapAddFeatureCollection>,
    syntax: Syntax
) : ProtoAdapter<MapAddFeatureCollection>(
    fieldEncoding,
    kclass,
    "type.googleapis.com/common.PBMapAddFeatureCollection",
    syntax,
    null,
    "db.proto"
) {
    /**
     * Must equal the byte count that encode writes, because the writer sizes its output from it,
     * so any field skipped in encode must also be skipped here. Example: Collection "abc" costs 1
     * tag byte, 1 length byte and 3 data bytes, 5 in all.
     */
    override fun encodedSize(value: MapAddFeatureCollection): Int {
        val stringsSize = value.unknownFields.size.let {
            var size = it
            if (value.Collection != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.Collection)
            if (value.DisplayName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.DisplayName)
            size
        }

        // An empty types list adds nothing. Each element is counted with its own tag and length
        // prefix.
        var size = stringsSize + PBMapAddFeatureType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.types)
        if (value.editConfig != null) size += EditConfig.ADAPTER.encodedSizeWithTag(4, value.editConfig)
        // Repeated strings are not packed, so two recent types "a" and "b" cost 3 + 3 = 6 bytes.
        return size + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.defaultRecentTypes)
    }

    override fun encode(writer: ProtoWriter, value: MapAddFeatureCollection) {
        // Proto3 leaves out fields that hold their default, so an empty name is not written and
        // decodes back to the same default.
        if (value.Collection != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Collection)
        if (value.DisplayName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.DisplayName)
        PBMapAddFeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.types)
        if (value.editConfig != null) EditConfig.ADAPTER.encodeWithTag(writer, 4, value.editConfig)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.defaultRecentTypes)
        writer.writeBytes(value.unknownFields)
    }

    // The reverse writer takes the unknown fields first and the fields from last to first.
    override fun encode(writer: ReverseProtoWriter, value: MapAddFeatureCollection) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.defaultRecentTypes)
        if (value.editConfig != null) EditConfig.ADAPTER.encodeWithTag(writer, 4, value.editConfig)
        PBMapAddFeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.types)
        if (value.DisplayName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.DisplayName)
        if (value.Collection != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Collection)
    }

    override fun decode(reader: ProtoReader): MapAddFeatureCollection {
        var collection: String = ""
        var displayName: String = ""
        val types: MutableList<PBMapAddFeatureType> = mutableListOf()
        var editConfig: EditConfig? = null
        val defaultRecentTypes: MutableList<String> = mutableListOf()
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
        // loop, which collects the skipped bytes for this message.
        val unknownFields = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                // If a scalar field appears more than once, the last value read wins.
                1 -> collection = ProtoAdapter.STRING.decode(reader)
                2 -> displayName = ProtoAdapter.STRING.decode(reader)
                // Repeated entries are appended in wire order, so list order survives a round
                // trip.
                3 -> types.add(PBMapAddFeatureType.ADAPTER.decode(reader))
                // A second occurrence of field 4 replaces the first rather than being merged with
                // it.
                4 -> editConfig = EditConfig.ADAPTER.decode(reader)
                5 -> defaultRecentTypes.add(ProtoAdapter.STRING.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }

        return MapAddFeatureCollection(
            Collection = collection,
            DisplayName = displayName,
            types = types,
            editConfig = editConfig,
            defaultRecentTypes = defaultRecentTypes,
            unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
    }

    override fun redact(value: MapAddFeatureCollection): MapAddFeatureCollection = throw UnsupportedOperationException()
}

/*
 * Converts OverviewMapButton to and from the protobuf wire format. buttonText, kind, collection,
 * globalId and subCollection are fields 1 to 5; kind is an enum varint and the rest are strings.
 * Empty strings and OVERVIEW_MAP_BUTTON_UNKNOWN are skipped on output, which matches the defaults
 * decode starts from. encodedSize, encode and the reverse encode must list the same fields under
 * the same conditions. Otherwise the size reported for a length prefix would disagree with the
 * bytes actually written.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class OverviewMapButtonAdapter internal constructor(fieldEncoding: FieldEncoding, kClass: KClass<OverviewMapButton>,
    syntax: Syntax) :
    ProtoAdapter<OverviewMapButton>(fieldEncoding, kClass, "type.googleapis.com/common.PBOverviewMapButton",
        syntax, null, "db.proto") {
    override fun encodedSize(value: OverviewMapButton): Int {
        var size = value.unknownFields.size
        if (value.buttonText != "")
            size +=	ProtoAdapter.STRING.encodedSizeWithTag(1, value.buttonText)
        // An unset kind and an explicit OVERVIEW_MAP_BUTTON_UNKNOWN both produce no bytes, so the
        // two cannot be told apart after a round trip.
        if (value.kind != MapButtonKind.OVERVIEW_MAP_BUTTON_UNKNOWN)
            size +=	MapButtonKind.ADAPTER.encodedSizeWithTag(2, value.kind)
        if (value.collection != "")
            size +=	ProtoAdapter.STRING.encodedSizeWithTag(3, value.collection)
        if (value.globalId != "")
            size +=	ProtoAdapter.STRING.encodedSizeWithTag(4, value.globalId)
        if (value.subCollection != "")
            size +=	ProtoAdapter.STRING.encodedSizeWithTag(5, value.subCollection)
        return size
    }

    override fun encode(writer: ProtoWriter, value: OverviewMapButton) {
        if (value.buttonText != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buttonText)
        if (value.kind != MapButtonKind.OVERVIEW_MAP_BUTTON_UNKNOWN)
            MapButtonKind.ADAPTER.encodeWithTag(writer, 2, value.kind)
        if (value.collection != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.collection)
        if (value.globalId != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.globalId)
        if (value.subCollection != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.subCollection)
        // Preserved unknown fields follow the known ones, including any kind number that decode
        // could not map.
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Mirror image of the forward encode, because ReverseProtoWriter fills from the end, so the
     * last field written lands first in the output.
     */
    override fun encode(writer: ReverseProtoWriter, value: OverviewMapButton) {
        writer.writeBytes(value.unknownFields)
        if (value.subCollection != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.subCollection)
        if (value.globalId != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.globalId)
        if (value.collection != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.collection)
        if (value.kind != MapButtonKind.OVERVIEW_MAP_BUTTON_UNKNOWN)
            MapButtonKind.ADAPTER.encodeWithTag(writer, 2, value.kind)
        if (value.buttonText != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buttonText)
    }

    /**
     * Fields may arrive in any order, and for the string tags a repeat overwrites, so the last
     * value wins.
     */
    override fun decode(reader: ProtoReader): OverviewMapButton {
        var buttonText = ""
        var kind = MapButtonKind.OVERVIEW_MAP_BUTTON_UNKNOWN
        var collection = ""
        var globalId = ""
        var subCollection = ""
        val unknownFields = reader.beginMessage()
        var nextTag: Int
        while (true) {
            nextTag = reader.nextTag()
            when (nextTag) {
                1                    -> buttonText = ProtoAdapter.STRING.decode(reader)
                // A number with no MapButtonKind constant, say 7, leaves kind at
                // OVERVIEW_MAP_BUTTON_UNKNOWN and is stored as an unknown varint under tag 2.
                // Encoding then writes 7 back through unknownFields.
                2                    -> try {
                    kind = MapButtonKind.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                }
                3                    -> collection = ProtoAdapter.STRING.decode(reader)
                4                    -> globalId = ProtoAdapter.STRING.decode(reader)
                5                    -> subCollection = ProtoAdapter.STRING.decode(reader)
                -1                   -> break
                else                 -> reader.readUnknownField(nextTag)
            }
        }
        // Closes the message opened by beginMessage. The returned bytes hold every skipped field
        // plus any unmapped kind number.
        return OverviewMapButton(buttonText, kind, collection, globalId, subCollection,
                reader.endMessageAndGetUnknownFields(unknownFields))
    }

    /**
     * Keeps all five fields and clears only the unknown bytes, which also discards an unmapped
     * kind number.
     */
    override fun redact(value: OverviewMapButton): OverviewMapButton =
        OverviewMapButton(value.buttonText, value.kind, value.collection, value.globalId,
                value.subCollection, ByteString.EMPTY)
}

/*
 * Holds one proto3 common.PBGeoJpg message from db.proto and turns it to and from protobuf bytes
 * through Wire. The class keeps the field values and provides value equality, a cached hash and a
 * readable toString. The companion ADAPTER does the wire work: encodedSize sizes a value, either
 * encode method writes it, and decode rebuilds it. Every writing path skips a field that holds its
 * default (0.0, empty bytes or string, empty Tags). Decode starts each field at that same default,
 * so omitted fields come back unchanged, and unknown tags it reads are kept in unknownFields and
 * written out again on encode.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * There is no builder and no copy, so a changed value needs a new object with every field passed
 * again. Each default here matches the proto3 default that the adapter leaves out of the bytes.
 */
class PBGeoJpg(
    val xPixelIncrement: Double = 0.0,
    val yPixelIncrement: Double = 0.0,
    val XTopLeft: Double = 0.0,
    val YTopLeft: Double = 0.0,
    val common_bytes: ByteString = ByteString.EMPTY,
    val comment: String = "",
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val XBottomRight: Double = 0.0,
    val YBottomRight: Double = 0.0,
    Tags: List<String> = emptyList(),
    val id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PBGeoJpg, Nothing>(ADAPTER, unknownFields) {
    /**
     * The Nothing builder type leaves nothing to return, so this always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * This property shadows the constructor parameter of the same name. Equality, hashing,
     * toString and the adapter all read the value produced by immutableCopyOf, not the list
     * argument itself.
     */
    val Tags: List<String> = immutableCopyOf("Tags", Tags)

    override fun equals(other: Any?): Boolean {
        // After the identity shortcut, every field and unknownFields must match, so two messages
        // that differ only in unrecognized data are not equal.
        if (other === this) return true
        if (other !is PBGeoJpg) return false
        return unknownFields == other.unknownFields &&
                xPixelIncrement == other.xPixelIncrement &&
                yPixelIncrement == other.yPixelIncrement &&
                XTopLeft == other.XTopLeft &&
                YTopLeft == other.YTopLeft &&
                common_bytes == other.common_bytes &&
                comment == other.comment &&
                lat == other.lat &&
                lon == other.lon &&
                XBottomRight == other.XBottomRight &&
                YBottomRight == other.YBottomRight &&
                Tags == other.Tags &&
                id == other.id
    }

    override fun hashCode(): Int {
        // super.hashCode is Message's cache, where 0 means not yet computed. The first call folds
        // in unknownFields, then each field in declaration order as result * 37 + field hash, and
        // stores the result. A total that works out to exactly 0 is never stored, so it is rebuilt
        // on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + xPixelIncrement.hashCode()
            result = result * 37 + yPixelIncrement.hashCode()
            result = result * 37 + XTopLeft.hashCode()
            result = result * 37 + YTopLeft.hashCode()
            result = result * 37 + common_bytes.hashCode()
            result = result * 37 + comment.hashCode()
            result = result * 37 + lat.hashCode()
            result = result * 37 + lon.hashCode()
            result = result * 37 + XBottomRight.hashCode()
            result = result * 37 + YBottomRight.hashCode()
            result = result * 37 + Tags.hashCode()
            result = result * 37 + id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Every field is listed even at its default, except Tags, which is left out when empty.
        // String values pass through sanitize before printing.
        val result = mutableListOf<String>()
        result += "xPixelIncrement=$xPixelIncrement"
        result += "yPixelIncrement=$yPixelIncrement"
        result += "XTopLeft=$XTopLeft"
        result += "YTopLeft=$YTopLeft"
        result += "common_bytes=$common_bytes"
        result += "comment=${sanitize(comment)}"
        result += "lat=$lat"
        result += "lon=$lon"
        result += "XBottomRight=$XBottomRight"
        result += "YBottomRight=$YBottomRight"
        if (Tags.isNotEmpty()) result += "Tags=${sanitize(Tags)}"
        result += "id=${sanitize(id)}"
        return result.joinToString(prefix = "PBGeoJpg{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PBGeoJpg> = object : ProtoAdapter<PBGeoJpg>(
            FieldEncoding.LENGTH_DELIMITED,
            PBGeoJpg::class,
            "type.googleapis.com/common.PBGeoJpg",
            Syntax.PROTO_3,
            null,
            "db.proto"
        ) {
            override fun encodedSize(value: PBGeoJpg): Int {
                // This must give exactly the byte count that encode writes, so it uses the same
                // skip tests. Field numbers 1 to 12 each take a one-byte key. For example,
                // xPixelIncrement = 0.5 adds 9 bytes (key plus 8 fixed), and comment = "abc" adds
                // 1 + 1 length byte + 3 = 5.
                var size = value.unknownFields.size
                // Unlike ==, compareTo treats -0.0 as different from 0.0, so a negative zero is
                // still sized and written. NaN also compares as nonzero.
                if (value.xPixelIncrement.compareTo(0.0) != 0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.xPixelIncrement)
                if (value.yPixelIncrement.compareTo(0.0) != 0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.yPixelIncrement)
                if (value.XTopLeft.compareTo(0.0) != 0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.XTopLeft)
                if (value.YTopLeft.compareTo(0.0) != 0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.YTopLeft)
                if (value.common_bytes != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.common_bytes)
                if (value.comment != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.comment)
                if (value.lat.compareTo(0.0) != 0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.lat)
                if (value.lon.compareTo(0.0) != 0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.lon)
                if (value.XBottomRight.compareTo(0.0) != 0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.XBottomRight)
                if (value.YBottomRight.compareTo(0.0) != 0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.YBottomRight)
                // The repeated field has no default test: an empty list adds nothing, and each
                // element adds its own tag-11 entry.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.Tags)
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PBGeoJpg) {
                if (value.xPixelIncrement.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.xPixelIncrement)
                if (value.yPixelIncrement.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.yPixelIncrement)
                if (value.XTopLeft.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.XTopLeft)
                if (value.YTopLeft.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.YTopLeft)
                if (value.common_bytes != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.common_bytes)
                if (value.comment != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.comment)
                if (value.lat.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.lat)
                if (value.lon.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.lon)
                if (value.XBottomRight.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.XBottomRight)
                if (value.YBottomRight.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.YBottomRight)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.Tags)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.id)
                // The unknown-field bytes saved by decode are appended after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            // This writer takes the fields in reverse tag order.
            override fun encode(writer: ReverseProtoWriter, value: PBGeoJpg) {
                // The reverse writer builds its output from the end backwards. Writing
                // unknownFields first therefore puts them last, giving the same byte layout as the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.id)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.Tags)
                if (value.YBottomRight.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.YBottomRight)
                if (value.XBottomRight.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.XBottomRight)
                if (value.lon.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.lon)
                if (value.lat.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.lat)
                if (value.comment != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.comment)
                if (value.common_bytes != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.common_bytes)
                if (value.YTopLeft.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.YTopLeft)
                if (value.XTopLeft.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.XTopLeft)
                if (value.yPixelIncrement.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.yPixelIncrement)
                if (value.xPixelIncrement.compareTo(0.0) != 0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.xPixelIncrement)
            }

            override fun decode(reader: ProtoReader): PBGeoJpg {
                // Each local starts at the proto3 default, so a tag absent from the input leaves
                // that default in place.
                var xPixelIncrement: Double = 0.0
                var yPixelIncrement: Double = 0.0
                var xTopLeft: Double = 0.0
                var yTopLeft: Double = 0.0
                var commonBytes: ByteString = ByteString.EMPTY
                var comment: String = ""
                var lat: Double = 0.0
                var lon: Double = 0.0
                var xBottomRight: Double = 0.0
                var yBottomRight: Double = 0.0
                val tags = mutableListOf<String>()
                var id: String = ""
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                // after the loop. nextTag returns -1 once this message's bytes are used up.
                val token = reader.beginMessage()
                var nextTag = reader.nextTag()
                while (nextTag != -1) {
                    // A scalar tag seen more than once keeps the last value read. Any tag outside
                    // 1 to 12 goes to readUnknownField, so its bytes are kept rather than dropped.
                    when (nextTag) {
                        1 -> xPixelIncrement = ProtoAdapter.DOUBLE.decode(reader)
                        2 -> yPixelIncrement = ProtoAdapter.DOUBLE.decode(reader)
                        3 -> xTopLeft = ProtoAdapter.DOUBLE.decode(reader)
                        4 -> yTopLeft = ProtoAdapter.DOUBLE.decode(reader)
                        5 -> commonBytes = ProtoAdapter.BYTES.decode(reader)
                        6 -> comment = ProtoAdapter.STRING.decode(reader)
                        7 -> lat = ProtoAdapter.DOUBLE.decode(reader)
                        8 -> lon = ProtoAdapter.DOUBLE.decode(reader)
                        9 -> xBottomRight = ProtoAdapter.DOUBLE.decode(reader)
                        10 -> yBottomRight = ProtoAdapter.DOUBLE.decode(reader)
                        // Tags grows with each tag-11 entry in input order, and duplicate strings
                        // are kept.
                        11 -> tags.add(ProtoAdapter.STRING.decode(reader))
                        12 -> id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(nextTag)
                    }
                    nextTag = reader.nextTag()
                }
                // This closes the message scope and collects the unknown-field bytes saved during
                // the loop, so it must come after the loop.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return PBGeoJpg(
                    xPixelIncrement = xPixelIncrement,
                    yPixelIncrement = yPixelIncrement,
                    XTopLeft = xTopLeft,
                    YTopLeft = yTopLeft,
                    common_bytes = commonBytes,
                    comment = comment,
                    lat = lat,
                    lon = lon,
                    XBottomRight = xBottomRight,
                    YBottomRight = yBottomRight,
                    Tags = tags,
                    id = id,
                    unknownFields = unknownFields
                )
            }

            // Redaction is not offered for this type; every call throws
            // UnsupportedOperationException.
            override fun redact(value: PBGeoJpg): PBGeoJpg = throw UnsupportedOperationException()
        }

        /**
         * Pins the Java serialization version of this class at 0.
         */
        private const val serialVersionUID = 0L
    }
}

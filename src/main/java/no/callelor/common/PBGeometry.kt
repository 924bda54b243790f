/*
 * Holds one proto3 common.PBGeometry message from db.proto and converts it to and from protobuf
 * bytes through Wire. The message has four fields: GeometryId, GlobalId, Geom bytes and StyleId.
 * The class provides value equality, a cached hash, toString and copy, while the companion ADAPTER
 * sizes, writes and reads the bytes. Each writing path omits a field at its default (0, empty
 * string or empty bytes), and decode starts from those same defaults. Unknown tags are kept in
 * unknownFields and written back.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBGeometry(
    val GeometryId: Long = 0,
    val GlobalId: String = "",
    val Geom: ByteString = ByteString.EMPTY,
    val StyleId: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PBGeometry, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder exists; copy is the way to derive a changed value.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PBGeometry) return false
        return unknownFields == other.unknownFields &&
               GeometryId == other.GeometryId &&
               GlobalId == other.GlobalId &&
               Geom == other.Geom &&
               StyleId == other.StyleId
    }

    override fun hashCode(): Int {
        // Caching works through Message's hashCode field, where 0 means not computed. The four
        // fields fold in after unknownFields as result * 37 + hash.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + GeometryId.hashCode()
            result = result * 37 + GlobalId.hashCode()
            result = result * 37 + Geom.hashCode()
            result = result * 37 + StyleId.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "GeometryId=$GeometryId"
        result += "GlobalId=${sanitize(GlobalId)}"
        result += "Geom=$Geom"
        result += "StyleId=$StyleId"
        return result.joinToString(prefix = "PBGeometry{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(StyleId = 2) gives a new message with
     * only StyleId changed. unknownFields carry over unless replaced.
     */
    fun copy(
        GeometryId: Long = this.GeometryId,
        GlobalId: String = this.GlobalId,
        Geom: ByteString = this.Geom,
        StyleId: Int = this.StyleId,
        unknownFields: ByteString = this.unknownFields
    ): PBGeometry = PBGeometry(GeometryId, GlobalId, Geom, StyleId, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PBGeometry> = object : ProtoAdapter<PBGeometry>(
            FieldEncoding.LENGTH_DELIMITED,
            PBGeometry::class,
            "type.googleapis.com/common.PBGeometry",
            Syntax.PROTO_3,
            null,
            "db.proto"
        ) {
            override fun encodedSize(value: PBGeometry): Int {
                var size = value.unknownFields.size
                // This must match encode byte for byte. GeometryId = 300 adds 3 bytes: key byte 8
                // (field 1, varint) plus a two-byte varint. A negative GeometryId or StyleId takes
                // a ten-byte varint, because INT64 and INT32 are not zigzag encoded.
                if (value.GeometryId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.GeometryId)
                if (value.GlobalId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.GlobalId)
                if (value.Geom != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.Geom)
                if (value.StyleId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.StyleId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PBGeometry) {
                if (value.GeometryId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.GeometryId)
                if (value.GlobalId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GlobalId)
                if (value.Geom != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.Geom)
                if (value.StyleId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.StyleId)
                writer.writeBytes(value.unknownFields)
            }

            // This writer takes the fields in reverse tag order.
            override fun encode(writer: ReverseProtoWriter, value: PBGeometry) {
                // Reverse writing builds the output from its end, so unknownFields go first here
                // to land last. The fields then follow from tag 4 down to tag 1.
                writer.writeBytes(value.unknownFields)
                if (value.StyleId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.StyleId)
                if (value.Geom != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.Geom)
                if (value.GlobalId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GlobalId)
                if (value.GeometryId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.GeometryId)
            }

            override fun decode(reader: ProtoReader): PBGeometry {
                var geometryId: Long = 0
                var globalId: String = ""
                var geom: ByteString = ByteString.EMPTY
                var styleId: Int = 0
                val token = reader.beginMessage()
                // The loop runs until nextTag reports -1 at the end of the message. A repeated tag
                // keeps its last value, and unknown tags are stored through readUnknownField.
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> geometryId = ProtoAdapter.INT64.decode(reader)
                        2 -> globalId = ProtoAdapter.STRING.decode(reader)
                        3 -> geom = ProtoAdapter.BYTES.decode(reader)
                        4 -> styleId = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields runs as an argument once the loop has finished,
                // closing the scope opened with the token.
                return PBGeometry(
                    GeometryId = geometryId,
                    GlobalId = globalId,
                    Geom = geom,
                    StyleId = styleId,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction is not offered; every call throws UnsupportedOperationException.
            override fun redact(value: PBGeometry): PBGeometry = throw UnsupportedOperationException()
        }

        // Pins the Java serialization version of this class at 0.
        private const val serialVersionUID = 0L
    }
}

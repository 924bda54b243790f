package no.callelor.common

import com.squareup.wire.Message
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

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
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    val Tags: List<String> = immutableCopyOf("Tags", Tags)

    override fun equals(other: Any?): Boolean {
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
        val ADAPTER: com.b.a.w<PBGeoJpg> = object : com.b.a.w<PBGeoJpg>(
            com.b.a.f.LENGTH_DELIMITED,
            PBGeoJpg::class,
            "type.googleapis.com/common.PBGeoJpg",
            com.b.a.ag.PROTO_3,
            null,
            "db.proto"
        ) {
            override fun a(value: PBGeoJpg): Int {
                var size = value.unknownFields.size
                if (value.xPixelIncrement.compareTo(0.0) != 0) size += com.b.a.w.i.a(1, value.xPixelIncrement)
                if (value.yPixelIncrement.compareTo(0.0) != 0) size += com.b.a.w.i.a(2, value.yPixelIncrement)
                if (value.XTopLeft.compareTo(0.0) != 0) size += com.b.a.w.i.a(3, value.XTopLeft)
                if (value.YTopLeft.compareTo(0.0) != 0) size += com.b.a.w.i.a(4, value.YTopLeft)
                if (value.common_bytes != ByteString.EMPTY) size += com.b.a.w.j_3.a(5, value.common_bytes)
                if (value.comment != "") size += com.b.a.w.k.a(6, value.comment)
                if (value.lat.compareTo(0.0) != 0) size += com.b.a.w.i.a(7, value.lat)
                if (value.lon.compareTo(0.0) != 0) size += com.b.a.w.i.a(8, value.lon)
                if (value.XBottomRight.compareTo(0.0) != 0) size += com.b.a.w.i.a(9, value.XBottomRight)
                if (value.YBottomRight.compareTo(0.0) != 0) size += com.b.a.w.i.a(10, value.YBottomRight)
                size += com.b.a.w.k.h().a(11, value.Tags)
                if (value.id != "") size += com.b.a.w.k.a(12, value.id)
                return size
            }

            override fun a(writer: com.b.a.ab, value: PBGeoJpg) {
                if (value.xPixelIncrement.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 1, value.xPixelIncrement)
                if (value.yPixelIncrement.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 2, value.yPixelIncrement)
                if (value.XTopLeft.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 3, value.XTopLeft)
                if (value.YTopLeft.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 4, value.YTopLeft)
                if (value.common_bytes != ByteString.EMPTY) com.b.a.w.j_3.a(writer, 5, value.common_bytes)
                if (value.comment != "") com.b.a.w.k.a(writer, 6, value.comment)
                if (value.lat.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 7, value.lat)
                if (value.lon.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 8, value.lon)
                if (value.XBottomRight.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 9, value.XBottomRight)
                if (value.YBottomRight.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 10, value.YBottomRight)
                com.b.a.w.k.h().a(writer, 11, value.Tags)
                if (value.id != "") com.b.a.w.k.a(writer, 12, value.id)
                writer.a(value.unknownFields)
            }

            // This writer takes the fields in reverse tag order.
            override fun a(writer: com.b.a.ae, value: PBGeoJpg) {
                writer.a(value.unknownFields)
                if (value.id != "") com.b.a.w.k.a(writer, 12, value.id)
                com.b.a.w.k.h().a(writer, 11, value.Tags)
                if (value.YBottomRight.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 10, value.YBottomRight)
                if (value.XBottomRight.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 9, value.XBottomRight)
                if (value.lon.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 8, value.lon)
                if (value.lat.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 7, value.lat)
                if (value.comment != "") com.b.a.w.k.a(writer, 6, value.comment)
                if (value.common_bytes != ByteString.EMPTY) com.b.a.w.j_3.a(writer, 5, value.common_bytes)
                if (value.YTopLeft.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 4, value.YTopLeft)
                if (value.XTopLeft.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 3, value.XTopLeft)
                if (value.yPixelIncrement.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 2, value.yPixelIncrement)
                if (value.xPixelIncrement.compareTo(0.0) != 0) com.b.a.w.i.a(writer, 1, value.xPixelIncrement)
            }

            override fun a(reader: com.b.a.V): PBGeoJpg {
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
                val token = reader.a()
                var nextTag = reader.b()
                while (nextTag != -1) {
                    when (nextTag) {
                        1 -> xPixelIncrement = com.b.a.w.i.a(reader).toDouble()
                        2 -> yPixelIncrement = com.b.a.w.i.a(reader).toDouble()
                        3 -> xTopLeft = com.b.a.w.i.a(reader).toDouble()
                        4 -> yTopLeft = com.b.a.w.i.a(reader).toDouble()
                        5 -> commonBytes = com.b.a.w.j_3.a(reader)
                        6 -> comment = com.b.a.w.k.a(reader)
                        7 -> lat = com.b.a.w.i.a(reader).toDouble()
                        8 -> lon = com.b.a.w.i.a(reader).toDouble()
                        9 -> xBottomRight = com.b.a.w.i.a(reader).toDouble()
                        10 -> yBottomRight = com.b.a.w.i.a(reader).toDouble()
                        11 -> tags.add(com.b.a.w.k.a(reader))
                        12 -> id = com.b.a.w.k.a(reader)
                        else -> reader.a(nextTag)
                    }
                    nextTag = reader.b()
                }
                val unknownFields = reader.a(token)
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
        }

        private const val serialVersionUID = 0L
    }
}

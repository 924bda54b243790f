package no.callelor.common

import com.squareup.wire.Message
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBGeometry(
    val GeometryId: Long = 0,
    val GlobalId: String = "",
    val Geom: ByteString = ByteString.EMPTY,
    val StyleId: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PBGeometry, Nothing>(ADAPTER, unknownFields) {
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

    fun copy(
        GeometryId: Long = this.GeometryId,
        GlobalId: String = this.GlobalId,
        Geom: ByteString = this.Geom,
        StyleId: Int = this.StyleId,
        unknownFields: ByteString = this.unknownFields
    ): PBGeometry = PBGeometry(GeometryId, GlobalId, Geom, StyleId, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: com.b.a.w<PBGeometry> = object : com.b.a.w<PBGeometry>(
            com.b.a.f.LENGTH_DELIMITED,
            PBGeometry::class,
            "type.googleapis.com/common.PBGeometry",
            com.b.a.ag.PROTO_3,
            null,
            "db.proto"
        ) {
            override fun a(value: PBGeometry): Int {
                var size = value.unknownFields.size
                if (value.GeometryId != 0L) size += com.b.a.w.j_2.a(1, value.GeometryId)
                if (value.GlobalId != "") size += com.b.a.w.k.a(2, value.GlobalId)
                if (value.Geom != ByteString.EMPTY) size += com.b.a.w.j_3.a(3, value.Geom)
                if (value.StyleId != 0) size += com.b.a.w.c.a(4, value.StyleId)
                return size
            }

            override fun a(writer: com.b.a.ab, value: PBGeometry) {
                if (value.GeometryId != 0L) com.b.a.w.j_2.a(writer, 1, value.GeometryId)
                if (value.GlobalId != "") com.b.a.w.k.a(writer, 2, value.GlobalId)
                if (value.Geom != ByteString.EMPTY) com.b.a.w.j_3.a(writer, 3, value.Geom)
                if (value.StyleId != 0) com.b.a.w.c.a(writer, 4, value.StyleId)
                writer.a(value.unknownFields)
            }

            // This writer takes the fields in reverse tag order.
            override fun a(writer: com.b.a.ae, value: PBGeometry) {
                writer.a(value.unknownFields)
                if (value.StyleId != 0) com.b.a.w.c.a(writer, 4, value.StyleId)
                if (value.Geom != ByteString.EMPTY) com.b.a.w.j_3.a(writer, 3, value.Geom)
                if (value.GlobalId != "") com.b.a.w.k.a(writer, 2, value.GlobalId)
                if (value.GeometryId != 0L) com.b.a.w.j_2.a(writer, 1, value.GeometryId)
            }

            override fun a(reader: com.b.a.V): PBGeometry {
                var geometryId: Long = 0
                var globalId: String = ""
                var geom: ByteString = ByteString.EMPTY
                var styleId: Int = 0
                val token = reader.a()
                while (true) {
                    val tag = reader.b()
                    if (tag == -1) break
                    when (tag) {
                        1 -> geometryId = com.b.a.w.j_2.a(reader).toLong()
                        2 -> globalId = com.b.a.w.k.a(reader)
                        3 -> geom = com.b.a.w.j_3.a(reader)
                        4 -> styleId = com.b.a.w.c.a(reader).toInt()
                        else -> reader.a(tag)
                    }
                }
                return PBGeometry(
                    GeometryId = geometryId,
                    GlobalId = globalId,
                    Geom = geom,
                    StyleId = styleId,
                    unknownFields = reader.a(token)
                )
            }
        }

        private const val serialVersionUID = 0L
    }
}

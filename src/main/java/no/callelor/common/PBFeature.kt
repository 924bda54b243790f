/*
 * Holds one feature record as an immutable Wire protocol buffer message. Nested messages
 * (geometry, values, fields, attachments, edit config) are nullable. The enum and the three
 * strings fall back to proto3 defaults. Bytes for tags the reader did not recognize travel in
 * unknownFields and count in equality, hashing and re-encoding. All wire reading and writing goes
 * through the shared ADAPTER.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBFeature(
    val Geometry: PBGeometry? = null,

    val Values: Values? = null,

    val Fields: FieldList? = null,

    val GeometryType: GeometryType = no.callelor.common.GeometryType.UNKNOWN,

    val attachments: Attachments? = null,

    val title: String = "",

    val editConfig: EditConfig? = null,

    val EsriSymbolJson: String = "",

    val subtitle: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PBFeature, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so a changed feature has to be built by calling the constructor again.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PBFeature) return false
        // unknownFields is compared too, so two features with the same known fields but different
        // unrecognized bytes are not equal.
        return unknownFields == other.unknownFields && Geometry == other.Geometry && Values == other.Values && Fields == other.Fields && GeometryType == other.GeometryType && attachments == other.attachments && title == other.title && editConfig == other.editConfig && EsriSymbolJson == other.EsriSymbolJson && subtitle == other.subtitle
    }

    override fun hashCode(): Int {
        // Zero means not computed yet; the result is cached in the base message.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (Geometry?.hashCode() ?: 0)
            result = result * 37 + (Values?.hashCode() ?: 0)
            result = result * 37 + (Fields?.hashCode() ?: 0)
            result = result * 37 + GeometryType.hashCode()
            result = result * 37 + (attachments?.hashCode() ?: 0)
            result = result * 37 + title.hashCode()
            result = result * 37 + (editConfig?.hashCode() ?: 0)
            result = result * 37 + EsriSymbolJson.hashCode()
            result = result * 37 + subtitle.hashCode()
            // A hash that comes out as exactly 0 is not remembered and is recomputed on each call.
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null messages are left out, but the enum and the strings always print, so a default
        // PBFeature() lists only GeometryType, title, EsriSymbolJson and subtitle.
        if (Geometry != null) result += """Geometry=$Geometry"""
        if (Values != null) result += """Values=$Values"""
        if (Fields != null) result += """Fields=$Fields"""
        result += """GeometryType=$GeometryType"""
        if (attachments != null) result += """attachments=$attachments"""
        result += """title=${sanitize(title)}"""
        if (editConfig != null) result += """editConfig=$editConfig"""
        result += """EsriSymbolJson=${sanitize(EsriSymbolJson)}"""
        result += """subtitle=${sanitize(subtitle)}"""
        return result.joinToString(
            prefix = "PBFeature{",
            separator = ", ",
            postfix = "}"
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PBFeature> = PBFeatureAdapter(FieldEncoding.LENGTH_DELIMITED, PBFeature::class, Syntax.PROTO_3)
    }
}

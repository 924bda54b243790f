/*
 * Immutable proto3 message for one entry of a feature collection's types list: two strings, a
 * GeometryType and a symbol JSON string. Encoding and decoding go through the companion ADAPTER,
 * which is also passed to the Message superclass. equals and hashCode compare and combine every
 * field together with unknownFields, while toString leaves unknownFields out.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBMapAddFeatureType(
    val Label: String = "",
    val Value: String = "",
    val GeometryType: GeometryType = no.callelor.common.GeometryType.UNKNOWN,
    val EsriSymbolJson: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PBMapAddFeatureType, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PBMapAddFeatureType) return false
        // Unknown field bytes take part in equality, so two values that differ only in fields this
        // class does not name are unequal.
        if (unknownFields != other.unknownFields) return false
        if (Label != other.Label) return false
        if (Value != other.Value) return false
        if (GeometryType != other.GeometryType) return false
        if (EsriSymbolJson != other.EsriSymbolJson) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the superclass field, and 0 means it has not been computed yet. A
        // hash that really comes out as 0 is therefore recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running result by 37 before adding the next field, so
            // swapping Label and Value changes the hash.
            result = result * 37 + Label.hashCode()
            result = result * 37 + Value.hashCode()
            result = result * 37 + GeometryType.hashCode()
            result = result * 37 + EsriSymbolJson.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // All four fields are always printed, even when they hold their defaults.
        result += """Label=${sanitize(Label)}"""
        result += """Value=${sanitize(Value)}"""
        result += """GeometryType=$GeometryType"""
        result += """EsriSymbolJson=${sanitize(EsriSymbolJson)}"""
        return result.joinToString(prefix = "PBMapAddFeatureType{", separator = ", ", postfix = "}")
    }


    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PBMapAddFeatureType> = PBMapAddFeatureTypeAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PBMapAddFeatureType::class,
            Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}

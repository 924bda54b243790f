/*
 * Pairs the geometryJSON and symbolJSON strings, both empty by default, in an immutable protobuf
 * message without a builder. Its ADAPTER handles encoding, and equals, hashCode and toString cover
 * both strings plus the retained unknown bytes.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class Graphic(
    val geometryJSON: String = "",
    val symbolJSON: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Graphic, Nothing>(ADAPTER, unknownFields) {
    // This message type has no builder.
    override fun newBuilder(): Nothing = throw AssertionError("No builder for this message")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Graphic) return false
        if (unknownFields != other.unknownFields) return false
        if (geometryJSON != other.geometryJSON) return false
        if (symbolJSON != other.symbolJSON) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where zero means not yet computed.
     * Because of the multiply-by-37 step, swapping the two strings changes the result.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + geometryJSON.hashCode()
            result = result * 37 + symbolJSON.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings are always printed, even when empty, after passing through Wire's sanitize.
        result += """geometryJSON=${sanitize(geometryJSON)}"""
        result += """symbolJSON=${sanitize(symbolJSON)}"""
        return result.joinToString(prefix = "PBGraphic{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Graphic> = PBGraphicAdapter(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            kc = Graphic::class,
            syntax = Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}

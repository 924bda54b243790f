/*
 * Proto3 message that carries a list of Graphic values, encoded and decoded through the companion
 * ADAPTER, which is also handed to the Message superclass. The constructor list becomes the
 * graphics property. equals, hashCode and toString all work from that property and, except
 * toString, from unknownFields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class PBMapGraphicsCallback(
    graphics: List<Graphic> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PBMapGraphicsCallback, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * Held as a read-only copy made by immutableCopyOf, so later changes to the list passed in do
     * not alter the message.
     */
    val graphics: List<Graphic> = immutableCopyOf("graphics", graphics)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PBMapGraphicsCallback) return false
        if (unknownFields != other.unknownFields) return false
        if (graphics != other.graphics) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the superclass field, where 0 marks the hash as not yet computed.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + graphics.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a message without graphics prints as
        // PBMapGraphicsCallback{}.
        if (graphics.isNotEmpty()) result += """graphics=$graphics"""
        return result.joinToString(prefix = "PBMapGraphicsCallback{", separator = ", ", postfix = "}")
    }


    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PBMapGraphicsCallback> = PBMapGraphicsCallbackAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PBMapGraphicsCallback::class,
            Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}

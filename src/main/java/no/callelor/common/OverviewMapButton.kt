/*
 * Immutable proto3 message describing a map button through four strings and a MapButtonKind, plus
 * unknown fields kept from decoding. OverviewMapButtonAdapter, stored in ADAPTER, handles the wire
 * format. This class provides equality over every field and the unknown bytes, a lazily cached
 * hash and a sanitized text form.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * kind defaults to OVERVIEW_MAP_BUTTON_UNKNOWN, which the adapter treats as absent and never
 * writes.
 */
class OverviewMapButton(
    val buttonText: String = "",
    val kind: MapButtonKind = MapButtonKind.OVERVIEW_MAP_BUTTON_UNKNOWN,
    val collection: String = "",
    val globalId: String = "",
    val subCollection: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OverviewMapButton, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OverviewMapButton) return false
        // Unknown fields take part in equality, so two buttons with the same visible fields but
        // different preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (buttonText != other.buttonText) return false
        if (kind != other.kind) return false
        if (collection != other.collection) return false
        if (globalId != other.globalId) return false
        if (subCollection != other.subCollection) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + buttonText.hashCode()
            // Enum hashCode is the JVM identity hash, so this cached value can differ between
            // processes and should not be persisted.
            result = result * 37 + kind.hashCode()
            result = result * 37 + collection.hashCode()
            result = result * 37 + globalId.hashCode()
            result = result * 37 + subCollection.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Every field is printed even when empty, with the strings passed through sanitize.
     */
    override fun toString(): String {
        val elements = mutableListOf<String>()
        elements += "buttonText=${sanitize(buttonText)}"
        elements += "kind=$kind"
        elements += "collection=${sanitize(collection)}"
        elements += "globalId=${sanitize(globalId)}"
        elements += "subCollection=${sanitize(subCollection)}"
        return elements.joinToString(", ", "PBOverviewMapButton{", "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<OverviewMapButton> = OverviewMapButtonAdapter(FieldEncoding.LENGTH_DELIMITED,
                OverviewMapButton::class, Syntax.PROTO_3)
    }
}

/*
 * Immutable proto3 message carrying two string fields, key and value_, plus any unknown fields
 * kept from decoding. KeyValuePairAdapter, held in ADAPTER, does all encoding and decoding, while
 * this class supplies value equality, a cached hash and a sanitized text form.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class KeyValuePair(
        val key: String = "",
        val value_: String = "",
        unknownFields: ByteString = ByteString.EMPTY
) : Message<KeyValuePair, Nothing>(ADAPTER, unknownFields) {
    /**
     * Message's builder type is Nothing, so there is no builder, and calling this always throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is KeyValuePair) return false
        if (unknownFields != other.unknownFields) return false
        if (key != other.key) return false
        if (value_ != other.value_) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the hash as not yet computed, so a combination that happens to total zero is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + key.hashCode()
            result = result * 37 + value_.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val elements = mutableListOf<String>()
        elements += "key=${sanitize(key)}"
        elements += "value_=${sanitize(value_)}"
        // The label is PBPair rather than the class name, and both strings are printed even when
        // empty.
        return elements.joinToString(", ", "PBPair{", "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<KeyValuePair> = KeyValuePairAdapter(FieldEncoding.LENGTH_DELIMITED,
                KeyValuePair::class, Syntax.PROTO_3)
    }
}

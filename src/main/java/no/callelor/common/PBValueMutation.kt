/*
 * Holds an immutable protobuf message that pairs a field name to copy from with a day offset, both
 * with proto3 defaults of an empty string and 0. Values are created through the constructor and
 * serialized by the companion ADAPTER. equals and hashCode cover both properties and the unknown
 * bytes, and the hash is cached after the first call.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import kotlin.collections.joinToString
import okio.ByteString

class PBValueMutation(
    val copyFromFieldName: String = "",
    val offsetDays: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PBValueMutation, Nothing>(ADAPTER, unknownFields) {
    /**
     * To change a field, construct a new instance; asking for a builder always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PBValueMutation) return false
        if (unknownFields != other.unknownFields) return false
        if (copyFromFieldName != other.copyFromFieldName) return false
        if (offsetDays != other.offsetDays) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class; 0 means not computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + copyFromFieldName.hashCode()
            result = result * 37 + offsetDays.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both properties are printed even at their defaults, unlike the encoder, which leaves
        // defaults out.
        result += "copyFromFieldName=${sanitize(copyFromFieldName)}"
        result += "offsetDays=$offsetDays"
        return result.joinToString(prefix = "PBValueMutation{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PBValueMutation> = PBValueMutationAdapter(FieldEncoding.LENGTH_DELIMITED, PBValueMutation::class, Syntax.PROTO_3)
        private const val serialVersionUID: Long = 0L
    }
}

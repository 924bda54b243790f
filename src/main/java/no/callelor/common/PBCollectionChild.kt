/*
 * Holds one child entry of a collection as an immutable protobuf message with two strings, Name
 * and ReferenceField, plus unknown field bytes kept from decoding. It is built only through its
 * constructor, and ADAPTER handles its encoding. equals, hashCode and toString all cover the same
 * two fields plus the unknown bytes.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class PBCollectionChild(
    Name: String = "",
    ReferenceField: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PBCollectionChild, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    public val Name: String = Name

    public val ReferenceField: String = ReferenceField

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PBCollectionChild) return false
        // Matching strings with different unknown bytes still make two children unequal.
        if (unknownFields != other.unknownFields) return false
        if (Name != other.Name) return false
        if (ReferenceField != other.ReferenceField) return false
        return true
    }

    public override fun hashCode(): Int {
        // The inherited field a caches the hash code; 0 means not computed yet.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // With unknown-field hash u and string hashes n and r, the result is (u*37 + n)*37 +
            // r, wrapping on Int overflow.
            result = result * 37 + Name.hashCode()
            result = result * 37 + ReferenceField.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings always appear in the text, whatever their value.
        result += """Name=${sanitize(Name)}"""
        result += """ReferenceField=${sanitize(ReferenceField)}"""
        return result.joinToString(prefix = "PBCollectionChild{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PBCollectionChild> = PBCollectionChildAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PBCollectionChild::class,
      Syntax.PROTO_3
    )

        private const val serialVersionUID: Long = 0L
    }
}

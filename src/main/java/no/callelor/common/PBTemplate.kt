/*
 * Holds a template as an immutable protobuf message: Name, Description, an optional EditConfig and
 * unrecognised field bytes. Reading and writing go through ADAPTER, a PBTemplateAdapter. equals
 * compares every field, including the unknown bytes. hashCode combines the same fields and caches
 * the result on the base class.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBTemplate(
    val Name: String = "",
    val Description: String = "",
    val editConfig: EditConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PBTemplate, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder; create instances with the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PBTemplate) return false
        if (unknownFields != other.unknownFields) return false
        if (Name != other.Name) return false
        if (Description != other.Description) return false
        // Nested messages are compared with their own equals.
        if (editConfig != other.editConfig) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash; 0 means it has not been computed yet.
        var result = super.hashCode
        // A computed hash of 0 is not cached, so it is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + Name.hashCode()
            result = result * 37 + Description.hashCode()
            // A null editConfig contributes 0 to the hash.
            result = result * 37 + (editConfig?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "Name=${sanitize(Name)}"
        result += "Description=${sanitize(Description)}"
        // editConfig is listed only when it is present; both strings go through sanitize.
        if (editConfig != null) result += "editConfig=$editConfig"
        return result.joinToString(prefix = "PBTemplate{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The adapter uses length-delimited encoding and proto3 syntax.
         */
        @JvmField
        val ADAPTER : ProtoAdapter<PBTemplate> = PBTemplateAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                PBTemplate::class,
                Syntax.PROTO_3)
    }
}

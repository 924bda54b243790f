/*
 * Immutable proto3 message wrapping a repeated list of PBOrganization values plus preserved
 * unknown fields. OrganizationsAdapter in ADAPTER handles the wire format, while this class gives
 * value equality, a cached hash and a text form.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class Organizations(
    organizations: List<PBOrganization> = listOf(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Organizations, Nothing>(ADAPTER, unknownFields) {
    /**
     * The constructor argument is passed through immutableCopyOf, and this property, not the
     * argument, is what equality, hashing and encoding read.
     */
    val organizations: List<PBOrganization> = immutableCopyOf("organizations", organizations)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Organizations) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares elements in order, so the same organizations in a different order
        // are not equal.
        if (organizations != other.organizations) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + organizations.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val elements = mutableListOf<String>()
        // An empty list prints as PBOrganizations{} with no field entry.
        if (organizations.isNotEmpty()) elements += "organizations=$organizations"
        return elements.joinToString(", ", "PBOrganizations{", "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Organizations> = OrganizationsAdapter(FieldEncoding.LENGTH_DELIMITED,
                Organizations::class, Syntax.PROTO_3)
    }
}

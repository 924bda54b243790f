/*
 * Wraps a list of PBContractorTeamMember values, empty by default, as a protobuf message. Encoding
 * goes through the companion ADAPTER, while equals and hashCode compare the list element by
 * element together with the unknown bytes.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

class TeamMembers(
    members: List<PBContractorTeamMember> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TeamMembers, Nothing>(ADAPTER, unknownFields) {
    /**
     * The constructor argument goes through Wire's immutableCopyOf, so the stored list stays fixed
     * after construction, which keeps the cached hash valid.
     */
    val members: List<PBContractorTeamMember> = immutableCopyOf("members", members)

    // This message type has no builder.
    override fun newBuilder(): Nothing = throw AssertionError("No builder for this message")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TeamMembers) return false
        if (unknownFields != other.unknownFields) return false
        if (members != other.members) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A list's hashCode depends on each element and its position, so the same members in a
            // different order hash differently.
            result = result * 37 + members.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints as just PBContractorTeamMembers{}.
        if (members.isNotEmpty()) result += """members=$members"""
        return result.joinToString(prefix = "PBContractorTeamMembers{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TeamMembers> = TeamMembersAdapter(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            kotlinClass = TeamMembers::class,
            syntax = Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}

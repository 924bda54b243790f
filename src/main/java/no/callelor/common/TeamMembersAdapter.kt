/*
 * Encodes and decodes TeamMembers as repeated field 1, one length-delimited entry per member,
 * followed by any unknown bytes kept from parsing. decode collects the entries into a list and
 * passes it to the TeamMembers constructor.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TeamMembersAdapter internal constructor(
    fieldEncoding: FieldEncoding,
    kotlinClass: KClass<TeamMembers>,
    syntax: Syntax
) : ProtoAdapter<TeamMembers>(
    fieldEncoding = fieldEncoding,
    type = kotlinClass,
    typeUrl = "type.googleapis.com/common.PBContractorTeamMembers",
    syntax = syntax,
    identity = null,
    sourceFile = "db.proto"
) {
    /**
     * An empty list adds nothing, so a TeamMembers with no members and no unknown bytes has an
     * encoded size of 0.
     */
    override fun encodedSize(value: TeamMembers): Int =
        value.unknownFields.size +
            PBContractorTeamMember.ADAPTER.asRepeated().encodedSizeWithTag(1, value.members)

    override fun encode(writer: ProtoWriter, value: TeamMembers) {
        PBContractorTeamMember.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.members)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Reverse writing puts the unknown bytes in first so that, read forwards, they end up after
     * the member entries, just as in the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: TeamMembers) {
        writer.writeBytes(value.unknownFields)
        PBContractorTeamMember.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.members)
    }

    override fun decode(reader: ProtoReader): TeamMembers {
        var members: MutableList<PBContractorTeamMember> = mutableListOf()
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                // Each tag-1 entry is decoded and appended, so member order follows the order in
                // the stream.
                1 -> members.add(PBContractorTeamMember.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        return TeamMembers(
            members = members,
            unknownFields = unknownFields
        )
    }

    /**
     * Redaction is not supported for this type and always throws UnsupportedOperationException.
     */
    override fun redact(value: TeamMembers): TeamMembers = throw UnsupportedOperationException()
}

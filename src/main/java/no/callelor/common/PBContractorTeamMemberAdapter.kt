/*
 * Converts PBContractorTeamMember to and from protobuf bytes. Tags 1 and 2 are int64 ids, tags 3
 * to 8 are text, and tag 9 is the packed int64 team id list. A field holding its proto3 default is
 * skipped in both size and output, so encodedSize uses the same checks as both encode methods.
 * Both encoders produce ascending tags with unknown bytes last, and decode accepts fields in any
 * order.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class PBContractorTeamMemberAdapter(
  fieldEncoding: FieldEncoding,
  kc: KClass<no.callelor.common.PBContractorTeamMember>,
  syntax: Syntax
) : ProtoAdapter<PBContractorTeamMember>(
  fieldEncoding,
  kc,
  "type.googleapis.com/common.PBContractorTeamMember",
  syntax,
  null,
  "db.proto"
) {
  override fun encodedSize(`value`: PBContractorTeamMember): Int {
    var size = value.unknownFields.size
    // A zero id is skipped. A set id costs a one-byte key plus its varint, so id 1 takes 2 bytes,
    // while a negative id takes 10 varint bytes plus the key.
    if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
    if (value.teamId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.teamId)
    if (value.mobileNumber != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.mobileNumber)
    if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.email)
    if (value.firstName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.firstName)
    if (value.lastName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.lastName)
    if (value.orgNum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.orgNum)
    if (value.uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.uuid)
    // A packed list costs one key, one length and the varints, so [1, 2] takes 1 + 1 + 2 = 4
    // bytes. An empty list adds nothing.
    size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(9, value.teamIds)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PBContractorTeamMember) {
    if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
    if (value.teamId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.teamId)
    if (value.mobileNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mobileNumber)
    if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email)
    if (value.firstName != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.firstName)
    if (value.lastName != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.lastName)
    if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.orgNum)
    if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.uuid)
    ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 9, value.teamIds)
    writer.writeBytes(value.unknownFields)
  }

  // Writes the fields back to front
  override fun encode(writer: ReverseProtoWriter, `value`: PBContractorTeamMember) {
    // Unknown bytes go first and the tags then descend from 9, so the finished bytes read tags 1
    // to 9 followed by the unknown fields, as the forward encode writes them.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 9, value.teamIds)
    if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.uuid)
    if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.orgNum)
    if (value.lastName != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.lastName)
    if (value.firstName != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.firstName)
    if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email)
    if (value.mobileNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mobileNumber)
    if (value.teamId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.teamId)
    if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
  }

  override fun decode(reader: ProtoReader): PBContractorTeamMember {
    var id: Long = 0L
    var teamId: Long = 0L
    var mobileNumber: String = ""
    var email: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var orgNum: String = ""
    var uuid: String = ""
    var teamIds: MutableList<Long>? = null
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      when (tag) {
        -1 -> break
        // When a scalar tag repeats, the last value read is kept.
        1 -> id = ProtoAdapter.INT64.decode(reader)
        2 -> teamId = ProtoAdapter.INT64.decode(reader)
        3 -> mobileNumber = ProtoAdapter.STRING.decode(reader)
        4 -> email = ProtoAdapter.STRING.decode(reader)
        5 -> firstName = ProtoAdapter.STRING.decode(reader)
        6 -> lastName = ProtoAdapter.STRING.decode(reader)
        7 -> orgNum = ProtoAdapter.STRING.decode(reader)
        8 -> uuid = ProtoAdapter.STRING.decode(reader)
        9 -> {
          // The list is created at the first tag-9 entry, with its capacity taken from the
          // reader's minimum field length. coerceAtMost clamps that Long to 2147483647 first,
          // because toInt on a larger value would wrap.
          if (teamIds == null) {
            teamIds =
                ArrayList(reader.nextFieldMinLengthInBytes().coerceAtMost(Integer.MAX_VALUE.toLong()).toInt())
          }
          // Each pass through the loop decodes and appends one id, in arrival order.
          teamIds.add(ProtoAdapter.INT64.decode(reader))
        }
        else -> reader.readUnknownField(tag)
      }
    }
    // With no tag 9, the list stays null and the member gets an empty list. Unknown fields read
    // along the way are attached to the member, so they are encoded again.
    return PBContractorTeamMember(
      id = id,
      teamId = teamId,
      mobileNumber = mobileNumber,
      email = email,
      firstName = firstName,
      lastName = lastName,
      orgNum = orgNum,
      uuid = uuid,
      teamIds = teamIds ?: emptyList(),
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction is not supported, and calling this always throws.
   */
  override fun redact(value: PBContractorTeamMember): PBContractorTeamMember = throw UnsupportedOperationException()
}

/*
 * Converts AddContractorRequest messages to and from protobuf bytes. Field 1 holds orgNum as a
 * string and field 2 holds user as a nested PBContractorTeamMember message. encodedSize, the
 * forward encode and the reverse encode must skip the same default values, or the computed size
 * will not match the bytes written. Decode starts from defaults, fills in the fields it reads, and
 * keeps any other tags as unknown fields that are written back out.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class AddContractorRequestAdapter internal constructor(
  delegate: FieldEncoding,
  messageType: KClass<AddContractorRequest>,
  syntax: Syntax
) : ProtoAdapter<AddContractorRequest>(
  delegate, messageType, "type.googleapis.com/common.AddContractorRequest", syntax, null, "db.proto"
) {
  /**
   * Sums the bytes that encode writes, skipping the same defaults; for orgNum "123" that is one
   * key byte, one length byte and three characters, five bytes.
   */
  override fun encodedSize(value: AddContractorRequest): Int {
    var size = value.unknownFields.size
    if (value.orgNum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
        value.orgNum)
    if (value.user != null) size += PBContractorTeamMember.ADAPTER.encodedSizeWithTag(2, value.user)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: AddContractorRequest) {
    if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.orgNum)
    if (value.user != null) PBContractorTeamMember.ADAPTER.encodeWithTag(writer, 2, value.user)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so fields go in descending order with
   * unknown fields first, producing the same byte order as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: AddContractorRequest) {
    writer.writeBytes(value.unknownFields)
    if (value.user != null) PBContractorTeamMember.ADAPTER.encodeWithTag(writer, 2, value.user)
    if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.orgNum)
  }

  override fun decode(reader: ProtoReader): AddContractorRequest {
    var orgNum: String = ""
    var user: PBContractorTeamMember? = null
    // Token returned when the message starts; it closes the message after the loop.
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> orgNum = ProtoAdapter.STRING.decode(reader)
        // A second field 2 replaces the earlier user rather than merging into it.
        2 -> user = PBContractorTeamMember.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return AddContractorRequest(
      orgNum = orgNum,
      user = user,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: AddContractorRequest): AddContractorRequest = throw UnsupportedOperationException()
}

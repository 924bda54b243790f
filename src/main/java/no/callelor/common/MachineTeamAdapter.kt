/*
 * Serializes PBMachineTeam records as protobuf and reads them back: id, name and orgNum as fields
 * 1 to 3, sdLoginIds and greenBoxIds as packed 64-bit lists in fields 4 and 5, and
 * editableByOrgAdmin as field 6. encodedSize and both encode methods share the same skip rules, so
 * a change to one must be copied to the other two or size and output will disagree. Decode starts
 * from proto3 defaults, overwrites them tag by tag and keeps unrecognised tags as unknown fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import java.util.ArrayList

import kotlin.collections.emptyList
import kotlin.ranges.coerceAtMost
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class MachineTeamAdapter internal constructor(
  delegate: FieldEncoding,
  messageType: KClass<PBMachineTeam>,
  syntax: Syntax
) : ProtoAdapter<PBMachineTeam>(
  delegate, messageType, "type.googleapis.com/common.PBMachineTeam", syntax, null, "db.proto"
) {
  override fun encodedSize(value: PBMachineTeam): Int {
    var size = value.unknownFields.size
    if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
    if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
    if (value.orgNum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.orgNum)
    // The packed adapter adds nothing for an empty list; for sdLoginIds [1, 2] it counts one key
    // byte, one length byte and two one-byte varints, four bytes.
    size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(4, value.sdLoginIds)
    size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(5, value.greenBoxIds)
    // Only true is written, since false is the proto3 default and decode falls back to it.
    if (value.editableByOrgAdmin)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.editableByOrgAdmin)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PBMachineTeam) {
    if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
    if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.orgNum)
    ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 4, value.sdLoginIds)
    ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 5, value.greenBoxIds)
    if (value.editableByOrgAdmin)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.editableByOrgAdmin)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Writes fields from 6 down to 1, with unknown fields first, because the reverse writer
   * prepends; the result has the same byte order as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: PBMachineTeam) {
    writer.writeBytes(value.unknownFields)
    if (value.editableByOrgAdmin)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.editableByOrgAdmin)
    ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 5, value.greenBoxIds)
    ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 4, value.sdLoginIds)
    if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.orgNum)
    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
    if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
  }

  override fun decode(reader: ProtoReader): PBMachineTeam {
    var id: Long = 0L
    var name: String = ""
    var orgNum: String = ""
    var sdLoginIds: ArrayList<Long>? = null
    var greenBoxIds: ArrayList<Long>? = null
    var editableByOrgAdmin: Boolean = false
    // Token returned when the message starts; it closes the message after the loop.
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> id = ProtoAdapter.INT64.decode(reader)
        2 -> name = ProtoAdapter.STRING.decode(reader)
        3 -> orgNum = ProtoAdapter.STRING.decode(reader)
        // The list is created on the first field 4 entry and sized from the reader's minimum field
        // length, capped at Int.MAX_VALUE so the Long-to-Int conversion cannot wrap. Each pass
        // appends one element, so repeated entries accumulate.
        4 -> {
          if (sdLoginIds == null) {
            sdLoginIds = ArrayList(reader.nextFieldMinLengthInBytes().coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
          }
          sdLoginIds.add(ProtoAdapter.INT64.decode(reader))
        }
        5 -> {
          if (greenBoxIds == null) {
            greenBoxIds = ArrayList(reader.nextFieldMinLengthInBytes().coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
          }
          greenBoxIds.add(ProtoAdapter.INT64.decode(reader))
        }
        6 -> editableByOrgAdmin = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return PBMachineTeam(
      id = id,
      name = name,
      orgNum = orgNum,
      sdLoginIds = sdLoginIds ?: emptyList(),
      greenBoxIds = greenBoxIds ?: emptyList(),
      editableByOrgAdmin = editableByOrgAdmin,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: PBMachineTeam): PBMachineTeam = throw UnsupportedOperationException()
}

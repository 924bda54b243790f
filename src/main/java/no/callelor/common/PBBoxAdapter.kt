/*
 * Wire adapter for BoxMessage under the type URL of common.PBBox: it sizes, writes and reads
 * fields 1 to 7 in proto3 style, skipping any field that holds its default. encodedSize and encode
 * must test the same conditions, because the size is what goes into the length prefix when the
 * message is nested, and a mismatch would leave the prefix out of step with the bytes written.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBBoxAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<BoxMessage>,
  syntax: Syntax
) : ProtoAdapter<BoxMessage>(fieldEncoding, type, "type.googleapis.com/common.PBBox", syntax, null, "db.proto") {
  override fun encodedSize(value: BoxMessage): Int {
    var size = value.unknownFields.size
    // Strings are skipped when empty, the longs when 0 and machineType when combi, the same
    // defaults decode starts from, so an absent field reads back as the value that was skipped.
    if (value.ssid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ssid)
    if (value.alias != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.alias)
    if (value.password != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.password)
    if (value.teamId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.teamId)
    if (value.orgNum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.orgNum)
    if (value.machineType != MachineType.combi) size += MachineType.ADAPTER.encodedSizeWithTag(6, value.machineType)
    if (value.boxId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.boxId)
    return size
  }

  override fun encode(writer: ProtoWriter, value: BoxMessage) {
    if (value.ssid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ssid)
    if (value.alias != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.alias)
    if (value.password != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.password)
    if (value.teamId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.teamId)
    if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.orgNum)
    if (value.machineType != MachineType.combi) MachineType.ADAPTER.encodeWithTag(writer, 6, value.machineType)
    if (value.boxId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.boxId)
    // Unknown fields kept from decoding are appended after the known ones, so they survive a round
    // trip.
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): BoxMessage {
    var ssid = ""
    var alias = ""
    var password = ""
    var teamId = 0L
    var orgNum = ""
    var machineType = MachineType.combi
    var boxId = 0L
    // beginMessage and endMessageAndGetUnknownFields bracket the loop; the token ties the unknown
    // fields collected in between to this message.
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> ssid = ProtoAdapter.STRING.decode(reader)
        2 -> alias = ProtoAdapter.STRING.decode(reader)
        3 -> password = ProtoAdapter.STRING.decode(reader)
        4 -> teamId = ProtoAdapter.INT64.decode(reader)
        5 -> orgNum = ProtoAdapter.STRING.decode(reader)
        // A machine type number with no constant is not treated as an error: it is kept as an
        // unknown varint field under tag 6, so re-encoding writes it back while machineType stays
        // combi.
        6 -> try {
          machineType = MachineType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        7 -> boxId = ProtoAdapter.INT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return BoxMessage(ssid, alias, password, teamId, orgNum, machineType, boxId, reader.endMessageAndGetUnknownFields(token))
  }

  /**
   * Redaction is not supported and always throws.
   */
  override fun redact(value: BoxMessage): BoxMessage = throw UnsupportedOperationException()
}

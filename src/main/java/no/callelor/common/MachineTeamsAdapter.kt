/*
 * Encodes and decodes MachineTeams by writing each team as its own nested PBMachineTeam record
 * under field 1, and reads them back in arrival order with unknown tags preserved.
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
public class MachineTeamsAdapter internal constructor(
  delegate: FieldEncoding,
  messageType: KClass<MachineTeams>,
  syntax: Syntax
) : ProtoAdapter<MachineTeams>(
  delegate, messageType, "type.googleapis.com/common.PBMachineTeams", syntax, null, "db.proto"
) {
  override fun encodedSize(value: MachineTeams): Int {
    var size = value.unknownFields.size
    // The repeated adapter sizes every team as a separate tagged, length-prefixed record, so two
    // teams give two field 1 entries and an empty list adds nothing.
    size += PBMachineTeam.ADAPTER.asRepeated().encodedSizeWithTag(1, value.teams)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: MachineTeams) {
    PBMachineTeam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.teams)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: MachineTeams) {
    // Unknown fields are written first because the reverse writer prepends, so they end up after
    // the teams, as in the forward encode.
    writer.writeBytes(value.unknownFields)
    PBMachineTeam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.teams)
  }

  override fun decode(reader: ProtoReader): MachineTeams {
    val teams = mutableListOf<PBMachineTeam>()
    // Token returned when the message starts; it closes the message after the loop.
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> teams.add(PBMachineTeam.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return MachineTeams(
      teams = teams,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: MachineTeams): MachineTeams = throw UnsupportedOperationException()
}

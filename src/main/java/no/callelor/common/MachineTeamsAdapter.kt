package no.callelor.common

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class MachineTeamsAdapter internal constructor(
  delegate: com.b.a.f,
  messageType: KClass<MachineTeams>,
  syntax: com.b.a.ag
) : com.b.a.w<MachineTeams>(
  delegate, messageType, "type.googleapis.com/common.PBMachineTeams", syntax, null, "db.proto"
) {
  override fun a(value: MachineTeams): Int {
    var size = value.unknownFields.size
    size += PBMachineTeam.ADAPTER.h().a(1, value.teams)
    return size
  }

  override fun a(writer: com.b.a.ab, `value`: MachineTeams) {
    PBMachineTeam.ADAPTER.h().a(writer, 1, value.teams)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, `value`: MachineTeams) {
    writer.a(value.unknownFields)
    PBMachineTeam.ADAPTER.h().a(writer, 1, value.teams)
  }

  override fun a(reader: com.b.a.V): MachineTeams {
    val teams = mutableListOf<PBMachineTeam>()
    // Token returned when the message starts; it closes the message after the loop.
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> teams.add(PBMachineTeam.ADAPTER.a(reader) as PBMachineTeam)
        else -> reader.a(tag)
      }
    }
    val unknownFields = reader.a(token)
    return MachineTeams(
      teams = teams,
      unknownFields = unknownFields
    )
  }
}

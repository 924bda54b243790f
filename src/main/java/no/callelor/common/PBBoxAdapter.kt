package no.callelor.common

import kotlin.reflect.KClass

class PBBoxAdapter(
  fieldEncoding: com.b.a.f,
  type: KClass<BoxMessage>,
  syntax: com.b.a.ag
) : com.b.a.w<BoxMessage>(fieldEncoding, type, "type.googleapis.com/common.PBBox", syntax, null, "db.proto") {
  override fun a(value: BoxMessage): Int {
    var size = value.unknownFields.size
    if (value.ssid != "") size += com.b.a.w.k.a(1, value.ssid)
    if (value.alias != "") size += com.b.a.w.k.a(2, value.alias)
    if (value.password != "") size += com.b.a.w.k.a(3, value.password)
    if (value.teamId != 0L) size += com.b.a.w.e.a(4, value.teamId)
    if (value.orgNum != "") size += com.b.a.w.k.a(5, value.orgNum)
    if (value.machineType != MachineType.combi) size += MachineType.ADAPTER.a(6, value.machineType)
    if (value.boxId != 0L) size += com.b.a.w.e.a(7, value.boxId)
    return size
  }

  override fun a(writer: com.b.a.ab, value: BoxMessage) {
    if (value.ssid != "") com.b.a.w.k.a(writer, 1, value.ssid)
    if (value.alias != "") com.b.a.w.k.a(writer, 2, value.alias)
    if (value.password != "") com.b.a.w.k.a(writer, 3, value.password)
    if (value.teamId != 0L) com.b.a.w.e.a(writer, 4, value.teamId)
    if (value.orgNum != "") com.b.a.w.k.a(writer, 5, value.orgNum)
    if (value.machineType != MachineType.combi) MachineType.ADAPTER.a(writer, 6, value.machineType)
    if (value.boxId != 0L) com.b.a.w.e.a(writer, 7, value.boxId)
    writer.a(value.unknownFields)
  }

  override fun a(reader: com.b.a.V): BoxMessage {
    var ssid = ""
    var alias = ""
    var password = ""
    var teamId = 0L
    var orgNum = ""
    var machineType = MachineType.combi
    var boxId = 0L
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> ssid = com.b.a.w.k.a(reader)
        2 -> alias = com.b.a.w.k.a(reader)
        3 -> password = com.b.a.w.k.a(reader)
        4 -> teamId = com.b.a.w.e.a(reader)
        5 -> orgNum = com.b.a.w.k.a(reader)
        6 -> try {
          machineType = MachineType.ADAPTER.a(reader)
        } catch (e: com.b.a.z) {
          reader.a(tag, com.b.a.f.VARINT, e.value.toLong())
        }
        7 -> boxId = com.b.a.w.e.a(reader)
        else -> reader.a(tag)
      }
    }
    return BoxMessage(ssid, alias, password, teamId, orgNum, machineType, boxId, reader.a(token))
  }
}

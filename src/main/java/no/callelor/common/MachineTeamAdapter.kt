package no.callelor.common

import java.util.ArrayList

import kotlin.collections.emptyList
import kotlin.ranges.coerceAtMost
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class MachineTeamAdapter internal constructor(
  delegate: com.b.a.f,
  messageType: KClass<PBMachineTeam>,
  syntax: com.b.a.ag
) : com.b.a.w<PBMachineTeam>(
  delegate, messageType, "type.googleapis.com/common.PBMachineTeam", syntax, null, "db.proto"
) {
  override fun a(value: PBMachineTeam): Int {
    var size = value.unknownFields.size
    if (value.id != 0L) size += com.b.a.w.e.a(1, value.id)
    if (value.name != "") size += com.b.a.w.k.a(2, value.name)
    if (value.orgNum != "") size += com.b.a.w.k.a(3, value.orgNum)
    size += com.b.a.w.e.g().a(4, value.sdLoginIds)
    size += com.b.a.w.e.g().a(5, value.greenBoxIds)
    if (value.editableByOrgAdmin)
        size += com.b.a.w.b.a(6, value.editableByOrgAdmin)
    return size
  }

  override fun a(writer: com.b.a.ab, `value`: PBMachineTeam) {
    if (value.id != 0L) com.b.a.w.e.a(writer, 1, value.id)
    if (value.name != "") com.b.a.w.k.a(writer, 2, value.name)
    if (value.orgNum != "") com.b.a.w.k.a(writer, 3, value.orgNum)
    com.b.a.w.e.g().a(writer, 4, value.sdLoginIds)
    com.b.a.w.e.g().a(writer, 5, value.greenBoxIds)
    if (value.editableByOrgAdmin)
        com.b.a.w.b.a(writer, 6, value.editableByOrgAdmin)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, `value`: PBMachineTeam) {
    writer.a(value.unknownFields)
    if (value.editableByOrgAdmin)
        com.b.a.w.b.a(writer, 6, value.editableByOrgAdmin)
    com.b.a.w.e.g().a(writer, 5, value.greenBoxIds)
    com.b.a.w.e.g().a(writer, 4, value.sdLoginIds)
    if (value.orgNum != "") com.b.a.w.k.a(writer, 3, value.orgNum)
    if (value.name != "") com.b.a.w.k.a(writer, 2, value.name)
    if (value.id != 0L) com.b.a.w.e.a(writer, 1, value.id)
  }

  override fun a(reader: com.b.a.V): PBMachineTeam {
    var id: Long = 0L
    var name: String = ""
    var orgNum: String = ""
    var sdLoginIds: ArrayList<Long>? = null
    var greenBoxIds: ArrayList<Long>? = null
    var editableByOrgAdmin: Boolean = false
    // Token returned when the message starts; it closes the message after the loop.
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> id = com.b.a.w.e.a(reader) as Long
        2 -> name = com.b.a.w.k.a(reader) as String
        3 -> orgNum = com.b.a.w.k.a(reader) as String
        4 -> {
          if (sdLoginIds == null) {
            sdLoginIds = ArrayList(reader.k().coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
          }
          sdLoginIds.add(com.b.a.w.e.a(reader) as Long)
        }
        5 -> {
          if (greenBoxIds == null) {
            greenBoxIds = ArrayList(reader.k().coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
          }
          greenBoxIds.add(com.b.a.w.e.a(reader) as Long)
        }
        6 -> editableByOrgAdmin = com.b.a.w.b.a(reader) as Boolean
        else -> reader.a(tag)
      }
    }
    val unknownFields = reader.a(token)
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
}

package no.callelor.common

import kotlin.reflect.KClass

internal class PBContractorTeamMemberAdapter(
  fieldEncoding: com.b.a.f,
  kc: KClass<no.callelor.common.PBContractorTeamMember>,
  syntax: com.b.a.ag
) : com.b.a.w<PBContractorTeamMember>(
  fieldEncoding,
  kc,
  "type.googleapis.com/common.PBContractorTeamMember",
  syntax,
  null,
  "db.proto"
) {
  override fun a(`value`: PBContractorTeamMember): Int {
    var size = value.unknownFields.size
    if (value.id != 0L) size += com.b.a.w.e.a(1, value.id)
    if (value.teamId != 0L) size += com.b.a.w.e.a(2, value.teamId)
    if (value.mobileNumber != "") size += com.b.a.w.k.a(3, value.mobileNumber)
    if (value.email != "") size += com.b.a.w.k.a(4, value.email)
    if (value.firstName != "") size += com.b.a.w.k.a(5, value.firstName)
    if (value.lastName != "") size += com.b.a.w.k.a(6, value.lastName)
    if (value.orgNum != "") size += com.b.a.w.k.a(7, value.orgNum)
    if (value.uuid != "") size += com.b.a.w.k.a(8, value.uuid)
    size += com.b.a.w.e.g().a(9, value.teamIds)
    return size
  }

  override fun a(writer: com.b.a.ab, `value`: PBContractorTeamMember) {
    if (value.id != 0L) com.b.a.w.e.a(writer, 1, value.id)
    if (value.teamId != 0L) com.b.a.w.e.a(writer, 2, value.teamId)
    if (value.mobileNumber != "") com.b.a.w.k.a(writer, 3, value.mobileNumber)
    if (value.email != "") com.b.a.w.k.a(writer, 4, value.email)
    if (value.firstName != "") com.b.a.w.k.a(writer, 5, value.firstName)
    if (value.lastName != "") com.b.a.w.k.a(writer, 6, value.lastName)
    if (value.orgNum != "") com.b.a.w.k.a(writer, 7, value.orgNum)
    if (value.uuid != "") com.b.a.w.k.a(writer, 8, value.uuid)
    com.b.a.w.e.g().a(writer, 9, value.teamIds)
    writer.a(value.unknownFields)
  }

  // Writes the fields back to front
  override fun a(writer: com.b.a.ae, `value`: PBContractorTeamMember) {
    writer.a(value.unknownFields)
    com.b.a.w.e.g().a(writer, 9, value.teamIds)
    if (value.uuid != "") com.b.a.w.k.a(writer, 8, value.uuid)
    if (value.orgNum != "") com.b.a.w.k.a(writer, 7, value.orgNum)
    if (value.lastName != "") com.b.a.w.k.a(writer, 6, value.lastName)
    if (value.firstName != "") com.b.a.w.k.a(writer, 5, value.firstName)
    if (value.email != "") com.b.a.w.k.a(writer, 4, value.email)
    if (value.mobileNumber != "") com.b.a.w.k.a(writer, 3, value.mobileNumber)
    if (value.teamId != 0L) com.b.a.w.e.a(writer, 2, value.teamId)
    if (value.id != 0L) com.b.a.w.e.a(writer, 1, value.id)
  }

  override fun a(reader: com.b.a.V): PBContractorTeamMember {
    var id: Long = 0L
    var teamId: Long = 0L
    var mobileNumber: String = ""
    var email: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var orgNum: String = ""
    var uuid: String = ""
    var teamIds: MutableList<Long>? = null
    val token = reader.a()
    while (true) {
      val tag = reader.b()
      when (tag) {
        -1 -> break
        1 -> id = com.b.a.w.e.a(reader)
        2 -> teamId = com.b.a.w.e.a(reader)
        3 -> mobileNumber = com.b.a.w.k.a(reader)
        4 -> email = com.b.a.w.k.a(reader)
        5 -> firstName = com.b.a.w.k.a(reader)
        6 -> lastName = com.b.a.w.k.a(reader)
        7 -> orgNum = com.b.a.w.k.a(reader)
        8 -> uuid = com.b.a.w.k.a(reader)
        9 -> {
          if (teamIds == null) {
            teamIds =
                ArrayList(reader.k().coerceAtMost(Integer.MAX_VALUE.toLong()).toInt())
          }
          teamIds.add(com.b.a.w.e.a(reader))
        }
        else -> reader.a(tag)
      }
    }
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
      unknownFields = reader.a(token)
    )
  }
}

package no.callelor.common

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class AddContractorRequestAdapter internal constructor(
  delegate: com.b.a.f,
  messageType: KClass<AddContractorRequest>,
  syntax: com.b.a.ag
) : com.b.a.w<AddContractorRequest>(
  delegate, messageType, "type.googleapis.com/common.AddContractorRequest", syntax, null, "db.proto"
) {
  override fun a(value: AddContractorRequest): Int {
    var size = value.unknownFields.size
    if (value.orgNum != "") size += com.b.a.w.k.a(1,
        value.orgNum)
    if (value.user != null) size += PBContractorTeamMember.ADAPTER.a(2, value.user)
    return size
  }

  override fun a(writer: com.b.a.ab, `value`: AddContractorRequest) {
    if (value.orgNum != "") com.b.a.w.k.a(writer, 1, value.orgNum)
    if (value.user != null) PBContractorTeamMember.ADAPTER.a(writer, 2, value.user)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, `value`: AddContractorRequest) {
    writer.a(value.unknownFields)
    if (value.user != null) PBContractorTeamMember.ADAPTER.a(writer, 2, value.user)
    if (value.orgNum != "") com.b.a.w.k.a(writer, 1, value.orgNum)
  }

  override fun a(reader: com.b.a.V): AddContractorRequest {
    var orgNum: String = ""
    var user: PBContractorTeamMember? = null
    // Token returned when the message starts; it closes the message after the loop.
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> orgNum = com.b.a.w.k.a(reader) as String
        2 -> user = PBContractorTeamMember.ADAPTER.a(reader) as PBContractorTeamMember
        else -> reader.a(tag)
      }
    }
    val unknownFields = reader.a(token)
    return AddContractorRequest(
      orgNum = orgNum,
      user = user,
      unknownFields = unknownFields
    )
  }
}

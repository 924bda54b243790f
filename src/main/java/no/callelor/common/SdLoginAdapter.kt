package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.ag
import com.b.a.f
import com.b.a.w
import kotlin.reflect.KClass

/**
 * Proto adapter for PBSdLogin messages.
 */
class SdLoginAdapter internal constructor(
    fieldEncoding: f,
    kClass: KClass<SdLogin>,
    syntax: ag,
) : w<SdLogin>(
    fieldEncoding,
    kClass,
    "type.googleapis.com/common.PBSdLogin",
    syntax,
    null,
    "db.proto",
) {
  // Encoded size in bytes; default values are not written
  override fun a(value: SdLogin): Int {
    var size = value.unknownFields.size
    if (value.orgNum != "") size += k.a(1, value.orgNum)
    if (value.email != "") size += k.a(2, value.email)
    if (value.password != "") size += k.a(3, value.password)
    if (value.isValid != false) size += b.a(4, value.isValid)
    if (value.id != 0L) size += e.a(5, value.id)
    if (value.userId != 0L) size += e.a(6, value.userId)
    if (value.entrepOrgNum != "") size += k.a(7, value.entrepOrgNum)
    return size
  }

  // Writes the fields in tag order, followed by the unknown fields
  override fun a(writer: ab, value: SdLogin) {
    if (value.orgNum != "") k.a(writer, 1, value.orgNum)
    if (value.email != "") k.a(writer, 2, value.email)
    if (value.password != "") k.a(writer, 3, value.password)
    if (value.isValid != false) b.a(writer, 4, value.isValid)
    if (value.id != 0L) e.a(writer, 5, value.id)
    if (value.userId != 0L) e.a(writer, 6, value.userId)
    if (value.entrepOrgNum != "") k.a(writer, 7, value.entrepOrgNum)
    writer.a(value.unknownFields)
  }

  // Writes the unknown fields first, then the fields in reverse tag order
  override fun a(writer: ae, value: SdLogin) {
    writer.a(value.unknownFields)
    if (value.entrepOrgNum != "") k.a(writer, 7, value.entrepOrgNum)
    if (value.userId != 0L) e.a(writer, 6, value.userId)
    if (value.id != 0L) e.a(writer, 5, value.id)
    if (value.isValid != false) b.a(writer, 4, value.isValid)
    if (value.password != "") k.a(writer, 3, value.password)
    if (value.email != "") k.a(writer, 2, value.email)
    if (value.orgNum != "") k.a(writer, 1, value.orgNum)
  }

  // Reads tags until the end of the message; unrecognized tags are kept as unknown fields
  override fun a(reader: V): SdLogin {
    var orgNum = ""
    var email = ""
    var password = ""
    var isValid = false
    var id = 0L
    var userId = 0L
    var entrepOrgNum = ""
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> orgNum = k.a(reader)
        2 -> email = k.a(reader)
        3 -> password = k.a(reader)
        4 -> isValid = b.a(reader)
        5 -> id = e.a(reader)
        6 -> userId = e.a(reader)
        7 -> entrepOrgNum = k.a(reader)
        else -> reader.a(tag)
      }
    }
    return SdLogin(
        orgNum = orgNum,
        email = email,
        password = password,
        isValid = isValid,
        id = id,
        userId = userId,
        entrepOrgNum = entrepOrgNum,
        unknownFields = reader.a(token)
    )
  }
}

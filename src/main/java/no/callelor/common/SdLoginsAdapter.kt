package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.ag
import com.b.a.f
import com.b.a.w
import kotlin.reflect.KClass

/**
 * Proto adapter for PBSdLogins messages.
 */
class SdLoginsAdapter internal constructor(
    fieldEncoding: f,
    kClass: KClass<SdLogins>,
    syntax: ag,
) : w<SdLogins>(
    fieldEncoding,
    kClass,
    "type.googleapis.com/common.PBSdLogins",
    syntax,
    null,
    "db.proto",
) {
  // Encoded size in bytes of the unknown fields plus the repeated logins
  override fun a(value: SdLogins): Int {
    var size = value.unknownFields.size
    return size + SdLogin.ADAPTER.h().a(1, value.logins)
  }

  // Writes the logins, followed by the unknown fields
  override fun a(writer: ab, value: SdLogins) {
    SdLogin.ADAPTER.h().a(writer, 1, value.logins)
    writer.a(value.unknownFields)
  }

  // Writes the unknown fields first, then the logins
  override fun a(writer: ae, value: SdLogins) {
    writer.a(value.unknownFields)
    SdLogin.ADAPTER.h().a(writer, 1, value.logins)
  }

  // Reads tags until the end of the message; unrecognized tags are kept as unknown fields
  override fun a(reader: V): SdLogins {
    val logins = mutableListOf<SdLogin>()
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> logins.add(SdLogin.ADAPTER.a(reader))
        else -> reader.a(tag)
      }
    }
    return SdLogins(
        logins = logins,
        unknownFields = reader.a(token)
    )
  }
}

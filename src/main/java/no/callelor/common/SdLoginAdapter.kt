/*
 * Serializes SdLogin records as proto3 bytes under tags 1 to 7: strings for tags 1, 2, 3 and 7, a
 * bool for tag 4 and signed 64-bit varints for tags 5 and 6. Any field holding its default ("",
 * false or 0L) is left out of the output, and decode restores that same default when the tag is
 * absent. encodedSize, both encode methods and decode each spell out the same mapping of tags to
 * fields, so changing a tag number in one place without the others corrupts the data.
 * SdLoginsAdapter relies on this adapter for each element of its list.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * Proto adapter for PBSdLogin messages.
 */
class SdLoginAdapter internal constructor(
    fieldEncoding: FieldEncoding,
    kClass: KClass<SdLogin>,
    syntax: Syntax,
) : ProtoAdapter<SdLogin>(
    fieldEncoding,
    kClass,
    "type.googleapis.com/common.PBSdLogin",
    syntax,
    null,
    "db.proto",
) {
  // Encoded size in bytes; default values are not written
  override fun encodedSize(value: SdLogin): Int {
    // Sizes follow the same skip rules as encode. Example: isValid true adds 2 bytes (a key byte
    // and a value byte), id 300 adds 3 bytes (a key byte and a two-byte varint), and id 0 adds
    // nothing.
    var size = value.unknownFields.size
    if (value.orgNum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.orgNum)
    if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.email)
    if (value.password != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.password)
    if (value.isValid != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isValid)
    // INT64 uses plain varints, so a negative id or userId costs 10 bytes plus the key.
    if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.id)
    if (value.userId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.userId)
    if (value.entrepOrgNum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.entrepOrgNum)
    return size
  }

  // Writes the fields in tag order, followed by the unknown fields
  override fun encode(writer: ProtoWriter, value: SdLogin) {
    // Tags are written in ascending order, though decode accepts tags in any sequence.
    if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.orgNum)
    if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
    if (value.password != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.password)
    if (value.isValid != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isValid)
    if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.id)
    if (value.userId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.userId)
    if (value.entrepOrgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.entrepOrgNum)
    writer.writeBytes(value.unknownFields)
  }

  // Writes the unknown fields first, then the fields in reverse tag order
  override fun encode(writer: ReverseProtoWriter, value: SdLogin) {
    // Mirrors the forward encode. The reverse writer prepends, so the unknown fields go first and
    // tag 7 comes before tag 1, which ends up in the same byte order.
    writer.writeBytes(value.unknownFields)
    if (value.entrepOrgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.entrepOrgNum)
    if (value.userId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.userId)
    if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.id)
    if (value.isValid != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isValid)
    if (value.password != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.password)
    if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
    if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.orgNum)
  }

  // Reads tags until the end of the message; unrecognized tags are kept as unknown fields
  override fun decode(reader: ProtoReader): SdLogin {
    // These start values equal the constructor defaults, so a message with no tags decodes to the
    // same value as SdLogin().
    var orgNum = ""
    var email = ""
    var password = ""
    var isValid = false
    var id = 0L
    var userId = 0L
    var entrepOrgNum = ""
    val token = reader.beginMessage()
    while (true) {
      // A repeated scalar tag overwrites the earlier value. Tags 1 to 7 are read with the wire
      // types above, and anything else is copied into the unknown fields.
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> orgNum = ProtoAdapter.STRING.decode(reader)
        2 -> email = ProtoAdapter.STRING.decode(reader)
        3 -> password = ProtoAdapter.STRING.decode(reader)
        4 -> isValid = ProtoAdapter.BOOL.decode(reader)
        5 -> id = ProtoAdapter.INT64.decode(reader)
        6 -> userId = ProtoAdapter.INT64.decode(reader)
        7 -> entrepOrgNum = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // endMessageAndGetUnknownFields must run after the loop with the token from beginMessage, and
    // it returns the preserved unknown bytes.
    return SdLogin(
        orgNum = orgNum,
        email = email,
        password = password,
        isValid = isValid,
        id = id,
        userId = userId,
        entrepOrgNum = entrepOrgNum,
        unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Calling redact throws UnsupportedOperationException.
   */
  override fun redact(value: SdLogin): SdLogin = throw UnsupportedOperationException()
}

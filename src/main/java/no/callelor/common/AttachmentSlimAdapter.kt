/*
 * Converts AttachmentSlim to and from protobuf bytes, with tags 1 to 3 for the strings and tag 4
 * for the double. encodedSize, both encode overloads and decode must agree on the same tags and
 * skip rules. A field equal to its default is never written, and decode starts from those same
 * defaults, so leaving it out loses nothing. Tags the adapter does not know are carried through as
 * unknownFields, so re-encoding keeps them.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class AttachmentSlimAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<AttachmentSlim>,
  syntax: Syntax
) : ProtoAdapter<AttachmentSlim>(fieldEncoding, type, "type.googleapis.com/common.PBAttachmentSlim", syntax, null, "db.proto") {
  override fun encodedSize(value: AttachmentSlim): Int {
    // Starts from the raw unknown bytes because encode appends them unchanged after the known
    // fields.
    var size = value.unknownFields.size
    if (value.collection != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.collection)
    if (value.globalID != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.globalID)
    if (value.filename != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.filename)
    if (!value.created.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.created)
    return size
  }

  override fun encode(writer: ProtoWriter, value: AttachmentSlim) {
    if (value.collection != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.collection)
    if (value.globalID != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.globalID)
    if (value.filename != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.filename)
    if (!value.created.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.created)
    writer.writeBytes(value.unknownFields)
  }

  // Unknown fields first, then the fields in reverse tag order
  override fun encode(writer: ReverseProtoWriter, value: AttachmentSlim) {
    // The reverse writer fills its buffer from the back. Writing the unknown fields and tag 4
    // first therefore gives the same byte order as the forward encode: tags 1 to 4, then the
    // unknown fields.
    writer.writeBytes(value.unknownFields)
    if (!value.created.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.created)
    if (value.filename != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.filename)
    if (value.globalID != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.globalID)
    if (value.collection != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.collection)
  }

  override fun decode(reader: ProtoReader): AttachmentSlim {
    var collection: String = ""
    var globalID: String = ""
    var filename: String = ""
    var created: Double = 0.0
    val token = reader.beginMessage()
    while (true) {
      // A tag seen twice overwrites the earlier value, so the last occurrence wins; -1 marks the
      // end of this message's bytes.
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> collection = ProtoAdapter.STRING.decode(reader)
        2 -> globalID = ProtoAdapter.STRING.decode(reader)
        3 -> filename = ProtoAdapter.STRING.decode(reader)
        4 -> created = ProtoAdapter.DOUBLE.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // endMessageAndGetUnknownFields must be paired with the token from beginMessage, and it
    // returns whatever readUnknownField collected.
    return AttachmentSlim(
      collection = collection,
      globalID = globalID,
      filename = filename,
      created = created,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  override fun redact(value: AttachmentSlim): AttachmentSlim = throw UnsupportedOperationException()
}

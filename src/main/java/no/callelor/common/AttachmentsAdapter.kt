/*
 * Converts Attachments to and from protobuf bytes: tags 1 and 2 for the strings, 3 for the flag
 * and 4 for each attachment. Scalar fields at their default are skipped on write. The list goes
 * through AttachmentSlim.ADAPTER wrapped by asRepeated, so every element becomes its own tag-4
 * record whose size and bytes come from that adapter. Adding a field means changing encodedSize,
 * both encode overloads and decode in step.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class AttachmentsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<Attachments>,
  syntax: Syntax
) : ProtoAdapter<Attachments>(fieldEncoding, type, "type.googleapis.com/common.PBAttachments", syntax, null, "db.proto") {
  override fun encodedSize(value: Attachments): Int {
    var size = value.unknownFields.size
    if (value.parentFeatureId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.parentFeatureId)
    if (value.collection != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.collection)
    // canCreate is written only when true, since false is the proto3 default that decode starts
    // from.
    if (value.canCreate) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.canCreate)
    // An empty list adds no bytes here; each element adds its tag, a length prefix and its own
    // encoded size.
    size += AttachmentSlim.ADAPTER.asRepeated().encodedSizeWithTag(4, value.slimAttachments)
    return size
  }

  override fun encode(writer: ProtoWriter, value: Attachments) {
    if (value.parentFeatureId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.parentFeatureId)
    if (value.collection != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.collection)
    if (value.canCreate) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.canCreate)
    AttachmentSlim.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.slimAttachments)
    writer.writeBytes(value.unknownFields)
  }

  // Unknown fields first, then the fields in reverse tag order
  override fun encode(writer: ReverseProtoWriter, value: Attachments) {
    writer.writeBytes(value.unknownFields)
    // Written before tags 3 to 1 because the reverse writer prepends, so the list still lands
    // after them in the final bytes, matching the forward encode.
    AttachmentSlim.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.slimAttachments)
    if (value.canCreate) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.canCreate)
    if (value.collection != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.collection)
    if (value.parentFeatureId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.parentFeatureId)
  }

  override fun decode(reader: ProtoReader): Attachments {
    var parentFeatureId: String = ""
    var collection: String = ""
    var canCreate: Boolean = false
    val slimAttachments = mutableListOf<AttachmentSlim>()
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> parentFeatureId = ProtoAdapter.STRING.decode(reader)
        2 -> collection = ProtoAdapter.STRING.decode(reader)
        3 -> canCreate = ProtoAdapter.BOOL.decode(reader)
        // Each tag-4 record is decoded as a separate nested message and appended, so list order
        // follows byte order and repeated records are all kept.
        4 -> slimAttachments.add(AttachmentSlim.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return Attachments(
      parentFeatureId = parentFeatureId,
      collection = collection,
      canCreate = canCreate,
      slimAttachments = slimAttachments,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  override fun redact(value: Attachments): Attachments = throw UnsupportedOperationException()
}

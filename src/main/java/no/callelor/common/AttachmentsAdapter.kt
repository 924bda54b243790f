package no.callelor.common

import kotlin.reflect.KClass

class AttachmentsAdapter(
  fieldEncoding: com.b.a.f,
  type: KClass<Attachments>,
  syntax: com.b.a.ag
) : com.b.a.w<Attachments>(fieldEncoding, type, "type.googleapis.com/common.PBAttachments", syntax, null, "db.proto") {
  override fun a(value: Attachments): Int {
    var size = value.unknownFields.size
    if (value.parentFeatureId != "") size += com.b.a.w.k.a(1, value.parentFeatureId)
    if (value.collection != "") size += com.b.a.w.k.a(2, value.collection)
    if (value.canCreate) size += com.b.a.w.b.a(3, value.canCreate)
    size += AttachmentSlim.ADAPTER.h().a(4, value.slimAttachments)
    return size
  }

  override fun a(writer: com.b.a.ab, value: Attachments) {
    if (value.parentFeatureId != "") com.b.a.w.k.a(writer, 1, value.parentFeatureId)
    if (value.collection != "") com.b.a.w.k.a(writer, 2, value.collection)
    if (value.canCreate) com.b.a.w.b.a(writer, 3, value.canCreate)
    AttachmentSlim.ADAPTER.h().a(writer, 4, value.slimAttachments)
    writer.a(value.unknownFields)
  }

  // Unknown fields first, then the fields in reverse tag order
  override fun a(writer: com.b.a.ae, value: Attachments) {
    writer.a(value.unknownFields)
    AttachmentSlim.ADAPTER.h().a(writer, 4, value.slimAttachments)
    if (value.canCreate) com.b.a.w.b.a(writer, 3, value.canCreate)
    if (value.collection != "") com.b.a.w.k.a(writer, 2, value.collection)
    if (value.parentFeatureId != "") com.b.a.w.k.a(writer, 1, value.parentFeatureId)
  }

  override fun a(reader: com.b.a.V): Attachments {
    var parentFeatureId: String = ""
    var collection: String = ""
    var canCreate: Boolean = false
    val slimAttachments = mutableListOf<AttachmentSlim>()
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> parentFeatureId = com.b.a.w.k.a(reader)
        2 -> collection = com.b.a.w.k.a(reader)
        3 -> canCreate = com.b.a.w.b.a(reader)
        4 -> slimAttachments.add(AttachmentSlim.ADAPTER.a(reader))
        else -> reader.a(tag)
      }
    }
    return Attachments(
      parentFeatureId = parentFeatureId,
      collection = collection,
      canCreate = canCreate,
      slimAttachments = slimAttachments,
      unknownFields = reader.a(token)
    )
  }
}

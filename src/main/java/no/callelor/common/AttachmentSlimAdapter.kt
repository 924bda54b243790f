package no.callelor.common

import kotlin.reflect.KClass

class AttachmentSlimAdapter(
  fieldEncoding: com.b.a.f,
  type: KClass<AttachmentSlim>,
  syntax: com.b.a.ag
) : com.b.a.w<AttachmentSlim>(fieldEncoding, type, "type.googleapis.com/common.PBAttachmentSlim", syntax, null, "db.proto") {
  override fun a(value: AttachmentSlim): Int {
    var size = value.unknownFields.size
    if (value.collection != "") size += com.b.a.w.k.a(1, value.collection)
    if (value.globalID != "") size += com.b.a.w.k.a(2, value.globalID)
    if (value.filename != "") size += com.b.a.w.k.a(3, value.filename)
    if (!value.created.equals(0.0)) size += com.b.a.w.i.a(4, value.created)
    return size
  }

  override fun a(writer: com.b.a.ab, value: AttachmentSlim) {
    if (value.collection != "") com.b.a.w.k.a(writer, 1, value.collection)
    if (value.globalID != "") com.b.a.w.k.a(writer, 2, value.globalID)
    if (value.filename != "") com.b.a.w.k.a(writer, 3, value.filename)
    if (!value.created.equals(0.0)) com.b.a.w.i.a(writer, 4, value.created)
    writer.a(value.unknownFields)
  }

  // Unknown fields first, then the fields in reverse tag order
  override fun a(writer: com.b.a.ae, value: AttachmentSlim) {
    writer.a(value.unknownFields)
    if (!value.created.equals(0.0)) com.b.a.w.i.a(writer, 4, value.created)
    if (value.filename != "") com.b.a.w.k.a(writer, 3, value.filename)
    if (value.globalID != "") com.b.a.w.k.a(writer, 2, value.globalID)
    if (value.collection != "") com.b.a.w.k.a(writer, 1, value.collection)
  }

  override fun a(reader: com.b.a.V): AttachmentSlim {
    var collection: String = ""
    var globalID: String = ""
    var filename: String = ""
    var created: Double = 0.0
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> collection = com.b.a.w.k.a(reader)
        2 -> globalID = com.b.a.w.k.a(reader)
        3 -> filename = com.b.a.w.k.a(reader)
        4 -> created = com.b.a.w.i.a(reader).toDouble()
        else -> reader.a(tag)
      }
    }
    return AttachmentSlim(
      collection = collection,
      globalID = globalID,
      filename = filename,
      created = created,
      unknownFields = reader.a(token)
    )
  }
}

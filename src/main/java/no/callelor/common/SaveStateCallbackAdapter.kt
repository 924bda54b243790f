package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.ag
import com.b.a.f
import com.b.a.w
import kotlin.reflect.KClass

/**
 * Proto adapter for PBSaveStateCallback messages.
 */
class SaveStateCallbackAdapter internal constructor(
    fieldEncoding: f,
    kClass: KClass<SaveStateCallback>,
    syntax: ag,
) : w<SaveStateCallback>(
    fieldEncoding,
    kClass,
    "type.googleapis.com/common.PBSaveStateCallback",
    syntax,
    null,
    "db.proto",
) {
  // Encoded size in bytes; empty strings are not written
  override fun a(value: SaveStateCallback): Int {
    var size = value.unknownFields.size
    if (value.headID != "") size += k.a(1, value.headID)
    if (value.state != "") size += k.a(2, value.state)
    return size
  }

  // Writes the fields in tag order, followed by the unknown fields
  override fun a(writer: ab, value: SaveStateCallback) {
    if (value.headID != "") k.a(writer, 1, value.headID)
    if (value.state != "") k.a(writer, 2, value.state)
    writer.a(value.unknownFields)
  }

  // Writes the unknown fields first, then the fields in reverse tag order
  override fun a(writer: ae, value: SaveStateCallback) {
    writer.a(value.unknownFields)
    if (value.state != "") k.a(writer, 2, value.state)
    if (value.headID != "") k.a(writer, 1, value.headID)
  }

  // Reads tags until the end of the message; unrecognized tags are kept as unknown fields
  override fun a(reader: V): SaveStateCallback {
    var headID = ""
    var state = ""
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> headID = k.a(reader)
        2 -> state = k.a(reader)
        else -> reader.a(tag)
      }
    }
    return SaveStateCallback(
        headID = headID,
        state = state,
        unknownFields = reader.a(token)
    )
  }
}

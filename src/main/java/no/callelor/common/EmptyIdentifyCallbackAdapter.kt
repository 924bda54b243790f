/*
 * Encodes and decodes EmptyIdentifyCallback for the common.PBEmptyIdentifyCallback type. Because
 * no fields are declared, every tag read is kept as an unknown field and written back as-is.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class EmptyIdentifyCallbackAdapter : ProtoAdapter<EmptyIdentifyCallback> {
  public constructor(fieldEncoding: FieldEncoding, type: KClass<EmptyIdentifyCallback>,
      syntax: Syntax) : super(fieldEncoding, type,
      "type.googleapis.com/common.PBEmptyIdentifyCallback", syntax, null, "db.proto") {
  }

  /**
   * The size is just the length of the stored unknown-field bytes. An instance built with the
   * default empty bytes encodes to zero bytes.
   */
  override fun encodedSize(value: EmptyIdentifyCallback): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, value: EmptyIdentifyCallback) {
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: EmptyIdentifyCallback) {
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Every tag goes to readUnknownField, so re-encoding a decoded value keeps every field the input
   * carried.
   */
  override fun decode(reader: ProtoReader): EmptyIdentifyCallback {
    val unknownFields = reader.forEachTag { tag ->
      reader.readUnknownField(tag)
    }
    return EmptyIdentifyCallback(unknownFields)
  }

  override fun redact(value: EmptyIdentifyCallback): EmptyIdentifyCallback = throw UnsupportedOperationException()
}

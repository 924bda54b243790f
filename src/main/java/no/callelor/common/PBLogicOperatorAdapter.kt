package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Adapter of the logic messages that declare no fields here ([PBLogicAnyOf], [PBLogicAllOf],
 * [PBLogicFieldValue]): every field read is kept as an unknown field and written back as it came.
 */
class PBLogicOperatorAdapter<M : Message<M, Nothing>>(
  type: KClass<M>,
  typeName: String,
  private val create: (unknownFields: ByteString) -> M
) : ProtoAdapter<M>(FieldEncoding.LENGTH_DELIMITED, type, "type.googleapis.com/common.$typeName", Syntax.PROTO_3, null,
    "db.proto") {
  /**
   * With no known fields, the size is just the kept bytes, which matches what encode writes.
   */
  override fun encodedSize(value: M): Int = value.unknownFields.size

  override fun encode(writer: ProtoWriter, value: M) = writer.writeBytes(value.unknownFields)

  /**
   * An empty message gives an instance whose unknownFields is empty, equal to one built with the
   * default.
   */
  override fun decode(reader: ProtoReader): M {
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      reader.readUnknownField(tag)
    }
    // create is the message's constructor, handed the bytes gathered between beginMessage and this
    // call.
    return create(reader.endMessageAndGetUnknownFields(token))
  }

  override fun redact(value: M): M = throw UnsupportedOperationException()
}

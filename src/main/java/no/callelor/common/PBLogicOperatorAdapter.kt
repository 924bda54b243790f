package no.callelor.common

import com.squareup.wire.Message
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
) : com.b.a.w<M>(com.b.a.f.LENGTH_DELIMITED, type, "type.googleapis.com/common.$typeName", com.b.a.ag.PROTO_3, null,
    "db.proto") {
  override fun a(value: M): Int = value.unknownFields.size

  override fun a(writer: com.b.a.ab, value: M) = writer.a(value.unknownFields)

  override fun a(reader: com.b.a.V): M {
    val token = reader.a()
    while (true) {
      val tag = reader.b()
      if (tag == -1) break
      reader.a(tag)
    }
    return create(reader.a(token))
  }
}

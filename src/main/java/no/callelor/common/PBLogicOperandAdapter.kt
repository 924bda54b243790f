/*
 * Serializes PBLogicOperand to and from the protobuf wire format, using tags 1 to 4 for fieldName,
 * stringVal, intVal and doubleVal. encodedSize and both encode methods must stay in step, because
 * the size is used as the length prefix when the message is nested. decode rebuilds the message
 * and keeps unrecognised tags in unknownFields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBLogicOperandAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  messageType: KClass<PBLogicOperand>,
  syntax: Syntax
) : ProtoAdapter<PBLogicOperand>(fieldEncoding, messageType, "type.googleapis.com/common.PBLogicOperand", syntax, null, "db.proto") {
  override fun encodedSize(value: PBLogicOperand): Int {
    var size = value.unknownFields.size
    // Null fields add nothing, because Wire's encodedSizeWithTag and encodeWithTag skip nulls.
    // There is no default check here, so a 0 or an empty string that is set is still counted and
    // written.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.fieldName)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.stringVal)
    size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.intVal)
    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.doubleVal)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PBLogicOperand) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fieldName)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stringVal)
    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.intVal)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.doubleVal)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer takes the fields from the last tag to the first.
  override fun encode(writer: ReverseProtoWriter, value: PBLogicOperand) {
    // Written first so that, in the reversed output, the unknown bytes end up after the known
    // fields, as they do in the forward encoder.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.doubleVal)
    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.intVal)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stringVal)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fieldName)
  }

  override fun decode(reader: ProtoReader): PBLogicOperand {
    var fieldName: String? = null
    var stringVal: String? = null
    var intVal: Long? = null
    var doubleVal: Double? = null
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> fieldName = ProtoAdapter.STRING.decode(reader)
        2 -> stringVal = ProtoAdapter.STRING.decode(reader)
        3 -> intVal = ProtoAdapter.INT64.decode(reader)
        4 -> doubleVal = ProtoAdapter.DOUBLE.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // If the input carries more than one of tags 1 to 4, the constructor's one-of check throws. A
    // tag repeated on its own keeps its last decoded value.
    return PBLogicOperand(
      fieldName = fieldName,
      stringVal = stringVal,
      intVal = intVal,
      doubleVal = doubleVal,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction is not supported; any call throws UnsupportedOperationException.
   */
  override fun redact(value: PBLogicOperand): PBLogicOperand = throw UnsupportedOperationException()
}

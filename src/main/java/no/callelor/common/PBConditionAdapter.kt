/*
 * Converts PBCondition to and from protobuf bytes. Tags 1 to 3 carry the nested logic forms, tag 4
 * the validation text and tag 5 each translation. encodedSize must agree with what either encode
 * writes, and both encoders emit the same order: 4, 5, 1, 2, 3, then the kept unknown bytes.
 * decode rebuilds the message through the constructor, so the one-logic-form check also applies to
 * decoded input.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class PBConditionAdapter(
  fieldEncoding: FieldEncoding,
  kc: KClass<no.callelor.common.PBCondition>,
  syntax: Syntax
) : ProtoAdapter<PBCondition>(
  fieldEncoding,
  kc,
  "type.googleapis.com/common.PBCondition",
  syntax,
  null,
  "db.proto"
) {
  override fun encodedSize(`value`: PBCondition): Int {
    // Unknown bytes are counted as they are, and encodedSizeWithTag adds nothing for a null logic
    // form or an empty translation list.
    var size = value.unknownFields.size
    size += PBLogicAnyOf.ADAPTER.encodedSizeWithTag(1, value.anyOf)
    size += PBLogicAllOf.ADAPTER.encodedSizeWithTag(2, value.allOf)
    size += PBLogicFieldValue.ADAPTER.encodedSizeWithTag(3, value.field_)
    // Empty text is the proto3 default, so it is neither counted nor written, and both encode
    // methods make the same check.
    if (value.validationMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.validationMessage)
    size += Translation.ADAPTER.asRepeated().encodedSizeWithTag(5, value.validationMessageTranslations)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PBCondition) {
    if (value.validationMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.validationMessage)
    Translation.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.validationMessageTranslations)
    PBLogicAnyOf.ADAPTER.encodeWithTag(writer, 1, value.anyOf)
    PBLogicAllOf.ADAPTER.encodeWithTag(writer, 2, value.allOf)
    PBLogicFieldValue.ADAPTER.encodeWithTag(writer, 3, value.field_)
    writer.writeBytes(value.unknownFields)
  }

  // Writes the fields back to front
  override fun encode(writer: ReverseProtoWriter, `value`: PBCondition) {
    // Unknown bytes are written first here so that they land last in the output, which gives the
    // same byte order as the forward encode.
    writer.writeBytes(value.unknownFields)
    PBLogicFieldValue.ADAPTER.encodeWithTag(writer, 3, value.field_)
    PBLogicAllOf.ADAPTER.encodeWithTag(writer, 2, value.allOf)
    PBLogicAnyOf.ADAPTER.encodeWithTag(writer, 1, value.anyOf)
    Translation.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.validationMessageTranslations)
    if (value.validationMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.validationMessage)
  }

  override fun decode(reader: ProtoReader): PBCondition {
    var anyOf: PBLogicAnyOf? = null
    var allOf: PBLogicAllOf? = null
    var field_: PBLogicFieldValue? = null
    var validationMessage: String = ""
    val validationMessageTranslations = mutableListOf<Translation>()
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      when (tag) {
        -1 -> break
        // A repeated tag replaces the earlier value. If the input carries more than one of tags 1
        // to 3, the constructor's check throws IllegalArgumentException.
        1 -> anyOf = PBLogicAnyOf.ADAPTER.decode(reader)
        2 -> allOf = PBLogicAllOf.ADAPTER.decode(reader)
        3 -> field_ = PBLogicFieldValue.ADAPTER.decode(reader)
        4 -> validationMessage = ProtoAdapter.STRING.decode(reader)
        // Each tag-5 entry appends one translation, in arrival order.
        5 -> validationMessageTranslations.add(Translation.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return PBCondition(
      anyOf = anyOf,
      allOf = allOf,
      field_ = field_,
      validationMessage = validationMessage,
      validationMessageTranslations = validationMessageTranslations,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction is not offered, and calling this always throws.
   */
  override fun redact(value: PBCondition): PBCondition = throw UnsupportedOperationException()
}

/*
 * Converts ConfigCopyTemplate to and from protobuf bytes under proto3 rules. A field that still
 * holds the empty string is not written, and reading it back gives the empty string again. Field 1
 * carries targetField and field 2 carries template, both as strings. Tags it does not recognise
 * are kept as unknown fields and written out after the known ones.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

// Source: common.ConfigCopyTemplate in configmodel.proto
@Suppress("DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog")
internal class ConfigCopyTemplateAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<ConfigCopyTemplate>,
  syntax: Syntax
) : ProtoAdapter<ConfigCopyTemplate>(fieldEncoding, type,
    "type.googleapis.com/common.ConfigCopyTemplate", syntax, null,
    "configmodel.proto") {
  override fun encodedSize(value: ConfigCopyTemplate): Int {
    // This must agree byte for byte with encode, because the writer uses it to build the length
    // prefix of a nested message. Example: targetField "ab" with an empty template gives one tag
    // byte, one length byte and two data bytes, so 4 plus the unknown bytes.
    var size = value.unknownFields.size
    if (value.targetField != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.targetField)
    if (value.template != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.template)
    return size
  }

  override fun encode(writer: ProtoWriter, value: ConfigCopyTemplate) {
    if (value.targetField != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.targetField)
    if (value.template != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.template)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: ConfigCopyTemplate) {
    // The reverse writer builds output from the end, so fields go in reverse order here to produce
    // the same bytes as the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.template != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.template)
    if (value.targetField != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.targetField)
  }

  override fun decode(reader: ProtoReader): ConfigCopyTemplate {
    var targetField: String = ""
    var template: String = ""
    // The token from beginMessage has to be handed back to endMessageAndGetUnknownFields, which
    // returns the bytes gathered by readUnknownField. If a tag appears twice, the later value
    // overwrites the earlier one.
    val unknownFields = reader.endMessageAndGetUnknownFields(@Suppress("NAME_SHADOWING") reader.beginMessage().let { token ->
      while (true) {
        val tag = reader.nextTag()
        when (tag) {
          -1 -> break
          1 -> targetField = ProtoAdapter.STRING.decode(reader)
          2 -> template = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        }
      }
      token
    })
    return ConfigCopyTemplate(
      targetField = targetField,
      template = template,
      unknownFields = unknownFields
    )
  }

  // Redaction keeps the fields and drops unknown fields.
  override fun redact(value: ConfigCopyTemplate): ConfigCopyTemplate =
      ConfigCopyTemplate(value.targetField, value.template, ByteString.EMPTY)
}

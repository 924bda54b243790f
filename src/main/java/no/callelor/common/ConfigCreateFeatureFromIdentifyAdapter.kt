/*
 * Converts ConfigCreateFeatureFromIdentify to and from protobuf bytes under proto3 rules,
 * numbering the fields 1 to 11 in declaration order. Scalars at their default (empty string,
 * false, 0.0, SPECIFIC_COLLECTION) are skipped. The map is written as one tag-4 entry per key, and
 * each copy template as its own tag-11 record through ConfigCopyTemplate's adapter. encodedSize,
 * both encode methods and decode must list the same fields with the same tags and defaults. If one
 * changes without the others, round trips or length prefixes break.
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

// Source: common.ConfigCreateFeatureFromIdentify in configmodel.proto
@Suppress("DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog")
internal class ConfigCreateFeatureFromIdentifyAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<ConfigCreateFeatureFromIdentify>,
  syntax: Syntax
) : ProtoAdapter<ConfigCreateFeatureFromIdentify>(fieldEncoding, type,
    "type.googleapis.com/common.ConfigCreateFeatureFromIdentify", syntax, null,
    "configmodel.proto") {
  // Adapter for the string-to-string copyFields map entries.
  private val copyFieldsAdapter: ProtoAdapter<Map<String, String>> by lazy {
      // Created on first use and then reused. Each map entry is a nested message with the key as
      // field 1 and the value as field 2.
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

  override fun encodedSize(value: ConfigCreateFeatureFromIdentify): Int {
    var size = value.unknownFields.size
    if (value.source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source)
    if (value.target != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.target)
    if (value.buttonText != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.buttonText)
    // There is no emptiness check here because an empty map adds 0 bytes, as does an empty list at
    // field 11.
    size += copyFieldsAdapter.encodedSizeWithTag(4, value.copyFields)
    if (value.bufferAroundSource != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.bufferAroundSource)
    // Double.equals compares bit patterns, so -0.0 and NaN count as non-default and are written,
    // costing 9 bytes (one tag byte plus 8 data bytes). Only exactly 0.0 is skipped.
    if (!value.defaultBufferRadius.equals(0.0)) size +=
        ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.defaultBufferRadius)
    // The enum's default constant is skipped like the other proto3 defaults, and any other
    // constant is written as a varint.
    if (value.targetMode != TargetMode.SPECIFIC_COLLECTION) size += TargetMode.ADAPTER.encodedSizeWithTag(7,
        value.targetMode)
    if (!value.minBufferRadius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.minBufferRadius)
    if (!value.maxBufferRadius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.maxBufferRadius)
    if (value.bufferSliderDisabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.bufferSliderDisabled)
    size += ConfigCopyTemplate.ADAPTER.asRepeated().encodedSizeWithTag(11, value.copyTemplates)
    return size
  }

  override fun encode(writer: ProtoWriter, value: ConfigCreateFeatureFromIdentify) {
    if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
    if (value.target != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target)
    if (value.buttonText != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buttonText)
    copyFieldsAdapter.encodeWithTag(writer, 4, value.copyFields)
    if (value.bufferAroundSource != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.bufferAroundSource)
    if (!value.defaultBufferRadius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6,
        value.defaultBufferRadius)
    if (value.targetMode != TargetMode.SPECIFIC_COLLECTION) TargetMode.ADAPTER.encodeWithTag(writer, 7,
        value.targetMode)
    if (!value.minBufferRadius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.minBufferRadius)
    if (!value.maxBufferRadius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.maxBufferRadius)
    if (value.bufferSliderDisabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10,
        value.bufferSliderDisabled)
    ConfigCopyTemplate.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.copyTemplates)
    // Unknown fields are appended after all known fields, so after a round trip they may sit
    // elsewhere than in the original byte order.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: ConfigCreateFeatureFromIdentify) {
    // The reverse writer fills its buffer from the end. Writing unknown fields first and then tags
    // 11 down to 1 yields the same bytes as the forward encode.
    writer.writeBytes(value.unknownFields)
    ConfigCopyTemplate.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.copyTemplates)
    if (value.bufferSliderDisabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10,
        value.bufferSliderDisabled)
    if (!value.maxBufferRadius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.maxBufferRadius)
    if (!value.minBufferRadius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.minBufferRadius)
    if (value.targetMode != TargetMode.SPECIFIC_COLLECTION) TargetMode.ADAPTER.encodeWithTag(writer, 7,
        value.targetMode)
    if (!value.defaultBufferRadius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6,
        value.defaultBufferRadius)
    if (value.bufferAroundSource != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.bufferAroundSource)
    copyFieldsAdapter.encodeWithTag(writer, 4, value.copyFields)
    if (value.buttonText != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buttonText)
    if (value.target != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target)
    if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
  }

  override fun decode(reader: ProtoReader): ConfigCreateFeatureFromIdentify {
    var source: String = ""
    var target: String = ""
    var buttonText: String = ""
    // Collections accumulate across repeated tags, while scalars are simply overwritten, so for a
    // scalar tag seen twice the last value wins.
    val copyFields = mutableMapOf<String, String>()
    var bufferAroundSource: Boolean = false
    var defaultBufferRadius: Double = 0.0
    var targetMode: TargetMode = TargetMode.SPECIFIC_COLLECTION
    var minBufferRadius: Double = 0.0
    var maxBufferRadius: Double = 0.0
    var bufferSliderDisabled: Boolean = false
    val copyTemplates = mutableListOf<ConfigCopyTemplate>()
    // The token from beginMessage has to be passed back to endMessageAndGetUnknownFields, which
    // returns the bytes collected by readUnknownField and addUnknownField.
    val unknownFields = reader.endMessageAndGetUnknownFields(@Suppress("NAME_SHADOWING") reader.beginMessage().let { token ->
      while (true) {
        val tag = reader.nextTag()
        when (tag) {
          -1 -> break
          1 -> source = ProtoAdapter.STRING.decode(reader)
          2 -> target = ProtoAdapter.STRING.decode(reader)
          3 -> buttonText = ProtoAdapter.STRING.decode(reader)
          // Each tag-4 record holds one entry, and putAll merges it in. A later entry with a key
          // already present replaces the earlier value.
          4 -> copyFields.putAll(copyFieldsAdapter.decode(reader))
          5 -> bufferAroundSource = ProtoAdapter.BOOL.decode(reader)
          6 -> defaultBufferRadius = ProtoAdapter.DOUBLE.decode(reader)
          // An unknown enum value is kept as an unknown varint field.
          7 -> try {
            targetMode = TargetMode.ADAPTER.decode(reader)
          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            // targetMode keeps whatever value it had before this tag. The raw number is stored
            // under tag 7 in the unknown fields, so encoding this message again still writes it.
            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
          }
          8 -> minBufferRadius = ProtoAdapter.DOUBLE.decode(reader)
          9 -> maxBufferRadius = ProtoAdapter.DOUBLE.decode(reader)
          10 -> bufferSliderDisabled = ProtoAdapter.BOOL.decode(reader)
          // Each tag-11 record decodes to one template, which is appended in the order the records
          // appear.
          11 -> copyTemplates.add(ConfigCopyTemplate.ADAPTER.decode(reader))
          else -> reader.readUnknownField(tag)
        }
      }
      token
    })
    // The constructor turns the mutable map and list built above into immutable copies.
    return ConfigCreateFeatureFromIdentify(
      source = source,
      target = target,
      buttonText = buttonText,
      copyFields = copyFields,
      bufferAroundSource = bufferAroundSource,
      defaultBufferRadius = defaultBufferRadius,
      targetMode = targetMode,
      minBufferRadius = minBufferRadius,
      maxBufferRadius = maxBufferRadius,
      bufferSliderDisabled = bufferSliderDisabled,
      copyTemplates = copyTemplates,
      unknownFields = unknownFields
    )
  }

  // Redaction keeps the fields, redacts nested templates and drops unknown fields.
  override fun redact(value: ConfigCreateFeatureFromIdentify): ConfigCreateFeatureFromIdentify =
      ConfigCreateFeatureFromIdentify(value.source, value.target, value.buttonText,
      value.copyFields, value.bufferAroundSource, value.defaultBufferRadius, value.targetMode,
      value.minBufferRadius, value.maxBufferRadius, value.bufferSliderDisabled,
      value.copyTemplates.map { ConfigCopyTemplate.ADAPTER.redact(it) }, ByteString.EMPTY)
}

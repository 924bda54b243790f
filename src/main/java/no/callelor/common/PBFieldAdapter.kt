/*
 * Converts FieldDefinition to and from the proto3 wire form for tags 1 through 19, and nests
 * PBCodedValue, PBLogic, Translation and PBTableColumn values through their own adapters. Scalar
 * fields at their defaults are skipped on write and restored on read when the tag is absent; these
 * defaults include the enum defaults ColumnType.STRING, FieldMode.INFO and
 * LabelMode.SHOW_EMPTY_LABEL. Repeated fields gain one element for each occurrence of their tag.
 * Unrecognised tags and unrecognised enum numbers are kept as unknown field bytes. encodedSize,
 * the forward encode and the reverse encode list the same fields under the same conditions, so a
 * field added to one must be added to all three.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import no.callelor.common.FieldDefinition.ColumnType
import no.callelor.common.FieldDefinition.LabelMode

class PBFieldAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  kClass: KClass<FieldDefinition>,
  syntax: Syntax
) : ProtoAdapter<FieldDefinition>(
  fieldEncoding,
  kClass,
  "type.googleapis.com/common.PBField",
  syntax,
  null,
  "db.proto"
) {
  /**
   * The total is the unknown bytes plus the tagged size of each written field. For example,
   * fieldId = 300 adds 1 tag byte + 2 varint bytes = 3. Two coded values of 4 encoded bytes each
   * add 2 × (1 + 1 + 4) = 12.
   */
  override fun encodedSize(value: FieldDefinition): Int {
    var size = value.unknownFields.size
    if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
    if (value.type != ColumnType.STRING) size += ColumnType.ADAPTER.encodedSizeWithTag(2, value.type)
    if (value.fieldId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.fieldId)
    if (value.nullable) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.nullable)
    if (value.editable) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.editable)
    if (value.alias != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.alias)
    // asRepeated counts one tagged entry per element, so an empty list adds 0 and needs no default
    // check.
    size += PBCodedValue.ADAPTER.asRepeated().encodedSizeWithTag(7, value.codedValues)
    size += PBCodedValue.ADAPTER.asRepeated().encodedSizeWithTag(8, value.suggestedValues)
    if (value.notes != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.notes)
    if (value.section != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.section)
    if (value.multipleChoiceSeparator != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.multipleChoiceSeparator)
    if (value.sortix != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.sortix)
    // logic is nullable, so it is absent as null rather than as a default value, and its tagged
    // size includes its own length prefix.
    if (value.logic != null) size += PBLogic.ADAPTER.encodedSizeWithTag(13, value.logic)
    if (value.length != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.length)
    size += Translation.ADAPTER.asRepeated().encodedSizeWithTag(15, value.translations)
    size += PBTableColumn.ADAPTER.asRepeated().encodedSizeWithTag(16, value.columns)
    if (value.displayMode != FieldMode.INFO) size += FieldMode.ADAPTER.encodedSizeWithTag(17, value.displayMode)
    if (value.tableGroup != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.tableGroup)
    // An enum is measured by its wire number, so a non-default enum adds a tag byte plus the
    // varint of that number.
    if (value.emptyTableBehavior != LabelMode.SHOW_EMPTY_LABEL) size += LabelMode.ADAPTER.encodedSizeWithTag(19,
        value.emptyTableBehavior)
    return size
  }

  /**
   * Fields are written in ascending tag order with unknown bytes last. Each condition matches the
   * one in encodedSize, so the measured and written lengths agree.
   */
  override fun encode(writer: ProtoWriter, value: FieldDefinition) {
    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
    if (value.type != ColumnType.STRING) ColumnType.ADAPTER.encodeWithTag(writer, 2, value.type)
    if (value.fieldId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.fieldId)
    if (value.nullable) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.nullable)
    if (value.editable) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.editable)
    if (value.alias != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.alias)
    PBCodedValue.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.codedValues)
    PBCodedValue.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.suggestedValues)
    if (value.notes != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.notes)
    if (value.section != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.section)
    if (value.multipleChoiceSeparator != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.multipleChoiceSeparator)
    if (value.sortix != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.sortix)
    if (value.logic != null) PBLogic.ADAPTER.encodeWithTag(writer, 13, value.logic)
    if (value.length != 0) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.length)
    Translation.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.translations)
    PBTableColumn.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.columns)
    if (value.displayMode != FieldMode.INFO) FieldMode.ADAPTER.encodeWithTag(writer, 17, value.displayMode)
    if (value.tableGroup != 0) ProtoAdapter.INT32.encodeWithTag(writer, 18, value.tableGroup)
    if (value.emptyTableBehavior != LabelMode.SHOW_EMPTY_LABEL) LabelMode.ADAPTER.encodeWithTag(writer, 19, value.emptyTableBehavior)
    // Unknown bytes are written after all known fields, and they include enum numbers saved during
    // decode. A re-encoded message can therefore place such a tag later than it was read.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so unknown bytes come first here and tags
   * descend from 19 to 1. The finished bytes match the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: FieldDefinition) {
    writer.writeBytes(value.unknownFields)
    if (value.emptyTableBehavior != LabelMode.SHOW_EMPTY_LABEL) LabelMode.ADAPTER.encodeWithTag(writer, 19, value.emptyTableBehavior)
    if (value.tableGroup != 0) ProtoAdapter.INT32.encodeWithTag(writer, 18, value.tableGroup)
    if (value.displayMode != FieldMode.INFO) FieldMode.ADAPTER.encodeWithTag(writer, 17, value.displayMode)
    PBTableColumn.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.columns)
    Translation.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.translations)
    if (value.length != 0) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.length)
    if (value.logic != null) PBLogic.ADAPTER.encodeWithTag(writer, 13, value.logic)
    if (value.sortix != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.sortix)
    if (value.multipleChoiceSeparator != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.multipleChoiceSeparator)
    if (value.section != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.section)
    if (value.notes != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.notes)
    PBCodedValue.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.suggestedValues)
    PBCodedValue.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.codedValues)
    if (value.alias != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.alias)
    if (value.editable) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.editable)
    if (value.nullable) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.nullable)
    if (value.fieldId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.fieldId)
    if (value.type != ColumnType.STRING) ColumnType.ADAPTER.encodeWithTag(writer, 2, value.type)
    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
  }

  /**
   * Each local starts at the value that the encoders treat as default, so a missing tag gives the
   * same field value that wrote no bytes.
   */
  override fun decode(reader: ProtoReader): FieldDefinition {
    var name: String = ""
    var type: ColumnType = ColumnType.STRING
    var fieldId: Int = 0
    var nullable: Boolean = false
    var editable: Boolean = false
    var alias: String = ""
    // Repeated fields start empty and grow by one element for each occurrence of their tag, in
    // wire order.
    val codedValues = mutableListOf<PBCodedValue>()
    val suggestedValues = mutableListOf<PBCodedValue>()
    var notes: String = ""
    var section: Int = 0
    var multipleChoiceSeparator: String = ""
    var sortix: Int = 0
    var logic: PBLogic? = null
    var length: Int = 0
    val translations = mutableListOf<Translation>()
    val columns = mutableListOf<PBTableColumn>()
    var displayMode: FieldMode = FieldMode.INFO
    var tableGroup: Int = 0
    var emptyTableBehavior: LabelMode = LabelMode.SHOW_EMPTY_LABEL
    val token = reader.beginMessage()
    var tag = reader.nextTag()
    // nextTag gives -1 when this message's bytes are used up. For non-repeated tags, a later
    // occurrence overwrites an earlier one.
    while (tag != -1) {
      when (tag) {
        1 -> name = ProtoAdapter.STRING.decode(reader)
        // An unrecognised ColumnType number leaves type at STRING and saves the raw number under
        // tag 2, so that encode writes it back.
        2 -> try {
          type = ColumnType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // Unknown enum constants are kept as unknown fields
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> fieldId = ProtoAdapter.INT32.decode(reader)
        4 -> nullable = ProtoAdapter.BOOL.decode(reader)
        5 -> editable = ProtoAdapter.BOOL.decode(reader)
        6 -> alias = ProtoAdapter.STRING.decode(reader)
        7 -> codedValues.add(PBCodedValue.ADAPTER.decode(reader))
        8 -> suggestedValues.add(PBCodedValue.ADAPTER.decode(reader))
        9 -> notes = ProtoAdapter.STRING.decode(reader)
        10 -> section = ProtoAdapter.INT32.decode(reader)
        11 -> multipleChoiceSeparator = ProtoAdapter.STRING.decode(reader)
        12 -> sortix = ProtoAdapter.INT32.decode(reader)
        13 -> logic = PBLogic.ADAPTER.decode(reader)
        14 -> length = ProtoAdapter.INT32.decode(reader)
        15 -> translations.add(Translation.ADAPTER.decode(reader))
        16 -> columns.add(PBTableColumn.ADAPTER.decode(reader))
        // This tag is handled the same way as tag 2. For example, a value of 7 makes
        // FieldModeCompanion.fromValue return null, the adapter throws, displayMode stays INFO,
        // and tag 17 with 7 goes into the unknown bytes. Because INFO is skipped on write, only
        // the saved 7 is written out.
        17 -> try {
          displayMode = FieldMode.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        18 -> tableGroup = ProtoAdapter.INT32.decode(reader)
        // An unrecognised LabelMode number leaves emptyTableBehavior at SHOW_EMPTY_LABEL and is
        // kept under tag 19 in the same way.
        19 -> try {
          emptyTableBehavior = LabelMode.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }

      tag = reader.nextTag()
    }
    // Gathers the bytes from both readUnknownField and addUnknownField, and these become the
    // message's unknownFields.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return FieldDefinition(
        name = name,
        type = type,
        fieldId = fieldId,
        nullable = nullable,
        editable = editable,
        alias = alias,
        codedValues = codedValues,
        suggestedValues = suggestedValues,
        notes = notes,
        section = section,
        multipleChoiceSeparator = multipleChoiceSeparator,
        sortix = sortix,
        logic = logic,
        length = length,
        translations = translations,
        columns = columns,
        displayMode = displayMode,
        tableGroup = tableGroup,
        emptyTableBehavior = emptyTableBehavior,
        unknownFields = unknownFields
    )
  }

  /**
   * Redaction is not supported, so any call throws.
   */
  override fun redact(value: FieldDefinition): FieldDefinition = throw UnsupportedOperationException()
}

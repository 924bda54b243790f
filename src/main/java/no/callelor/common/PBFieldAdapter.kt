package no.callelor.common

import kotlin.reflect.KClass
import no.callelor.common.FieldDefinition.ColumnType
import no.callelor.common.FieldDefinition.LabelMode

class PBFieldAdapter internal constructor(
  fieldEncoding: com.b.a.f,
  kClass: KClass<FieldDefinition>,
  syntax: com.b.a.ag
) : com.b.a.w<FieldDefinition>(
  fieldEncoding,
  kClass,
  "type.googleapis.com/common.PBField",
  syntax,
  null,
  "db.proto"
) {
  override fun a(value: FieldDefinition): Int {
    var size = value.unknownFields.size
    if (value.name != "") size += com.b.a.w.k.a(1, value.name)
    if (value.type != ColumnType.STRING) size += ColumnType.ADAPTER.a(2, value.type)
    if (value.fieldId != 0) size += com.b.a.w.c.a(3, value.fieldId)
    if (value.nullable) size += com.b.a.w.b.a(4, value.nullable)
    if (value.editable) size += com.b.a.w.b.a(5, value.editable)
    if (value.alias != "") size += com.b.a.w.k.a(6, value.alias)
    size += PBCodedValue.ADAPTER.h().a(7, value.codedValues)
    size += PBCodedValue.ADAPTER.h().a(8, value.suggestedValues)
    if (value.notes != "") size += com.b.a.w.k.a(9, value.notes)
    if (value.section != 0) size += com.b.a.w.c.a(10, value.section)
    if (value.multipleChoiceSeparator != "") size += com.b.a.w.k.a(11, value.multipleChoiceSeparator)
    if (value.sortix != 0) size += com.b.a.w.c.a(12, value.sortix)
    if (value.logic != null) size += PBLogic.ADAPTER.a(13, value.logic)
    if (value.length != 0) size += com.b.a.w.c.a(14, value.length)
    size += Translation.ADAPTER.h().a(15, value.translations)
    size += PBTableColumn.ADAPTER.h().a(16, value.columns)
    if (value.displayMode != FieldMode.INFO) size += FieldMode.ADAPTER.a(17, value.displayMode)
    if (value.tableGroup != 0) size += com.b.a.w.c.a(18, value.tableGroup)
    if (value.emptyTableBehavior != LabelMode.SHOW_EMPTY_LABEL) size += LabelMode.ADAPTER.a(19,
        value.emptyTableBehavior)
    return size
  }

  override fun a(writer: com.b.a.ab, value: FieldDefinition) {
    if (value.name != "") com.b.a.w.k.a(writer, 1, value.name)
    if (value.type != ColumnType.STRING) ColumnType.ADAPTER.a(writer, 2, value.type)
    if (value.fieldId != 0) com.b.a.w.c.a(writer, 3, value.fieldId)
    if (value.nullable) com.b.a.w.b.a(writer, 4, value.nullable)
    if (value.editable) com.b.a.w.b.a(writer, 5, value.editable)
    if (value.alias != "") com.b.a.w.k.a(writer, 6, value.alias)
    PBCodedValue.ADAPTER.h().a(writer, 7, value.codedValues)
    PBCodedValue.ADAPTER.h().a(writer, 8, value.suggestedValues)
    if (value.notes != "") com.b.a.w.k.a(writer, 9, value.notes)
    if (value.section != 0) com.b.a.w.c.a(writer, 10, value.section)
    if (value.multipleChoiceSeparator != "") com.b.a.w.k.a(writer, 11, value.multipleChoiceSeparator)
    if (value.sortix != 0) com.b.a.w.c.a(writer, 12, value.sortix)
    if (value.logic != null) PBLogic.ADAPTER.a(writer, 13, value.logic)
    if (value.length != 0) com.b.a.w.c.a(writer, 14, value.length)
    Translation.ADAPTER.h().a(writer, 15, value.translations)
    PBTableColumn.ADAPTER.h().a(writer, 16, value.columns)
    if (value.displayMode != FieldMode.INFO) FieldMode.ADAPTER.a(writer, 17, value.displayMode)
    if (value.tableGroup != 0) com.b.a.w.c.a(writer, 18, value.tableGroup)
    if (value.emptyTableBehavior != LabelMode.SHOW_EMPTY_LABEL) LabelMode.ADAPTER.a(writer, 19, value.emptyTableBehavior)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, value: FieldDefinition) {
    writer.a(value.unknownFields)
    if (value.emptyTableBehavior != LabelMode.SHOW_EMPTY_LABEL) LabelMode.ADAPTER.a(writer, 19, value.emptyTableBehavior)
    if (value.tableGroup != 0) com.b.a.w.c.a(writer, 18, value.tableGroup)
    if (value.displayMode != FieldMode.INFO) FieldMode.ADAPTER.a(writer, 17, value.displayMode)
    PBTableColumn.ADAPTER.h().a(writer, 16, value.columns)
    Translation.ADAPTER.h().a(writer, 15, value.translations)
    if (value.length != 0) com.b.a.w.c.a(writer, 14, value.length)
    if (value.logic != null) PBLogic.ADAPTER.a(writer, 13, value.logic)
    if (value.sortix != 0) com.b.a.w.c.a(writer, 12, value.sortix)
    if (value.multipleChoiceSeparator != "") com.b.a.w.k.a(writer, 11, value.multipleChoiceSeparator)
    if (value.section != 0) com.b.a.w.c.a(writer, 10, value.section)
    if (value.notes != "") com.b.a.w.k.a(writer, 9, value.notes)
    PBCodedValue.ADAPTER.h().a(writer, 8, value.suggestedValues)
    PBCodedValue.ADAPTER.h().a(writer, 7, value.codedValues)
    if (value.alias != "") com.b.a.w.k.a(writer, 6, value.alias)
    if (value.editable) com.b.a.w.b.a(writer, 5, value.editable)
    if (value.nullable) com.b.a.w.b.a(writer, 4, value.nullable)
    if (value.fieldId != 0) com.b.a.w.c.a(writer, 3, value.fieldId)
    if (value.type != ColumnType.STRING) ColumnType.ADAPTER.a(writer, 2, value.type)
    if (value.name != "") com.b.a.w.k.a(writer, 1, value.name)
  }

  override fun a(reader: com.b.a.V): FieldDefinition {
    var name: String = ""
    var type: ColumnType = ColumnType.STRING
    var fieldId: Int = 0
    var nullable: Boolean = false
    var editable: Boolean = false
    var alias: String = ""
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
    val token = reader.a()
    var tag = reader.b()
    while (tag != -1) {
      when (tag) {
        1 -> name = com.b.a.w.k.a(reader)
        2 -> try {
          type = ColumnType.ADAPTER.a(reader)
        } catch (e: com.b.a.z) {
          // Unknown enum constants are kept as unknown fields
          reader.a(tag, com.b.a.f.VARINT, e.value.toLong())
        }
        3 -> fieldId = com.b.a.w.c.a(reader).toInt()
        4 -> nullable = com.b.a.w.b.a(reader)
        5 -> editable = com.b.a.w.b.a(reader)
        6 -> alias = com.b.a.w.k.a(reader)
        7 -> codedValues.add(PBCodedValue.ADAPTER.a(reader))
        8 -> suggestedValues.add(PBCodedValue.ADAPTER.a(reader))
        9 -> notes = com.b.a.w.k.a(reader)
        10 -> section = com.b.a.w.c.a(reader).toInt()
        11 -> multipleChoiceSeparator = com.b.a.w.k.a(reader)
        12 -> sortix = com.b.a.w.c.a(reader).toInt()
        13 -> logic = PBLogic.ADAPTER.a(reader)
        14 -> length = com.b.a.w.c.a(reader).toInt()
        15 -> translations.add(Translation.ADAPTER.a(reader))
        16 -> columns.add(PBTableColumn.ADAPTER.a(reader))
        17 -> try {
          displayMode = FieldMode.ADAPTER.a(reader)
        } catch (e: com.b.a.z) {
          reader.a(tag, com.b.a.f.VARINT, e.value.toLong())
        }
        18 -> tableGroup = com.b.a.w.c.a(reader).toInt()
        19 -> try {
          emptyTableBehavior = LabelMode.ADAPTER.a(reader)
        } catch (e: com.b.a.z) {
          reader.a(tag, com.b.a.f.VARINT, e.value.toLong())
        }
        else -> reader.a(tag)
      }

      tag = reader.b()
    }
    val unknownFields = reader.a(token)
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
}

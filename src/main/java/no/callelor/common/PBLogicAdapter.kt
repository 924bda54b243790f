/*
 * Wire adapter for PBLogic under common.PBLogic, covering eight fields: six optional messages, a
 * bool and a repeated SetValueIf list, each written with its tag and skipped when null or false.
 * Decoding starts from those same defaults, so an absent field and a default one read back alike;
 * encodedSize and encode test the same conditions so that the size matches the bytes written.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBLogicAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<PBLogic>,
  syntax: Syntax
) : ProtoAdapter<PBLogic>(fieldEncoding, type, "type.googleapis.com/common.PBLogic", syntax, null, "db.proto") {
  override fun encodedSize(value: PBLogic): Int {
    var size = value.unknownFields.size
    if (value.visibleIf != null) size += PBCondition.ADAPTER.encodedSizeWithTag(1, value.visibleIf)
    if (value.setValueIf != null) size += SetValueIf.ADAPTER.encodedSizeWithTag(2, value.setValueIf)
    if (value.requiredIf != null) size += PBCondition.ADAPTER.encodedSizeWithTag(3, value.requiredIf)
    if (value.validation != null) size += Validation.ADAPTER.encodedSizeWithTag(4, value.validation)
    // false is the proto3 default, so only true costs bytes: two of them, one key byte for tag 5
    // and one value byte.
    if (value.resetValueOnChange != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.resetValueOnChange)
    if (value.editingDisabledIf != null) size += PBCondition.ADAPTER.encodedSizeWithTag(6, value.editingDisabledIf)
    // The repeated adapter adds nothing for an empty list and one tagged entry per element
    // otherwise, so no guard is needed.
    size += SetValueIf.ADAPTER.asRepeated().encodedSizeWithTag(7, value.setValueIfs)
    if (value.validIf != null) size += PBCondition.ADAPTER.encodedSizeWithTag(8, value.validIf)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PBLogic) {
    if (value.visibleIf != null) PBCondition.ADAPTER.encodeWithTag(writer, 1, value.visibleIf)
    if (value.setValueIf != null) SetValueIf.ADAPTER.encodeWithTag(writer, 2, value.setValueIf)
    if (value.requiredIf != null) PBCondition.ADAPTER.encodeWithTag(writer, 3, value.requiredIf)
    if (value.validation != null) Validation.ADAPTER.encodeWithTag(writer, 4, value.validation)
    if (value.resetValueOnChange != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.resetValueOnChange)
    if (value.editingDisabledIf != null) PBCondition.ADAPTER.encodeWithTag(writer, 6, value.editingDisabledIf)
    SetValueIf.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.setValueIfs)
    if (value.validIf != null) PBCondition.ADAPTER.encodeWithTag(writer, 8, value.validIf)
    // Unrecognised fields read by decode are written back after the known ones.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Each field starts at its default and is overwritten by its tag; a tag of -1 from nextTag marks
   * the end of this message.
   */
  override fun decode(reader: ProtoReader): PBLogic {
    var visibleIf: PBCondition? = null
    var setValueIf: SetValueIf? = null
    var requiredIf: PBCondition? = null
    var validation: Validation? = null
    var resetValueOnChange: Boolean = false
    var editingDisabledIf: PBCondition? = null
    val setValueIfs = mutableListOf<SetValueIf>()
    var validIf: PBCondition? = null
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> visibleIf = PBCondition.ADAPTER.decode(reader)
        2 -> setValueIf = SetValueIf.ADAPTER.decode(reader)
        3 -> requiredIf = PBCondition.ADAPTER.decode(reader)
        4 -> validation = Validation.ADAPTER.decode(reader)
        5 -> resetValueOnChange = ProtoAdapter.BOOL.decode(reader)
        6 -> editingDisabledIf = PBCondition.ADAPTER.decode(reader)
        // Each tag 7 entry appends, so entries keep their wire order; a repeated tag 2 instead
        // replaces setValueIf, so the last one wins.
        7 -> setValueIfs.add(SetValueIf.ADAPTER.decode(reader))
        8 -> validIf = PBCondition.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PBLogic(
      visibleIf = visibleIf,
      setValueIf = setValueIf,
      requiredIf = requiredIf,
      validation = validation,
      resetValueOnChange = resetValueOnChange,
      editingDisabledIf = editingDisabledIf,
      setValueIfs = setValueIfs,
      validIf = validIf,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction is not supported and always throws.
   */
  override fun redact(value: PBLogic): PBLogic = throw UnsupportedOperationException()
}

package no.callelor.common

import kotlin.reflect.KClass

class PBLogicAdapter(
  fieldEncoding: com.b.a.f,
  type: KClass<PBLogic>,
  syntax: com.b.a.ag
) : com.b.a.w<PBLogic>(fieldEncoding, type, "type.googleapis.com/common.PBLogic", syntax, null, "db.proto") {
  override fun a(value: PBLogic): Int {
    var size = value.unknownFields.size
    if (value.visibleIf != null) size += PBCondition.ADAPTER.a(1, value.visibleIf)
    if (value.setValueIf != null) size += SetValueIf.ADAPTER.a(2, value.setValueIf)
    if (value.requiredIf != null) size += PBCondition.ADAPTER.a(3, value.requiredIf)
    if (value.validation != null) size += Validation.ADAPTER.a(4, value.validation)
    if (value.resetValueOnChange != false) size += com.b.a.w.b.a(5, value.resetValueOnChange)
    if (value.editingDisabledIf != null) size += PBCondition.ADAPTER.a(6, value.editingDisabledIf)
    size += SetValueIf.ADAPTER.h().a(7, value.setValueIfs)
    if (value.validIf != null) size += PBCondition.ADAPTER.a(8, value.validIf)
    return size
  }

  override fun a(writer: com.b.a.ab, value: PBLogic) {
    if (value.visibleIf != null) PBCondition.ADAPTER.a(writer, 1, value.visibleIf)
    if (value.setValueIf != null) SetValueIf.ADAPTER.a(writer, 2, value.setValueIf)
    if (value.requiredIf != null) PBCondition.ADAPTER.a(writer, 3, value.requiredIf)
    if (value.validation != null) Validation.ADAPTER.a(writer, 4, value.validation)
    if (value.resetValueOnChange != false) com.b.a.w.b.a(writer, 5, value.resetValueOnChange)
    if (value.editingDisabledIf != null) PBCondition.ADAPTER.a(writer, 6, value.editingDisabledIf)
    SetValueIf.ADAPTER.h().a(writer, 7, value.setValueIfs)
    if (value.validIf != null) PBCondition.ADAPTER.a(writer, 8, value.validIf)
    writer.a(value.unknownFields)
  }

  override fun a(reader: com.b.a.V): PBLogic {
    var visibleIf: PBCondition? = null
    var setValueIf: SetValueIf? = null
    var requiredIf: PBCondition? = null
    var validation: Validation? = null
    var resetValueOnChange: Boolean = false
    var editingDisabledIf: PBCondition? = null
    val setValueIfs = mutableListOf<SetValueIf>()
    var validIf: PBCondition? = null
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> visibleIf = PBCondition.ADAPTER.a(reader)
        2 -> setValueIf = SetValueIf.ADAPTER.a(reader)
        3 -> requiredIf = PBCondition.ADAPTER.a(reader)
        4 -> validation = Validation.ADAPTER.a(reader)
        5 -> resetValueOnChange = com.b.a.w.b.a(reader)
        6 -> editingDisabledIf = PBCondition.ADAPTER.a(reader)
        7 -> setValueIfs.add(SetValueIf.ADAPTER.a(reader))
        8 -> validIf = PBCondition.ADAPTER.a(reader)
        else -> reader.a(tag)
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
      unknownFields = reader.a(token)
    )
  }
}

package no.callelor.common

import kotlin.reflect.KClass

internal class PBConditionAdapter(
  fieldEncoding: com.b.a.f,
  kc: KClass<no.callelor.common.PBCondition>,
  syntax: com.b.a.ag
) : com.b.a.w<PBCondition>(
  fieldEncoding,
  kc,
  "type.googleapis.com/common.PBCondition",
  syntax,
  null,
  "db.proto"
) {
  override fun a(`value`: PBCondition): Int {
    var size = value.unknownFields.size
    size += PBLogicAnyOf.ADAPTER.a(1, value.anyOf)
    size += PBLogicAllOf.ADAPTER.a(2, value.allOf)
    size += PBLogicFieldValue.ADAPTER.a(3, value.field_)
    if (value.validationMessage != "") size += com.b.a.w.k.a(4, value.validationMessage)
    size += Translation.ADAPTER.h().a(5, value.validationMessageTranslations)
    return size
  }

  override fun a(writer: com.b.a.ab, `value`: PBCondition) {
    if (value.validationMessage != "") com.b.a.w.k.a(writer, 4, value.validationMessage)
    Translation.ADAPTER.h().a(writer, 5, value.validationMessageTranslations)
    PBLogicAnyOf.ADAPTER.a(writer, 1, value.anyOf)
    PBLogicAllOf.ADAPTER.a(writer, 2, value.allOf)
    PBLogicFieldValue.ADAPTER.a(writer, 3, value.field_)
    writer.a(value.unknownFields)
  }

  // Writes the fields back to front
  override fun a(writer: com.b.a.ae, `value`: PBCondition) {
    writer.a(value.unknownFields)
    PBLogicFieldValue.ADAPTER.a(writer, 3, value.field_)
    PBLogicAllOf.ADAPTER.a(writer, 2, value.allOf)
    PBLogicAnyOf.ADAPTER.a(writer, 1, value.anyOf)
    Translation.ADAPTER.h().a(writer, 5, value.validationMessageTranslations)
    if (value.validationMessage != "") com.b.a.w.k.a(writer, 4, value.validationMessage)
  }

  override fun a(reader: com.b.a.V): PBCondition {
    var anyOf: PBLogicAnyOf? = null
    var allOf: PBLogicAllOf? = null
    var field_: PBLogicFieldValue? = null
    var validationMessage: String = ""
    val validationMessageTranslations = mutableListOf<Translation>()
    val token = reader.a()
    while (true) {
      val tag = reader.b()
      when (tag) {
        -1 -> break
        1 -> anyOf = PBLogicAnyOf.ADAPTER.a(reader)
        2 -> allOf = PBLogicAllOf.ADAPTER.a(reader)
        3 -> field_ = PBLogicFieldValue.ADAPTER.a(reader)
        4 -> validationMessage = com.b.a.w.k.a(reader)
        5 -> validationMessageTranslations.add(Translation.ADAPTER.a(reader))
        else -> reader.a(tag)
      }
    }
    return PBCondition(
      anyOf = anyOf,
      allOf = allOf,
      field_ = field_,
      validationMessage = validationMessage,
      validationMessageTranslations = validationMessageTranslations,
      unknownFields = reader.a(token)
    )
  }
}

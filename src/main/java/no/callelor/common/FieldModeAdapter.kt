package no.callelor.common

import kotlin.reflect.KClass

class FieldModeAdapter internal constructor(kClass: KClass<FieldMode>, syntax: com.b.a.ag, identity: FieldMode?) :
    com.b.a.e<FieldMode>(kClass, syntax, identity)  {
    override fun a(value: Int): FieldMode? = FieldModeCompanion.fromValue(value)
}

/*
 * Decodes wire integers into FieldMode by delegating to FieldModeCompanion.fromValue, so any value
 * other than 0, 1 or 2 gives null.
 */
package no.callelor.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class FieldModeAdapter internal constructor(kClass: KClass<FieldMode>, syntax: Syntax, identity: FieldMode?) :
    EnumAdapter<FieldMode>(kClass, syntax, identity)  {
    override fun fromValue(value: Int): FieldMode? = FieldModeCompanion.fromValue(value)
}

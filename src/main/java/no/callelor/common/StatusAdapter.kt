/*
 * Wire enum adapter for Status that resolves wire integers through StatusCompanion.fromValue,
 * returning null for unmapped numbers.
 */
package no.callelor.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class  StatusAdapter  constructor(
  type: KClass<Status>,
  syntax: Syntax,
  identity:Status):EnumAdapter<Status>(type,syntax,identity){
  override fun fromValue(value: Int) : Status? = StatusCompanion.fromValue(value)
}

// Stand-in for Wire's EnumAdapter under its minified name: `a(value)` is fromValue.
package com.b.a

import com.squareup.wire.EnumAdapter
import com.squareup.wire.WireEnum
import kotlin.reflect.KClass

abstract class e<E : WireEnum>(type: KClass<E>, syntax: ag, identity: E?) : EnumAdapter<E>(type, syntax, identity) {
  abstract fun a(value: Int): E?

  override fun fromValue(value: Int): E? = a(value)
}

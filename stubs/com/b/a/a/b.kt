// Stand-in for Wire's minified internal helpers `com.b.a.a.b`: each overload hands on to the served
// com.squareup.wire.internal function of the same role (immutableCopyOf, sanitize, countNonNull).
package com.b.a.a

import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

object b {
  fun <T> a(name: String, list: List<T>): List<T> = immutableCopyOf(name, list)

  fun <K, V> a(name: String, map: Map<K, V>): Map<K, V> = immutableCopyOf(name, map)

  fun a(value: String): String = sanitize(value)

  fun a(values: List<String>): String = sanitize(values)

  fun a(a: Any?, b: Any?, vararg rest: Any?): Int = countNonNull(a, b) + rest.count { it != null }
}

/*
 * Maps wire integers to GeometryType constants by handing each lookup to the package-level
 * fromValue, which may return null.
 */
package no.callelor.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class GeometryTypeAdapter internal constructor(
  type: KClass<GeometryType>,
  syntax: Syntax,
  `value`: GeometryType
) : EnumAdapter<GeometryType>(type, syntax, `value`) {
  override fun fromValue(`value`: Int): GeometryType? =
      no.callelor.common.fromValue(`value`)
}

package no.callelor.common

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class GeometryTypeAdapter internal constructor(
  type: KClass<GeometryType>,
  syntax: com.b.a.ag,
  `value`: GeometryType
) : com.b.a.e<GeometryType>(type, syntax, `value`) {
  override fun a(`value`: Int): GeometryType? =
      fromValue(`value`)
}

// Stand-in for the mixed name `com.b.a.ProtoAdapter`: a served Wire ProtoAdapter whose companion
// holds the scalar adapters the mixed adapters name (`e` is INT64).
package com.b.a

import kotlin.reflect.KClass

abstract class ProtoAdapter<E>(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: E?,
  sourceFile: String?,
) : com.squareup.wire.ProtoAdapter<E>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun redact(value: E): E = throw UnsupportedOperationException()

  companion object {
    @JvmField val BOOL: com.squareup.wire.ProtoAdapter<Boolean> = com.squareup.wire.ProtoAdapter.BOOL
    @JvmField val DOUBLE: com.squareup.wire.ProtoAdapter<Double> = com.squareup.wire.ProtoAdapter.DOUBLE
    @JvmField val STRING: com.squareup.wire.ProtoAdapter<String> = com.squareup.wire.ProtoAdapter.STRING
    @JvmField val e: com.squareup.wire.ProtoAdapter<Long> = com.squareup.wire.ProtoAdapter.INT64
  }
}

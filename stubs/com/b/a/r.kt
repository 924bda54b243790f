// Stand-in for Wire's Message under its minified name `com.b.a.r` (and the mixed `com.b.a.Message`):
// `a()` and `unknownFields()` give the unknown fields, the field `a` caches the hash code.
package com.b.a

import com.squareup.wire.ProtoAdapter
import okio.ByteString

typealias Message<M, B> = r

abstract class r(adapter: ProtoAdapter<*>, val unknownFields: ByteString) {
  @Transient protected var a: Int = 0

  fun a(): ByteString = unknownFields

  fun unknownFields(): ByteString = unknownFields
}

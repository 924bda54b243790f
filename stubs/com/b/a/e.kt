// Stand-in for Wire's EnumAdapter under its minified name `com.b.a.e`: `a(value)` is fromValue.
// The work is handed to a served EnumAdapter; `e` itself declares no `fromValue`, so that a call to
// `fromValue` in an adapter's body still finds the project's own function.
package com.b.a

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireEnum
import kotlin.reflect.KClass

abstract class e<E : WireEnum>(type: KClass<E>, syntax: ag, identity: E?) :
  ProtoAdapter<E>(FieldEncoding.VARINT, type, null, syntax, identity) {
  abstract fun a(value: Int): E?

  private val delegate = object : EnumAdapter<E>(type, syntax, identity) {
    override fun fromValue(value: Int): E? = a(value)
  }

  override fun encodedSize(value: E): Int = delegate.encodedSize(value)

  override fun encode(writer: ProtoWriter, value: E) = delegate.encode(writer, value)

  override fun encode(writer: ReverseProtoWriter, value: E) = delegate.encode(writer, value)

  override fun decode(reader: ProtoReader): E = delegate.decode(reader)

  override fun redact(value: E): E = delegate.redact(value)
}

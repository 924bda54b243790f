// Stand-in for Wire's minified map adapter `com.b.a.x.a`: hands all work to ProtoAdapter.newMapAdapter.
package com.b.a.x

import com.b.a.w
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

class a<K, V>(keyAdapter: ProtoAdapter<K>, valueAdapter: ProtoAdapter<V>) :
  w<Map<K, V>>(FieldEncoding.LENGTH_DELIMITED, Map::class, null, valueAdapter.syntax, null, null) {
  private val delegate = ProtoAdapter.newMapAdapter(keyAdapter, valueAdapter)

  override fun a(value: Map<K, V>): Int = delegate.encodedSize(value)

  override fun a(writer: ProtoWriter, value: Map<K, V>) = delegate.encode(writer, value)

  override fun a(writer: ReverseProtoWriter, value: Map<K, V>) = delegate.encode(writer, value)

  override fun a(reader: ProtoReader): Map<K, V> = delegate.decode(reader)

  override fun encodedSizeWithTag(tag: Int, value: Map<K, V>?): Int = delegate.encodedSizeWithTag(tag, value)

  override fun encodeWithTag(writer: ProtoWriter, tag: Int, value: Map<K, V>?) =
    delegate.encodeWithTag(writer, tag, value)

  override fun encodeWithTag(writer: ReverseProtoWriter, tag: Int, value: Map<K, V>?) =
    delegate.encodeWithTag(writer, tag, value)
}

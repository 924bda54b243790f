// Stand-in for Wire's ProtoAdapter under its minified name `com.b.a.w`. It is a served Wire ProtoAdapter:
// encodedSize, encode (both writers) and decode call the minified `a(...)` members that the adapters
// override. Its companion holds the minified scalar adapters and, as extension members in scope in every
// adapter body, the minified names of ProtoAdapter's, ProtoReader's, and ProtoWriter's members.
package com.b.a

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

abstract class w<E>(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: E?,
  sourceFile: String?,
) : ProtoAdapter<E>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /** encodedSize */
  abstract fun a(value: E): Int

  /** encode with the forward writer */
  abstract fun a(writer: ProtoWriter, value: E)

  /** encode with the reverse writer; by default through the forward writer */
  open fun a(writer: ReverseProtoWriter, value: E) = super.encode(writer, value)

  /** decode */
  abstract fun a(reader: ProtoReader): E

  final override fun encodedSize(value: E): Int = a(value)

  final override fun encode(writer: ProtoWriter, value: E) = a(writer, value)

  final override fun encode(writer: ReverseProtoWriter, value: E) = a(writer, value)

  final override fun decode(reader: ProtoReader): E = a(reader)

  override fun redact(value: E): E = throw UnsupportedOperationException()

  companion object {
    @JvmField val b: ProtoAdapter<Boolean> = BOOL
    @JvmField val c: ProtoAdapter<Int> = INT32
    @JvmField val e: ProtoAdapter<Long> = INT64
    @JvmField val h: ProtoAdapter<Float> = FLOAT
    @JvmField val i: ProtoAdapter<Double> = DOUBLE
    @JvmField val j_2: ProtoAdapter<Long> = INT64
    @JvmField val j_3: ProtoAdapter<ByteString> = BYTES
    @JvmField val k: ProtoAdapter<String> = STRING

    /** encodedSizeWithTag */
    fun <T> ProtoAdapter<T>.a(tag: Int, value: T?): Int = encodedSizeWithTag(tag, value)

    /** encodeWithTag */
    fun <T> ProtoAdapter<T>.a(writer: ProtoWriter, tag: Int, value: T?) = encodeWithTag(writer, tag, value)

    /** encodeWithTag */
    fun <T> ProtoAdapter<T>.a(writer: ReverseProtoWriter, tag: Int, value: T?) = encodeWithTag(writer, tag, value)

    /** decode */
    fun <T> ProtoAdapter<T>.a(reader: ProtoReader): T = decode(reader)

    /** asRepeated */
    fun <T> ProtoAdapter<T>.h(): ProtoAdapter<List<T>> = asRepeated()

    /** asPacked */
    fun <T> ProtoAdapter<T>.g(): ProtoAdapter<List<T>> = asPacked()

    /** beginMessage */
    fun ProtoReader.a(): Long = beginMessage()

    /** nextTag */
    fun ProtoReader.b(): Int = nextTag()

    /** readUnknownField */
    fun ProtoReader.a(tag: Int) = readUnknownField(tag)

    /** endMessageAndGetUnknownFields */
    fun ProtoReader.a(token: Long): ByteString = endMessageAndGetUnknownFields(token)

    /** addUnknownField */
    fun ProtoReader.a(tag: Int, fieldEncoding: FieldEncoding, value: Any?) = addUnknownField(tag, fieldEncoding, value)

    /** writeBytes */
    fun ProtoWriter.a(value: ByteString) = writeBytes(value)

    /** writeBytes */
    fun ReverseProtoWriter.a(value: ByteString) = writeBytes(value)

    /** nextFieldMinLengthInBytes */
    fun ProtoReader.k(): Long = nextFieldMinLengthInBytes()
  }
}

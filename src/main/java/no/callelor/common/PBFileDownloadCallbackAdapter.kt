/*
 * Serializes PBFileDownloadCallback by proto3 rules: a field equal to its default (empty filename,
 * zero count) is left out, and decode starts from the same defaults, so omitted fields come back
 * unchanged. Each field has a matching branch in encodedSize, both encode methods and decode, and
 * all four must change together. Unrecognised tags survive as raw bytes that are re-emitted after
 * the known fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class PBFileDownloadCallbackAdapter(
    fieldEncoding: FieldEncoding,
    kClass: KClass<PBFileDownloadCallback>,
    syntax: Syntax
) : ProtoAdapter<PBFileDownloadCallback>(fieldEncoding, kClass, 
    "type.googleapis.com/common.PBFileDownloadCallback", syntax, null, "db.proto") {
  override fun encodedSize(value: PBFileDownloadCallback): Int {
    var size = value.unknownFields.size
    if (value.filename != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.filename)
    if (value.downloaded != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.downloaded)
    // Example: total = 1024 adds 3 bytes, one key byte for tag 3 and two varint bytes for 1024; a
    // negative total is sign-extended to 10 varint bytes.
    if (value.total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.total)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PBFileDownloadCallback) {
    if (value.filename != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.filename)
    if (value.downloaded != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.downloaded)
    if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer prepends, so the unknown bytes go first and the tags run 3, 2, 1; the
   * finished output reads 1, 2, 3, unknown, the same bytes as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: PBFileDownloadCallback) {
    writer.writeBytes(value.unknownFields)
    if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
    if (value.downloaded != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.downloaded)
    if (value.filename != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.filename)
  }

  override fun decode(reader: ProtoReader): PBFileDownloadCallback {
    var filename: String = ""
    var downloaded: Long = 0L
    var total: Long = 0L
    // nextTag returns -1 at the end of this message, which ends the sequence; the token from
    // beginMessage must be passed back to close the same message.
    val unknownFields = reader.beginMessage().let { token ->
      generateSequence { reader.nextTag().takeUnless { it == -1 } }.forEach { tag ->
        when (tag) {
          // If a tag appears more than once, each read overwrites the variable, so the last value
          // wins.
          1 -> filename = ProtoAdapter.STRING.decode(reader)
          2 -> downloaded = ProtoAdapter.INT64.decode(reader)
          3 -> total = ProtoAdapter.INT64.decode(reader)
          else -> reader.readUnknownField(tag)
        }
      }
      // Returns the bytes that readUnknownField buffered for tags other than 1 to 3, which are
      // empty when there were none.
      reader.endMessageAndGetUnknownFields(token)
    }
    return PBFileDownloadCallback(
      filename = filename,
      downloaded = downloaded,
      total = total,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: PBFileDownloadCallback): PBFileDownloadCallback = throw UnsupportedOperationException()
}

/*
 * Converts WmsIdentifyCallback to and from protobuf bytes, with Title as string field 1 and Html
 * as string field 2. An empty string is the proto3 default, so both encoders and encodedSize leave
 * it out, and they must agree byte for byte. decode rebuilds the message with empty defaults for
 * missing fields and keeps unknown tags as raw bytes, which are written after the known fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class WmsIdentifyCallbackAdapter(
  fieldEncoding: FieldEncoding,
  kotlinClass: KClass<WmsIdentifyCallback>,
  syntax: Syntax
) : ProtoAdapter<WmsIdentifyCallback>(
  fieldEncoding,
  kotlinClass,
  "type.googleapis.com/common.PBWmsIdentifyCallback",
  syntax,
  null,
  "db.proto"
) {
  override fun encodedSize(value: WmsIdentifyCallback): Int {
    var size = value.unknownFields.size
    // For example, Title "Map" costs 1 key byte + 1 length byte + 3 = 5, and an empty Html adds
    // nothing.
    if (value.Title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.Title)
    if (value.Html != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.Html)
    return size
  }

  override fun encode(writer: ProtoWriter, value: WmsIdentifyCallback) {
    if (value.Title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Title)
    if (value.Html != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Html)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer builds the buffer from the end, so unknown bytes come first, then field 2,
   * then field 1, which gives the forward order once the buffer is done.
   */
  override fun encode(writer: ReverseProtoWriter, value: WmsIdentifyCallback) {
    writer.writeBytes(value.unknownFields)
    if (value.Html != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Html)
    if (value.Title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Title)
  }

  override fun decode(reader: ProtoReader): WmsIdentifyCallback {
    // Locals start empty, matching what the encoders skip, and are passed to the Title and Html
    // constructor parameters at the end.
    var title: String = ""
    var html: String = ""
    val token = reader.beginMessage()
    // the next tag is -1 once the message has been read completely
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        1 -> title = ProtoAdapter.STRING.decode(reader)
        // A repeated tag replaces the earlier value, so the last string wins.
        2 -> html = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // The token from beginMessage must be passed back here; the returned bytes hold every tag the
    // loop did not recognize.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return WmsIdentifyCallback(
      Title = title,
      Html = html,
      unknownFields = unknownFields
    )
  }

  /**
   * Any call to redact throws UnsupportedOperationException.
   */
  override fun redact(value: WmsIdentifyCallback): WmsIdentifyCallback = throw UnsupportedOperationException()
}

/*
 * Converts PBIdentifyCallback to and from the protobuf wire format. layerName, identifySession,
 * failure and countDown are fields 1, 4, 5 and 6 and are skipped when "" or 0. The payloads wms,
 * ags and empty are message fields 2, 3 and 7, written through their own adapters whenever they
 * are non-null. decode starts each field at its default and builds the message through the
 * constructor, so the one-payload rule is checked on every decoded value. Unknown tags are
 * gathered and written back after the known fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class PBIdentifyCallbackAdapter(
  fieldEncoding: FieldEncoding,
  kc: KClass<PBIdentifyCallback>,
  syntax: Syntax,
) : ProtoAdapter<PBIdentifyCallback>(fieldEncoding, kc, "type.googleapis.com/common.PBIdentifyCallback", syntax, null, "db.proto") {
  override fun encodedSize(value: PBIdentifyCallback): Int {
    var size = value.unknownFields.size
    if (value.layerName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.layerName)
    // The message fields need no null test here because encodedSizeWithTag counts a null value as
    // 0 bytes.
    size += WmsIdentifyCallback.identifyCallbackAdapter.encodedSizeWithTag(2, value.wms)
    size += PBAgsIdentifyCallback.ADAPTER.encodedSizeWithTag(3, value.ags)
    size += EmptyIdentifyCallback.ADAPTER.encodedSizeWithTag(7, value.empty)
    if (value.identifySession != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.identifySession)
    if (value.failure != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.failure)
    // A negative countDown is written as a sign-extended varint, so -1 takes 10 bytes plus its
    // key.
    if (value.countDown != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.countDown)
    return size
  }

  /**
   * Scalars are written before the payloads, so fields 2, 3 and 7 follow field 6 on the wire
   * rather than appearing in tag order; protobuf readers accept fields in any order.
   */
  override fun encode(writer: ProtoWriter, value: PBIdentifyCallback) {
    if (value.layerName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.layerName)
    if (value.identifySession != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.identifySession)
    if (value.failure != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.failure)
    if (value.countDown != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.countDown)
    WmsIdentifyCallback.identifyCallbackAdapter.encodeWithTag(writer, 2, value.wms)
    PBAgsIdentifyCallback.ADAPTER.encodeWithTag(writer, 3, value.ags)
    EmptyIdentifyCallback.ADAPTER.encodeWithTag(writer, 7, value.empty)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer takes the fields from last to first.
  override fun encode(writer: ReverseProtoWriter, value: PBIdentifyCallback) {
    // This is the forward sequence reversed, so both writers produce the same bytes.
    writer.writeBytes(value.unknownFields)
    EmptyIdentifyCallback.ADAPTER.encodeWithTag(writer, 7, value.empty)
    PBAgsIdentifyCallback.ADAPTER.encodeWithTag(writer, 3, value.ags)
    WmsIdentifyCallback.identifyCallbackAdapter.encodeWithTag(writer, 2, value.wms)
    if (value.countDown != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.countDown)
    if (value.failure != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.failure)
    if (value.identifySession != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.identifySession)
    if (value.layerName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.layerName)
  }

  override fun decode(reader: ProtoReader): PBIdentifyCallback {
    var layerName: String = ""
    var wms: WmsIdentifyCallback? = null
    var ags: PBAgsIdentifyCallback? = null
    var empty: EmptyIdentifyCallback? = null
    var identifySession: String = ""
    var failure: String = ""
    var countDown: Int = 0
    val token = reader.beginMessage()
    while (true) {
      // Each of tags 2, 3 and 7 sets its own variable, so input carrying two payloads decodes fine
      // here but fails with IllegalArgumentException in the constructor below.
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> layerName = ProtoAdapter.STRING.decode(reader)
        2 -> wms = WmsIdentifyCallback.identifyCallbackAdapter.decode(reader)
        3 -> ags = PBAgsIdentifyCallback.ADAPTER.decode(reader)
        4 -> identifySession = ProtoAdapter.STRING.decode(reader)
        5 -> failure = ProtoAdapter.STRING.decode(reader)
        6 -> countDown = ProtoAdapter.INT32.decode(reader)
        7 -> empty = EmptyIdentifyCallback.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return PBIdentifyCallback(
      layerName = layerName,
      wms = wms,
      ags = ags,
      empty = empty,
      identifySession = identifySession,
      failure = failure,
      countDown = countDown,
      unknownFields = unknownFields
    )
  }

  // Redaction only drops the unknown fields.
  override fun redact(value: PBIdentifyCallback): PBIdentifyCallback = PBIdentifyCallback(
    layerName = value.layerName,
    wms = value.wms,
    ags = value.ags,
    empty = value.empty,
    identifySession = value.identifySession,
    failure = value.failure,
    countDown = value.countDown,
    unknownFields = ByteString.EMPTY
  )
}

/*
 * Serializes PBLocationCallback with the status at field 1 and the location data at field 2,
 * handing each to that type's own ADAPTER. Null fields are not written. Decoding walks the tags
 * until the end of the message and keeps unrecognised ones so they are written back unchanged.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

class PBLocationCallbackAdapter internal constructor(fieldEncoding: FieldEncoding, kc: kotlin.reflect.KClass<PBLocationCallback>, syntax: Syntax) : ProtoAdapter<PBLocationCallback>(fieldEncoding, kc, "type.googleapis.com/common.PBLocationCallback", syntax, null, "db.proto") {
  override fun encodedSize(value: PBLocationCallback): Int {
    var size = value.unknownFields.size
    // The fields counted here must match what encode writes, because the size is used to prefix
    // this message's length when it is nested.
    if (value.locationStatus != null) size += LocationStatus.ADAPTER.encodedSizeWithTag(1, value.locationStatus)
    if (value.locationData != null) size += PBLocationData.ADAPTER.encodedSizeWithTag(2, value.locationData)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PBLocationCallback) {
    if (value.locationStatus != null) LocationStatus.ADAPTER.encodeWithTag(writer, 1, value.locationStatus)
    if (value.locationData != null) PBLocationData.ADAPTER.encodeWithTag(writer, 2, value.locationData)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: PBLocationCallback) {
    // Written from back to front: unknown bytes, then field 2, then field 1. The bytes end up in
    // the same order as the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.locationData != null) PBLocationData.ADAPTER.encodeWithTag(writer, 2, value.locationData)
    if (value.locationStatus != null) LocationStatus.ADAPTER.encodeWithTag(writer, 1, value.locationStatus)
  }

  override fun decode(reader: ProtoReader): PBLocationCallback {
    var locationStatus__: LocationStatus? = null
    var locationData__: PBLocationData? = null
    val token = reader.beginMessage()
    while (true) {
      val tag_ = reader.nextTag()
      // nextTag returns -1 once the bytes of this message are used up.
      if (tag_ == -1) break
      when (tag_) {
        // A repeated tag replaces the earlier value outright rather than merging the two nested
        // messages.
        1 -> locationStatus__ = LocationStatus.ADAPTER.decode(reader)
        2 -> locationData__ = PBLocationData.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag_)
      }
    }
    return PBLocationCallback(
      locationStatus = locationStatus__,
      locationData = locationData__,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction is not supported and always throws.
   */
  override fun redact(value: PBLocationCallback): PBLocationCallback = throw UnsupportedOperationException()
}

/*
 * Converts MapViewModelLayer to and from the protobuf wire format under the proto3 rule that a
 * field equal to its default is not written. encodedSize, the forward encode and the reverse
 * encode all apply the same per-field default checks, field numbers and scalar adapters, so the
 * predicted size and the bytes from either writer stay in step. A change to one field must be
 * repeated in all three and in decode. decode starts from the defaults, overwrites fields as their
 * tags arrive and keeps unrecognised tags as unknown bytes for re-encoding. Redaction is not
 * supported.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Registered under the type URL type.googleapis.com/common.PBMapViewModelLayer with db.proto as
 * its source file; the message's companion builds the one instance with length-delimited encoding
 * and proto3 syntax.
 */
class MapViewModelLayerAdapter internal constructor(fieldEncoding: FieldEncoding, kotlinClass: KClass<no.callelor.common.MapViewModelLayer>, syntax: Syntax) : ProtoAdapter<no.callelor.common.MapViewModelLayer>(fieldEncoding,
    kotlinClass, "type.googleapis.com/common.PBMapViewModelLayer", syntax, null, "db.proto") {

  /**
   * Returns the byte count that encode will produce: the raw unknown bytes plus, for each
   * non-default field, its tag key and payload. For example, name "ab" costs 1 key byte, 1 length
   * byte and 2 data bytes, 4 in all. A set Double costs 1 + 8 = 9, and a negative INT64 such as
   * minLevel -1 takes 10 varint bytes. Fields 16 to 18 need a 2-byte key because 16 shl 3 is 128,
   * which no longer fits in one varint byte.
   */
  @Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION"
  )
  override fun encodedSize(value: no.callelor.common.MapViewModelLayer): Int {
    var size = value.unknownFields.size
    if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
    if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
    if (value.minLevel != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.minLevel)
    // Doubles are tested with equals rather than ==, so -0.0 and NaN count as set and are sized
    // and written, while only a positive 0.0 is skipped.
    if (!value.minScale.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.minScale)
    if (value.maxLevel != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.maxLevel)
    if (!value.maxScale.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.maxScale)
    if (value.hideFromLayerList != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.hideFromLayerList)
    if (!value.defaultOpacity.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.defaultOpacity)
    if (value.alias != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.alias)
    if (value.sortIndex != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.sortIndex)
    if (value.definitionExpression != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.definitionExpression)
    if (value.identifyDisabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.identifyDisabled)
    if (!value.minOpacity.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(14, value.minOpacity)
    if (value.layerId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.layerId)
    if (value.sectionId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.sectionId)
    if (value.preview != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(17, value.preview)
    if (!value.oldestVerifiedSyncDate.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(18, value.oldestVerifiedSyncDate)
    return size
  }

  /**
   * Writes the set fields in ascending field order and appends the unknown bytes last. A field
   * skipped here must also be skipped in encodedSize, or a length prefix computed from that size
   * would not match the bytes written.
   */
  override fun encode(writer: ProtoWriter, value: no.callelor.common.MapViewModelLayer) {
    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
    if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
    if (value.minLevel != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.minLevel)
    if (!value.minScale.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.minScale)
    if (value.maxLevel != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.maxLevel)
    if (!value.maxScale.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.maxScale)
    if (value.hideFromLayerList != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.hideFromLayerList)
    if (!value.defaultOpacity.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.defaultOpacity)
    if (value.alias != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.alias)
    if (value.sortIndex != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.sortIndex)
    if (value.definitionExpression != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.definitionExpression)
    if (value.identifyDisabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.identifyDisabled)
    if (!value.minOpacity.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.minOpacity)
    if (value.layerId != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.layerId)
    if (value.sectionId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.sectionId)
    if (value.preview != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 17, value.preview)
    if (!value.oldestVerifiedSyncDate.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 18, value.oldestVerifiedSyncDate)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer takes unknown fields first and the known fields from the last tag down.
  override fun encode(writer: ReverseProtoWriter, value: no.callelor.common.MapViewModelLayer) {
    // The reverse writer prepends, so writing the unknown bytes first puts them at the end of the
    // output, which gives the same byte layout as the forward encode.
    writer.writeBytes(value.unknownFields)
    if (!value.oldestVerifiedSyncDate.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 18, value.oldestVerifiedSyncDate)
    if (value.preview != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 17, value.preview)
    if (value.sectionId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.sectionId)
    if (value.layerId != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.layerId)
    if (!value.minOpacity.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.minOpacity)
    if (value.identifyDisabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.identifyDisabled)
    if (value.definitionExpression != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.definitionExpression)
    if (value.sortIndex != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.sortIndex)
    if (value.alias != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.alias)
    if (!value.defaultOpacity.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.defaultOpacity)
    if (value.hideFromLayerList != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.hideFromLayerList)
    if (!value.maxScale.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.maxScale)
    if (value.maxLevel != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.maxLevel)
    if (!value.minScale.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.minScale)
    if (value.minLevel != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.minLevel)
    if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
  }

  /**
   * Starts every field at its default, so a field absent from the input and one sent with its
   * default value end up identical. When a tag repeats, the later value overwrites the earlier
   * one.
   */
  @Suppress("DEPRECATION")
  override fun decode(reader: ProtoReader): no.callelor.common.MapViewModelLayer {
    var name: kotlin.String = ""
    var url: kotlin.String = ""
    var minLevel: kotlin.Long = 0L
    var minScale: kotlin.Double = 0.0
    var maxLevel: kotlin.Long = 0L
    var maxScale: kotlin.Double = 0.0
    var hideFromLayerList: kotlin.Boolean = false
    var defaultOpacity: kotlin.Double = 0.0
    var alias: kotlin.String = ""
    var sortIndex: kotlin.Long = 0L
    var definitionExpression: kotlin.String = ""
    var identifyDisabled: kotlin.Boolean = false
    var minOpacity: kotlin.Double = 0.0
    var layerId: kotlin.String = ""
    var sectionId: kotlin.Int = 0
    var preview: ByteString = ByteString.EMPTY
    var oldestVerifiedSyncDate: kotlin.Double = 0.0
    // The token from beginMessage must be passed back to endMessageAndGetUnknownFields after the
    // loop, which closes this message's bounds and collects what readUnknownField kept.
    val token = reader.beginMessage()
    // Reads tags until the reader signals the end of the message with -1.
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      // Any tag without a branch, such as 3 or 19, falls to readUnknownField and comes back out in
      // unknownFields rather than being dropped.
      when (tag) {
        1 -> name = ProtoAdapter.STRING.decode(reader)
        2 -> url = ProtoAdapter.STRING.decode(reader)
        4 -> minLevel = ProtoAdapter.INT64.decode(reader)
        5 -> minScale = ProtoAdapter.DOUBLE.decode(reader)
        6 -> maxLevel = ProtoAdapter.INT64.decode(reader)
        7 -> maxScale = ProtoAdapter.DOUBLE.decode(reader)
        8 -> hideFromLayerList = ProtoAdapter.BOOL.decode(reader)
        9 -> defaultOpacity = ProtoAdapter.DOUBLE.decode(reader)
        10 -> alias = ProtoAdapter.STRING.decode(reader)
        11 -> sortIndex = ProtoAdapter.INT64.decode(reader)
        12 -> definitionExpression = ProtoAdapter.STRING.decode(reader)
        13 -> identifyDisabled = ProtoAdapter.BOOL.decode(reader)
        14 -> minOpacity = ProtoAdapter.DOUBLE.decode(reader)
        15 -> layerId = ProtoAdapter.STRING.decode(reader)
        16 -> sectionId = ProtoAdapter.INT32.decode(reader)
        17 -> preview = ProtoAdapter.BYTES.decode(reader)
        18 -> oldestVerifiedSyncDate = ProtoAdapter.DOUBLE.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    // The constructor receives every decoded value plus the collected unknown bytes, so
    // re-encoding the result writes those bytes back after the known fields.
    return no.callelor.common.MapViewModelLayer(
      name = name,
      url = url,
      minLevel = minLevel,
      minScale = minScale,
      maxLevel = maxLevel,
      maxScale = maxScale,
      hideFromLayerList = hideFromLayerList,
      defaultOpacity = defaultOpacity,
      alias = alias,
      sortIndex = sortIndex,
      definitionExpression = definitionExpression,
      identifyDisabled = identifyDisabled,
      minOpacity = minOpacity,
      layerId = layerId,
      sectionId = sectionId,
      preview = preview,
      oldestVerifiedSyncDate = oldestVerifiedSyncDate,
      unknownFields = unknownFields
    )
  }

  /**
   * Any call to redact throws UnsupportedOperationException, so code that redacts messages cannot
   * be used with this type.
   */
  override fun redact(value: no.callelor.common.MapViewModelLayer): no.callelor.common.MapViewModelLayer = throw UnsupportedOperationException()
}

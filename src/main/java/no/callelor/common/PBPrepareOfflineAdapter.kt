/*
 * Converts PrepareOffline messages to and from protobuf wire bytes under proto3 rules. A field
 * equal to its default (empty string, 0, null or false) is neither counted nor written. decode
 * fills absent fields with those same defaults. The size, forward-encode and reverse-encode
 * methods test the same conditions, and they must keep doing so for the computed size to match the
 * bytes written.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBPrepareOfflineAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  messageType: KClass<PrepareOffline>,
  syntax: Syntax
) : ProtoAdapter<PrepareOffline>(fieldEncoding, messageType, "type.googleapis.com/common.PBPrepareOffline", syntax, null, "db.proto") {
  override fun encodedSize(value: PrepareOffline): Int {
    var size = value.unknownFields.size
    // Example: with OrderId = "", Progress = 5 and everything else at its default, the size is two
    // bytes for the tag-2 varint (tag byte plus value byte), plus any unknown fields.
    if (value.OrderId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.OrderId)
    if (value.Progress != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.Progress)
    if (value.Failures != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.Failures)
    if (value.Total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.Total)
    if (value.Extent != null) size += Extent.ADAPTER.encodedSizeWithTag(5, value.Extent)
    // deprecatedIsMpc is written only when true, so false and absent look the same on the wire.
    if (value.deprecatedIsMpc) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.deprecatedIsMpc)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PrepareOffline) {
    if (value.OrderId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.OrderId)
    if (value.Progress != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Progress)
    if (value.Failures != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Failures)
    if (value.Total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Total)
    if (value.Extent != null) Extent.ADAPTER.encodeWithTag(writer, 5, value.Extent)
    if (value.deprecatedIsMpc) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.deprecatedIsMpc)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer takes the fields from the last tag to the first.
  override fun encode(writer: ReverseProtoWriter, value: PrepareOffline) {
    // Unknown bytes go first here so that, once the reverse writer's output is read front to back,
    // they follow the known fields as in the forward encoder.
    writer.writeBytes(value.unknownFields)
    if (value.deprecatedIsMpc) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.deprecatedIsMpc)
    if (value.Extent != null) Extent.ADAPTER.encodeWithTag(writer, 5, value.Extent)
    if (value.Total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Total)
    if (value.Failures != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Failures)
    if (value.Progress != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Progress)
    if (value.OrderId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.OrderId)
  }

  override fun decode(reader: ProtoReader): PrepareOffline {
    // Locals start at the proto3 defaults. A Progress of 0, which the encoder skips, therefore
    // comes back as 0, and zero cannot be told apart from missing.
    var orderId: String = ""
    var progress: Long = 0L
    var failures: Long = 0L
    var total: Long = 0L
    var extent: Extent? = null
    var isDeprecatedIsMpc: Boolean = false
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> orderId = ProtoAdapter.STRING.decode(reader)
        2 -> progress = ProtoAdapter.INT64.decode(reader)
        3 -> failures = ProtoAdapter.INT64.decode(reader)
        4 -> total = ProtoAdapter.INT64.decode(reader)
        5 -> extent = Extent.ADAPTER.decode(reader)
        6 -> isDeprecatedIsMpc = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Unrecognised tags were kept by readUnknownField and are returned here, so re-encoding the
    // result writes them back.
    return PrepareOffline(
      OrderId = orderId,
      Progress = progress,
      Failures = failures,
      Total = total,
      Extent = extent,
      deprecatedIsMpc = isDeprecatedIsMpc,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction is not supported; any call throws UnsupportedOperationException.
   */
  override fun redact(value: PrepareOffline): PrepareOffline = throw UnsupportedOperationException()
}

/*
 * Serializes PBFileUploadStateCallback by proto3 rules: each of its seven fields is written only
 * when it differs from the constructor default, and decode starts from those same defaults. Field
 * numbers are 1, 2 and 4 to 8; tag 3 and any other unmatched tag are kept as raw bytes and
 * re-emitted after the known fields. encodedSize, both encode methods and decode each carry one
 * branch per field and must stay in step. An uploadState number that Status cannot map is not
 * dropped but stored among the unknown fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class PBFileUploadStateCallbackAdapter(
    fieldEncoding: FieldEncoding,
    kClass: KClass<PBFileUploadStateCallback>,
    syntax: Syntax
) : ProtoAdapter<PBFileUploadStateCallback>(fieldEncoding, kClass, 
    "type.googleapis.com/common.PBFileUploadStateCallback", syntax, null, "db.proto") {
  override fun encodedSize(value: PBFileUploadStateCallback): Int {
    var size = value.unknownFields.size
    if (value.filename != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.filename)
    if (value.orgNum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.orgNum)
    if (value.orderId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.orderId)
    // The enum's default constant is never written; any other constant adds a key byte plus the
    // varint of its number.
    if (value.uploadState != Status.S0_CREATED____UPLOAD_FILE) size += 
        Status.ADAPTER.encodedSizeWithTag(5, value.uploadState)
    // equals, unlike !=, tells -0.0 from 0.0, so -0.0 is written and keeps its sign; any
    // non-default double costs 9 bytes, one key byte and eight fixed bytes.
    if (!value.fileModifiedOnMachinePc.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.fileModifiedOnMachinePc)
    if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.message)
    // A false flag is omitted; true costs 2 bytes, the key for tag 8 and a single varint byte.
    if (value.isHarvester) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isHarvester)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PBFileUploadStateCallback) {
    if (value.filename != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.filename)
    if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.orgNum)
    if (value.orderId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.orderId)
    if (value.uploadState != Status.S0_CREATED____UPLOAD_FILE) Status.ADAPTER.encodeWithTag(writer, 5, value.uploadState)
    if (!value.fileModifiedOnMachinePc.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.fileModifiedOnMachinePc)
    if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.message)
    if (value.isHarvester) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isHarvester)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer prepends, so fields go in descending tag order after the unknown bytes,
   * giving the same final layout as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: PBFileUploadStateCallback) {
    writer.writeBytes(value.unknownFields)
    if (value.isHarvester) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isHarvester)
    if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.message)
    if (!value.fileModifiedOnMachinePc.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.fileModifiedOnMachinePc)
    if (value.uploadState != Status.S0_CREATED____UPLOAD_FILE) Status.ADAPTER.encodeWithTag(writer, 5, value.uploadState)
    if (value.orderId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.orderId)
    if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.orgNum)
    if (value.filename != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.filename)
  }

  override fun decode(reader: ProtoReader): PBFileUploadStateCallback {
    var filename: String = ""
    var orgNum: String = ""
    var orderId: String = ""
    var uploadState: Status = Status.S0_CREATED____UPLOAD_FILE
    var fileModifiedOnMachinePc: Double = 0.0
    var message: String = ""
    var isHarvester: Boolean = false
    // Each pass reads one tag until nextTag signals the end with -1; a repeated scalar tag
    // overwrites, so the last value read wins.
    val unknownFields = reader.beginMessage().let { token ->
      generateSequence { reader.nextTag().takeUnless { it == -1 } }.forEach { tag ->
        when (tag) {
          1 -> filename = ProtoAdapter.STRING.decode(reader)
          2 -> orgNum = ProtoAdapter.STRING.decode(reader)
          4 -> orderId = ProtoAdapter.STRING.decode(reader)
          // Status.ADAPTER throws when the number maps to no constant; the catch keeps uploadState
          // at its default instead of failing the whole decode.
          5 -> try {
            uploadState = Status.ADAPTER.decode(reader)
          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            // The raw number is saved as a varint unknown field under tag 5, so a later encode
            // writes it back, though after the known fields and not in its first place.
            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
          }
          6 -> fileModifiedOnMachinePc = ProtoAdapter.DOUBLE.decode(reader)
          7 -> message = ProtoAdapter.STRING.decode(reader)
          8 -> isHarvester = ProtoAdapter.BOOL.decode(reader)
          else -> reader.readUnknownField(tag)
        }
      }
      // Collects the unknown bytes from readUnknownField and addUnknownField alike; it must be
      // closed with the same token that beginMessage returned.
      reader.endMessageAndGetUnknownFields(token)
    }
    return PBFileUploadStateCallback(
      filename = filename,
      orgNum = orgNum,
      orderId = orderId,
      uploadState = uploadState,
      fileModifiedOnMachinePc = fileModifiedOnMachinePc,
      message = message,
      isHarvester = isHarvester,
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction is not supported; any call throws.
   */
  override fun redact(value: PBFileUploadStateCallback): PBFileUploadStateCallback = throw UnsupportedOperationException()
}

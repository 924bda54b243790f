/*
 * Converts ControlFileUploadStateCallback to and from the protobuf wire format as fields 1 to 5,
 * plus any unknown bytes kept from parsing. encodedSize must agree byte for byte with both encode
 * overloads. decode rebuilds the message through its constructor, so the single-choice check there
 * also applies to parsed input.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ControlFileUploadStateCallbackAdapter internal constructor(
    fieldEncoding: FieldEncoding,
    kotlinClass: KClass<ControlFileUploadStateCallback>,
    syntax: Syntax
) : ProtoAdapter<ControlFileUploadStateCallback>(
    fieldEncoding = fieldEncoding,
    type = kotlinClass,
    typeUrl = "type.googleapis.com/common.PBControlFileUploadStateCallback",
    syntax = syntax,
    identity = null,
    sourceFile = "db.proto"
) {
    /**
     * orgNum and machineId follow proto3 default rules and are skipped when empty, while the three
     * nullable fields count only when non-null. So an empty string in field 4 still costs 2 bytes:
     * one tag byte and one zero length byte.
     */
    override fun encodedSize(value: ControlFileUploadStateCallback): Int =
        value.unknownFields.size +
            (if (value.orgNum != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.orgNum) else 0) +
            (if (value.machineId != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.machineId) else 0) +
            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.uploading) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.uploadFailedWithErrorWillRetry) +
            ProtoAdapter.BOOL.encodedSizeWithTag(5, value.success)

    override fun encode(writer: ProtoWriter, value: ControlFileUploadStateCallback) {
        if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.orgNum)
        if (value.machineId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.machineId)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.uploading)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.uploadFailedWithErrorWillRetry)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.success)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * The reverse writer builds output from the end, so fields go in descending order with the
     * unknown bytes first, which yields the same byte layout as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: ControlFileUploadStateCallback) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.success)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.uploadFailedWithErrorWillRetry)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.uploading)
        if (value.machineId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.machineId)
        if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.orgNum)
    }

    override fun decode(reader: ProtoReader): ControlFileUploadStateCallback {
        var orgNum: String = ""
        var machineId: String = ""
        var uploading: Boolean? = null
        var uploadFailedWithErrorWillRetry: String? = null
        var success: Boolean? = null
        // forEachTag supplies each field tag in stream order and returns the bytes that
        // readUnknownField collected for unrecognised tags; if the same tag appears twice, the
        // later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> orgNum = ProtoAdapter.STRING.decode(reader)
                2 -> machineId = ProtoAdapter.STRING.decode(reader)
                3 -> uploading = ProtoAdapter.BOOL.decode(reader)
                4 -> uploadFailedWithErrorWillRetry = ProtoAdapter.STRING.decode(reader)
                5 -> success = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // If the input carries more than one of tags 3, 4 and 5, for example tag 3 followed by tag
        // 5, this constructor call throws rather than keeping only one of them.
        return ControlFileUploadStateCallback(
            orgNum = orgNum,
            machineId = machineId,
            uploading = uploading,
            uploadFailedWithErrorWillRetry = uploadFailedWithErrorWillRetry,
            success = success,
            unknownFields = unknownFields
        )
    }

    /**
     * Redaction is not supported for this type and always throws UnsupportedOperationException.
     */
    override fun redact(value: ControlFileUploadStateCallback): ControlFileUploadStateCallback = throw UnsupportedOperationException()
}

/*
 * Converts PBRefreshViewModelCallback messages to and from protobuf bytes, handling three string
 * fields under tags 1 to 3. encodedSize has to agree byte for byte with both encode methods,
 * because the size is used when this message is nested as a length-delimited field. So a field
 * added to one method must be added to all three, and to decode as well. Forward and reverse
 * encoding produce the same byte order. decode rebuilds the message with empty-string defaults for
 * absent tags and keeps any unrecognized tags.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * Proto adapter for PBRefreshViewModelCallback messages.
 */
class RefreshViewModelCallbackAdapter internal constructor(
    fieldEncoding: FieldEncoding,
    kClass: KClass<PBRefreshViewModelCallback>,
    syntax: Syntax
) : ProtoAdapter<PBRefreshViewModelCallback>(
    fieldEncoding, kClass, "type.googleapis.com/common.PBRefreshViewModelCallback", syntax, null, "db.proto"
) {
    // Encoded size in bytes; empty strings are not written
    override fun encodedSize(value: PBRefreshViewModelCallback): Int {
        // Unknown fields count at their raw byte length because they are written back unchanged.
        // Example: targetType "abc" adds 5 bytes, which are one key byte for tag 1, one length
        // byte and three UTF-8 bytes.
        var size = value.unknownFields.size
        if (value.targetType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.targetType)
        if (value.viewModelName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.viewModelName)
        if (value.newViewModelArgument != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.newViewModelArgument)
        return size
    }

    // Writes the fields in tag order, followed by the unknown fields
    override fun encode(writer: ProtoWriter, value: PBRefreshViewModelCallback) {
        // An empty string is skipped, so decoding gives "" again, and an explicitly empty field
        // cannot be told apart from an absent one.
        if (value.targetType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.targetType)
        if (value.viewModelName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.viewModelName)
        if (value.newViewModelArgument != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.newViewModelArgument)
        writer.writeBytes(value.unknownFields)
    }

    // Writes the unknown fields first, then the fields in reverse tag order
    override fun encode(writer: ReverseProtoWriter, value: PBRefreshViewModelCallback) {
        // The reverse writer fills its buffer from the end, so writing the unknown fields first
        // and then tags 3 down to 1 gives the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.newViewModelArgument != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.newViewModelArgument)
        if (value.viewModelName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.viewModelName)
        if (value.targetType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.targetType)
    }

    // Reads tags until the end of the message; unrecognized tags are kept as unknown fields
    override fun decode(reader: ProtoReader): PBRefreshViewModelCallback {
        // These start values match the message's own defaults, so tags missing from the input
        // leave the fields as empty strings.
        var targetType = ""
        var viewModelName = ""
        var newViewModelArgument = ""
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
        // loop, because it marks where this message's bytes end.
        val token = reader.beginMessage()
        while (true) {
            // nextTag returns -1 at the end of this message. If a tag repeats, the later value
            // overwrites the earlier one.
            when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> targetType = ProtoAdapter.STRING.decode(reader)
                2 -> viewModelName = ProtoAdapter.STRING.decode(reader)
                3 -> newViewModelArgument = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return PBRefreshViewModelCallback(
            targetType = targetType,
            viewModelName = viewModelName,
            newViewModelArgument = newViewModelArgument,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
    }

    /**
     * Redaction is not available for this type, and every call throws
     * UnsupportedOperationException.
     */
    override fun redact(value: PBRefreshViewModelCallback): PBRefreshViewModelCallback = throw UnsupportedOperationException()
}

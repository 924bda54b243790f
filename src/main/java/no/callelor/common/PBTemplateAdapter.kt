/*
 * Reads and writes PBTemplate in protobuf form, using field tags 1, 5 and 6. Tag 6 holds a nested
 * EditConfig handled by EditConfig.ADAPTER. decode sends every other tag, including 2 to 4, to
 * readUnknownField, so those bytes are kept in unknownFields and written back. encodedSize and
 * both encoders skip "" strings and a null editConfig. The reverse encoder writes the same items
 * as the forward one, in the opposite order.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PBTemplateAdapter(
    encoding: FieldEncoding,
    kc: KClass<PBTemplate>,
    syntax: Syntax
) : ProtoAdapter<PBTemplate>(encoding, kc, "type.googleapis.com/common.PBTemplate", syntax, null, "db.proto") {
    /**
     * editConfig starts as null and stays null when tag 6 is absent.
     */
    override fun decode(reader: ProtoReader): PBTemplate {
        var name = ""
        var description = ""
        var editConfig: EditConfig? = null
        val unknownFields = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                // -1 marks the end of the message.
                -1 -> break
                1 -> name = ProtoAdapter.STRING.decode(reader)
                // Description lives at tag 5, not 2; the gap tags fall through to the else branch.
                5 -> description = ProtoAdapter.STRING.decode(reader)
                // A second tag 6 replaces the earlier EditConfig rather than merging with it.
                6 -> editConfig = EditConfig.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return PBTemplate(
                Name = name,
                Description = description,
                editConfig = editConfig,
                unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
    }

    override fun encodedSize(value: PBTemplate): Int {
        var size = value.unknownFields.size
        if (value.Name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
        if (value.Description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.Description)
        // A non-null editConfig is counted even if all its fields are defaults, because its tag
        // and length prefix are still written.
        if (value.editConfig != null) size += EditConfig.ADAPTER.encodedSizeWithTag(6, value.editConfig)
        return size
    }

    /**
     * Unknown bytes and tag 6 come first because the reverse writer prepends, leaving tag 1 at the
     * front of the output.
     */
    override fun encode(writer: ReverseProtoWriter, value: PBTemplate) {
        writer.writeBytes(value.unknownFields)
        if (value.editConfig != null) EditConfig.ADAPTER.encodeWithTag(writer, 6, value.editConfig)
        if (value.Description != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Description)
        if (value.Name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name)
    }

    /**
     * Sizes from encodedSize must match these writes exactly.
     */
    override fun encode(writer: ProtoWriter, value: PBTemplate) {
        if (value.Name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name)
        if (value.Description != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Description)
        if (value.editConfig != null) EditConfig.ADAPTER.encodeWithTag(writer, 6, value.editConfig)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Redaction is not offered; any call throws.
     */
    override fun redact(value: PBTemplate): PBTemplate = throw UnsupportedOperationException()
}

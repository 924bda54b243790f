/*
 * Converts ValidateActivationResponse to and from protobuf bytes; the message is six boolean flags
 * numbered 1 to 6 plus any unknown fields. Each flag is written only when true, since false is the
 * proto3 default, and decode starts every flag at false, so an absent tag reads back as false.
 * encodedSize, the forward encode and the reverse encode test the same six conditions, in reversed
 * order for the reverse writer, and all three must change together when a flag is added. The flags
 * are independent on the wire, and nothing here stops several from being true at once.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ValidateActivationResponseAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<ValidateActivationResponse>,
    syntax: Syntax
) : ProtoAdapter<ValidateActivationResponse>(fieldEncoding, type, "type.googleapis.com/common.ValidateActivationResponse", syntax, null, "db.proto") {

    override fun encodedSize(value: ValidateActivationResponse): Int {
        var size = value.unknownFields.size
        // Each true flag costs 2 bytes, a one-byte tag and a one-byte varint; with only success
        // set, tag 5 encodes as 0x28 and the total is 2 plus the unknown bytes.
        if (value.noSessionActive) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.noSessionActive)
        if (value.invalidPhoneNumber) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.invalidPhoneNumber)
        if (value.unknownPhoneNumber) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.unknownPhoneNumber)
        if (value.invalidCode) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.invalidCode)
        if (value.success) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.success)
        if (value.missingOrg) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.missingOrg)
        return size
    }

    override fun encode(writer: ProtoWriter, value: ValidateActivationResponse) {
        if (value.noSessionActive) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.noSessionActive)
        if (value.invalidPhoneNumber) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.invalidPhoneNumber)
        if (value.unknownPhoneNumber) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.unknownPhoneNumber)
        if (value.invalidCode) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.invalidCode)
        if (value.success) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.success)
        if (value.missingOrg) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.missingOrg)
        // Unknown fields go last, after the known flags, so tags this adapter does not recognize
        // survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: ValidateActivationResponse) {
        // The reverse writer builds output from the end, so unknown bytes come first here and the
        // flags run from 6 down to 1.
        writer.writeBytes(value.unknownFields)
        if (value.missingOrg) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.missingOrg)
        if (value.success) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.success)
        if (value.invalidCode) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.invalidCode)
        if (value.unknownPhoneNumber) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.unknownPhoneNumber)
        if (value.invalidPhoneNumber) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.invalidPhoneNumber)
        if (value.noSessionActive) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.noSessionActive)
    }

    override fun decode(reader: ProtoReader): ValidateActivationResponse {
        var noSessionActive = false
        var invalidPhoneNumber = false
        var unknownPhoneNumber = false
        var invalidCode = false
        var success = false
        var missingOrg = false
        val token = reader.beginMessage()
        // A tag of -1 marks the end of the message.
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            // A flag that appears twice takes its last value, and tags outside 1 to 6 are kept as
            // unknown bytes rather than rejected.
            when (tag) {
                1 -> noSessionActive = ProtoAdapter.BOOL.decode(reader)
                2 -> invalidPhoneNumber = ProtoAdapter.BOOL.decode(reader)
                3 -> unknownPhoneNumber = ProtoAdapter.BOOL.decode(reader)
                4 -> invalidCode = ProtoAdapter.BOOL.decode(reader)
                5 -> success = ProtoAdapter.BOOL.decode(reader)
                6 -> missingOrg = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ValidateActivationResponse(
                noSessionActive = noSessionActive,
                invalidPhoneNumber = invalidPhoneNumber,
                unknownPhoneNumber = unknownPhoneNumber,
                invalidCode = invalidCode,
                success = success,
                missingOrg = missingOrg,
                unknownFields = unknownFields
        )
    }

    /**
     * Redaction is not available for this message and throws for every input.
     */
    override fun redact(value: ValidateActivationResponse): ValidateActivationResponse = throw UnsupportedOperationException()
}

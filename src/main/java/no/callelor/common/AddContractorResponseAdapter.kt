/*
 * Serializes and parses a protobuf message that declares no fields of its own, so its whole wire
 * form is whatever unknown bytes it carries. decode gathers every tag into the unknown-field
 * buffer, and encode writes that buffer back unchanged, so a round trip keeps the bytes identical.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class AddContractorResponseAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<AddContractorResponse>,
    syntax: Syntax
) : ProtoAdapter<AddContractorResponse>(fieldEncoding, type, "type.googleapis.com/common.AddContractorResponse", syntax, null, "db.proto") {

    override fun encodedSize(value: AddContractorResponse): Int {
        // An instance with no unknown bytes has size 0 and encodes to nothing.
        return value.unknownFields.size
    }

    override fun encode(writer: ProtoWriter, value: AddContractorResponse) {
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: AddContractorResponse) {
        writer.writeBytes(value.unknownFields)
    }

    override fun decode(reader: ProtoReader): AddContractorResponse {
        val token = reader.beginMessage()
        // The message has no fields, so every tag is kept as an unknown field.
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            reader.readUnknownField(tag)
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return AddContractorResponse(
                unknownFields = unknownFields
        )
    }

    /**
     * Redaction is not available for this message and throws for every input.
     */
    override fun redact(value: AddContractorResponse): AddContractorResponse = throw UnsupportedOperationException()
}

package no.callelor.common

import kotlin.reflect.KClass

class AddContractorResponseAdapter(
    fieldEncoding: com.b.a.f,
    type: KClass<AddContractorResponse>,
    syntax: com.b.a.ag
) : com.b.a.w<AddContractorResponse>(fieldEncoding, type, "type.googleapis.com/common.AddContractorResponse", syntax, null, "db.proto") {

    override fun a(value: AddContractorResponse): Int {
        return value.unknownFields.size
    }

    override fun a(writer: com.b.a.ab, value: AddContractorResponse) {
        writer.a(value.unknownFields)
    }

    override fun a(writer: com.b.a.ae, value: AddContractorResponse) {
        writer.a(value.unknownFields)
    }

    override fun a(reader: com.b.a.V): AddContractorResponse {
        val token = reader.a()
        // The message has no fields, so every tag is kept as an unknown field.
        while (true) {
            val tag = reader.b()
            if (tag == -1) break
            reader.a(tag)
        }
        val unknownFields = reader.a(token)
        return AddContractorResponse(
                unknownFields = unknownFields
        )
    }
}

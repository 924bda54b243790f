package no.callelor.common

import kotlin.reflect.KClass

class ValidateActivationResponseAdapter(
    fieldEncoding: com.b.a.f,
    type: KClass<ValidateActivationResponse>,
    syntax: com.b.a.ag
) : com.b.a.w<ValidateActivationResponse>(fieldEncoding, type, "type.googleapis.com/common.ValidateActivationResponse", syntax, null, "db.proto") {

    override fun a(value: ValidateActivationResponse): Int {
        var size = value.unknownFields.size
        if (value.noSessionActive) size += com.b.a.w.b.a(1, value.noSessionActive)
        if (value.invalidPhoneNumber) size += com.b.a.w.b.a(2, value.invalidPhoneNumber)
        if (value.unknownPhoneNumber) size += com.b.a.w.b.a(3, value.unknownPhoneNumber)
        if (value.invalidCode) size += com.b.a.w.b.a(4, value.invalidCode)
        if (value.success) size += com.b.a.w.b.a(5, value.success)
        if (value.missingOrg) size += com.b.a.w.b.a(6, value.missingOrg)
        return size
    }

    override fun a(writer: com.b.a.ab, value: ValidateActivationResponse) {
        if (value.noSessionActive) com.b.a.w.b.a(writer, 1, value.noSessionActive)
        if (value.invalidPhoneNumber) com.b.a.w.b.a(writer, 2, value.invalidPhoneNumber)
        if (value.unknownPhoneNumber) com.b.a.w.b.a(writer, 3, value.unknownPhoneNumber)
        if (value.invalidCode) com.b.a.w.b.a(writer, 4, value.invalidCode)
        if (value.success) com.b.a.w.b.a(writer, 5, value.success)
        if (value.missingOrg) com.b.a.w.b.a(writer, 6, value.missingOrg)
        writer.a(value.unknownFields)
    }

    override fun a(writer: com.b.a.ae, value: ValidateActivationResponse) {
        writer.a(value.unknownFields)
        if (value.missingOrg) com.b.a.w.b.a(writer, 6, value.missingOrg)
        if (value.success) com.b.a.w.b.a(writer, 5, value.success)
        if (value.invalidCode) com.b.a.w.b.a(writer, 4, value.invalidCode)
        if (value.unknownPhoneNumber) com.b.a.w.b.a(writer, 3, value.unknownPhoneNumber)
        if (value.invalidPhoneNumber) com.b.a.w.b.a(writer, 2, value.invalidPhoneNumber)
        if (value.noSessionActive) com.b.a.w.b.a(writer, 1, value.noSessionActive)
    }

    override fun a(reader: com.b.a.V): ValidateActivationResponse {
        var noSessionActive = false
        var invalidPhoneNumber = false
        var unknownPhoneNumber = false
        var invalidCode = false
        var success = false
        var missingOrg = false
        val token = reader.a()
        // A tag of -1 marks the end of the message.
        while (true) {
            val tag = reader.b()
            if (tag == -1) break
            when (tag) {
                1 -> noSessionActive = com.b.a.w.b.a(reader)
                2 -> invalidPhoneNumber = com.b.a.w.b.a(reader)
                3 -> unknownPhoneNumber = com.b.a.w.b.a(reader)
                4 -> invalidCode = com.b.a.w.b.a(reader)
                5 -> success = com.b.a.w.b.a(reader)
                6 -> missingOrg = com.b.a.w.b.a(reader)
                else -> reader.a(tag)
            }
        }
        val unknownFields = reader.a(token)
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
}

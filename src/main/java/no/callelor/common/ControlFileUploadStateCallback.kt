/*
 * Defines an immutable protobuf message carrying orgNum and machineId strings plus at most one of
 * three outcome fields, with no builder, so instances come straight from the constructor. The
 * companion ADAPTER, handed to the Message base class, serializes and parses it. equals, hashCode
 * and toString all walk the same five fields and the retained unknown field bytes.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class ControlFileUploadStateCallback(
    val orgNum: String = "",
    val machineId: String = "",
    val uploading: Boolean? = null,
    val uploadFailedWithErrorWillRetry: String? = null,
    val success: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ControlFileUploadStateCallback, Nothing>(ADAPTER, unknownFields) {
    init {
        // The three nullable fields act as one choice: any construction with two or more of them
        // non-null throws IllegalArgumentException, for example uploading = true together with
        // success = false, and this includes construction during decoding.
        require(countNonNull(uploading, uploadFailedWithErrorWillRetry, success) <= 1) {
            "At most one of uploading, uploadFailedWithErrorWillRetry, success may be non-null"
        }
    }

    // This message type has no builder.
    override fun newBuilder(): Nothing = throw AssertionError("No builder for this message")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ControlFileUploadStateCallback) return false
        if (unknownFields != other.unknownFields) return false
        if (orgNum != other.orgNum) return false
        if (machineId != other.machineId) return false
        if (uploading != other.uploading) return false
        if (uploadFailedWithErrorWillRetry != other.uploadFailedWithErrorWillRetry) return false
        if (success != other.success) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and zero means not yet computed, so a
        // hash that truly comes out as zero is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + orgNum.hashCode()
            result = result * 37 + machineId.hashCode()
            // A null nullable field contributes 0 through Kotlin's nullable hashCode, so only the
            // non-null choice field changes the sum.
            result = result * 37 + uploading.hashCode()
            result = result * 37 + uploadFailedWithErrorWillRetry.hashCode()
            result = result * 37 + success.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """orgNum=${sanitize(orgNum)}"""
        result += """machineId=${sanitize(machineId)}"""
        // Null choice fields are left out of the text, while orgNum and machineId are always
        // printed, even when empty.
        if (uploading != null) result += """uploading=$uploading"""
        if (uploadFailedWithErrorWillRetry != null) result +=
            """uploadFailedWithErrorWillRetry=${sanitize(uploadFailedWithErrorWillRetry)}"""
        if (success != null) result += """success=$success"""
        return result.joinToString(prefix = "PBControlFileUploadStateCallback{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ControlFileUploadStateCallback> = ControlFileUploadStateCallbackAdapter(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            kotlinClass = ControlFileUploadStateCallback::class,
            syntax = Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}

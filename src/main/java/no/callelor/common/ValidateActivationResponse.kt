/*
 * Holds the outcome of an activation check as six independent boolean flags plus unrecognised
 * field bytes in an immutable protobuf message. Encoding and decoding go through ADAPTER, a
 * ValidateActivationResponseAdapter. equals compares all six flags and the unknown bytes. hashCode
 * folds the same values together and caches the result on the base class.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Nothing here stops several flags, or none, from being true at once; every flag defaults to
 * false.
 */
class ValidateActivationResponse(
    val noSessionActive: Boolean = false,
    val invalidPhoneNumber: Boolean = false,
    val unknownPhoneNumber: Boolean = false,
    val invalidCode: Boolean = false,
    val success: Boolean = false,
    val missingOrg: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ValidateActivationResponse, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ValidateActivationResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (noSessionActive != other.noSessionActive) return false
        if (invalidPhoneNumber != other.invalidPhoneNumber) return false
        if (unknownPhoneNumber != other.unknownPhoneNumber) return false
        if (invalidCode != other.invalidCode) return false
        if (success != other.success) return false
        if (missingOrg != other.missingOrg) return false
        return true
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so flipping any single flag changes
     * the result.
     */
    override fun hashCode(): Int {
        // The base class caches the hash; 0 means it has not been computed yet.
        var result = super.hashCode
        // A computed hash of 0 is not cached and is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + noSessionActive.hashCode()
            result = result * 37 + invalidPhoneNumber.hashCode()
            result = result * 37 + unknownPhoneNumber.hashCode()
            result = result * 37 + invalidCode.hashCode()
            result = result * 37 + success.hashCode()
            result = result * 37 + missingOrg.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Every flag is listed, even when false, in declaration order.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "noSessionActive=$noSessionActive"
        result += "invalidPhoneNumber=$invalidPhoneNumber"
        result += "unknownPhoneNumber=$unknownPhoneNumber"
        result += "invalidCode=$invalidCode"
        result += "success=$success"
        result += "missingOrg=$missingOrg"
        return result.joinToString(prefix = "ValidateActivationResponse{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The adapter is created with length-delimited encoding and proto3 syntax.
         */
        @JvmField
        val ADAPTER : ProtoAdapter<ValidateActivationResponse> = ValidateActivationResponseAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                ValidateActivationResponse::class,
                Syntax.PROTO_3)
    }
}

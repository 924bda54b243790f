/*
 * Holds a proto3 message carrying a StatusCode, a text message and a success flag, plus any
 * unrecognized bytes, and hands serialization to LocationStatusAdapter through ADAPTER. type and
 * isSuccess are separate fields with independent defaults. A message built or decoded with no
 * fields therefore has type STATUS_SUCCESS while isSuccess is false.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LocationStatus(
        val type: StatusCode = StatusCode.STATUS_SUCCESS,
        val message: String = "",
        val isSuccess: Boolean = false,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<LocationStatus, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders always throw, so instances come only from the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LocationStatus> = LocationStatusAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                LocationStatus::class,
                Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocationStatus) return false
        return unknownFields == other.unknownFields &&
                type == other.type &&
                message == other.message &&
                isSuccess == other.isSuccess
    }

    /**
     * The hash is computed once and stored in super.hashCode. A computed value of zero is never
     * treated as cached, so it is redone on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + message.hashCode()
            result = result * 37 + isSuccess.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val builder = mutableListOf<String>()
        builder += "type=$type"
        // Only message passes through sanitize; the enum and the flag print as they are.
        builder += "message=${sanitize(message)}"
        builder += "isSuccess=$isSuccess"
        return builder.joinToString(prefix = "PBLocationStatus{", separator = ", ", postfix = "}")
    }
}

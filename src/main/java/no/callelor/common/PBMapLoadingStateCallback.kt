/*
 * Proto3 message holding a signed 64-bit request count and two string lists, urls and tags. The
 * lists are stored as read-only properties at construction, and serialization goes through the
 * companion ADAPTER. equals and hashCode combine unknownFields with the three fields in
 * declaration order.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Only outstandingRequestCount is a constructor property. urls and tags are plain parameters that
 * feed the properties below.
 */
class PBMapLoadingStateCallback(
    val outstandingRequestCount: Long = 0L,
    urls: List<String> = emptyList(),
    tags: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PBMapLoadingStateCallback, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * Read-only copy, made by immutableCopyOf, of the urls passed in, so the caller's list can
     * change afterwards without affecting the message.
     */
    val urls: List<String> = immutableCopyOf("urls", urls)

    val tags: List<String> = immutableCopyOf("tags", tags)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PBMapLoadingStateCallback) return false
        if (unknownFields != other.unknownFields) return false
        if (outstandingRequestCount != other.outstandingRequestCount) return false
        if (urls != other.urls) return false
        if (tags != other.tags) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Long.hashCode folds the high and low 32 bits together, so counts above the Int range
            // still affect the hash.
            result = result * 37 + outstandingRequestCount.hashCode()
            result = result * 37 + urls.hashCode()
            result = result * 37 + tags.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The count is printed even when it is 0, while the lists appear only when non-empty. An
        // empty message prints as PBMapLoadingStateCallback{outstandingRequestCount=0}.
        result += """outstandingRequestCount=$outstandingRequestCount"""
        if (urls.isNotEmpty()) result += """urls=${sanitize(urls)}"""
        if (tags.isNotEmpty()) result += """tags=${sanitize(tags)}"""
        return result.joinToString(prefix = "PBMapLoadingStateCallback{", separator = ", ", postfix = "}")
    }


    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PBMapLoadingStateCallback> = PBMapLoadingStateCallbackAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PBMapLoadingStateCallback::class,
            Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Wraps a list of PBCollection messages as one protobuf message, read and written by
 * PBCollectionsAdapter. The list passes through immutableCopyOf. Together with the unknown field
 * bytes, the list decides equality, the cached hash code and the text form.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class PBCollections(
        Collections: List<PBCollection> = listOf(),
        unknownFields: ByteString = ByteString.EMPTY
) : Message<PBCollections, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    val Collections: List<PBCollection> = immutableCopyOf("Collections", Collections)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PBCollections) return false
        if (unknownFields != other.unknownFields) return false
        // List equality goes element by element and in order, so the same collections in a
        // different order compare unequal.
        if (Collections != other.Collections) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited field a caches the hash code; 0 means not computed yet.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Collections.hashCode() hashes every element, so the first call on a large list walks
            // all nested messages; later calls with a non-zero result read the cached value.
            result = result * 37 + Collections.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list gives the text PBCollections{}.
        if (Collections.isNotEmpty()) result += """Collections=$Collections"""
        return result.joinToString(prefix = "PBCollections{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PBCollections> = PBCollectionsAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                PBCollections::class,
                Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Immutable proto3 message holding an OrderId string, three Long counters named Progress, Failures
 * and Total, an optional Extent and a deprecatedIsMpc flag, plus unknown fields kept from
 * decoding. PBPrepareOfflineAdapter, stored in ADAPTER, is handed to the Message base class and
 * handles the wire format. This class defines value equality, a cached hash and the text form.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Prepare Offline message.
 */
class PrepareOffline(
    val OrderId: String = "",
    val Progress: Long = 0L,
    val Failures: Long = 0L,
    val Total: Long = 0L,
    val Extent: Extent? = null,
    val deprecatedIsMpc: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PrepareOffline, Nothing>(ADAPTER, unknownFields) {
    /**
     * With Nothing as the builder type there is no builder to return, so this always throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrepareOffline) return false
        if (unknownFields != other.unknownFields) return false
        if (OrderId != other.OrderId) return false
        if (Progress != other.Progress) return false
        if (Failures != other.Failures) return false
        if (Total != other.Total) return false
        // Extent is the only nullable field. Null means absent and is equal only to another null.
        if (Extent != other.Extent) return false
        if (deprecatedIsMpc != other.deprecatedIsMpc) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + OrderId.hashCode()
            result = result * 37 + Progress.hashCode()
            result = result * 37 + Failures.hashCode()
            result = result * 37 + Total.hashCode()
            // A null Extent contributes 0, the same as an Extent whose hashCode is 0.
            result = result * 37 + (Extent?.hashCode() ?: 0)
            result = result * 37 + deprecatedIsMpc.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val elements = mutableListOf<String>()
        elements += "OrderId=${sanitize(OrderId)}"
        elements += "Progress=$Progress"
        elements += "Failures=$Failures"
        elements += "Total=$Total"
        // Extent is left out when null, while the counters and the flag are printed even at zero
        // or false.
        if (Extent != null) elements += "Extent=$Extent"
        elements += "deprecatedIsMpc=$deprecatedIsMpc"
        return elements.joinToString(", ", "PBPrepareOffline{", "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PrepareOffline> = PBPrepareOfflineAdapter(FieldEncoding.LENGTH_DELIMITED,
                PrepareOffline::class, Syntax.PROTO_3)
    }
}

package no.callelor.common

import com.squareup.wire.Message
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class PBMapGraphicsCallback(
    graphics: List<Graphic> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PBMapGraphicsCallback, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    val graphics: List<Graphic> = immutableCopyOf("graphics", graphics)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PBMapGraphicsCallback) return false
        if (unknownFields != other.unknownFields) return false
        if (graphics != other.graphics) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + graphics.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (graphics.isNotEmpty()) result += """graphics=$graphics"""
        return result.joinToString(prefix = "PBMapGraphicsCallback{", separator = ", ", postfix = "}")
    }


    companion object {
        @JvmField
        val ADAPTER: com.b.a.w<PBMapGraphicsCallback> = PBMapGraphicsCallbackAdapter(
            com.b.a.f.LENGTH_DELIMITED,
            PBMapGraphicsCallback::class,
            com.b.a.ag.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}

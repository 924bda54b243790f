/*
 * Holds seven editing flags, all false by default, in an immutable protobuf message with no
 * builder, along with unknown field bytes kept from parsing. Its companion ADAPTER is passed to
 * the Message base class, and equals, hashCode and toString each cover every flag in declaration
 * order.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class EditConfig(
    val CanEditAttributes: Boolean = false,
    val CanDelete: Boolean = false,
    val CanEditGeometry: Boolean = false,
    val CanSaveWithoutRequiredFields: Boolean = false,
    val GeometryNotAllowed: Boolean = false,
    val ObjectNotYetPersisted: Boolean = false,
    val OpenInEditMode: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EditConfig, Nothing>(ADAPTER, unknownFields) {
    // This message type has no builder.
    override fun newBuilder(): Nothing = throw AssertionError("No builder for this message")

    /**
     * Two configs are equal only when all seven flags and the retained unknown bytes match, so
     * differing unknown bytes alone make otherwise identical configs unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EditConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (CanEditAttributes != other.CanEditAttributes) return false
        if (CanDelete != other.CanDelete) return false
        if (CanEditGeometry != other.CanEditGeometry) return false
        if (CanSaveWithoutRequiredFields != other.CanSaveWithoutRequiredFields) return false
        if (GeometryNotAllowed != other.GeometryNotAllowed) return false
        if (ObjectNotYetPersisted != other.ObjectNotYetPersisted) return false
        if (OpenInEditMode != other.OpenInEditMode) return false
        return true
    }

    /**
     * Each step multiplies the running value by 37 and adds the next flag's hash, which is 1231
     * for true and 1237 for false on the JVM, so flag order matters. The result is cached in the
     * inherited hashCode field, where zero means not yet computed.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + CanEditAttributes.hashCode()
            result = result * 37 + CanDelete.hashCode()
            result = result * 37 + CanEditGeometry.hashCode()
            result = result * 37 + CanSaveWithoutRequiredFields.hashCode()
            result = result * 37 + GeometryNotAllowed.hashCode()
            result = result * 37 + ObjectNotYetPersisted.hashCode()
            result = result * 37 + OpenInEditMode.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Every flag is printed, even when false, because none of them is nullable; the output starts
     * with PBEditConfig.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """CanEditAttributes=$CanEditAttributes"""
        result += """CanDelete=$CanDelete"""
        result += """CanEditGeometry=$CanEditGeometry"""
        result += """CanSaveWithoutRequiredFields=$CanSaveWithoutRequiredFields"""
        result += """GeometryNotAllowed=$GeometryNotAllowed"""
        result += """ObjectNotYetPersisted=$ObjectNotYetPersisted"""
        result += """OpenInEditMode=$OpenInEditMode"""
        return result.joinToString(prefix = "PBEditConfig{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * Uses proto3 syntax and length-delimited encoding; this is the adapter the base class
         * relies on to encode the message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<EditConfig> = PBEditConfigAdapter(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            kc = EditConfig::class,
            syntax = Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}

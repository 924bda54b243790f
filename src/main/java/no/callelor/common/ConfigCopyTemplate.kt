/*
 * Holds two strings, a target field name and a template, as an immutable protobuf message whose
 * encoding is handled by the companion's ADAPTER. Equality and the cached hash also cover the
 * unknown fields. As a result, two messages read from bytes that carry different unrecognised
 * fields are not equal even when both strings match.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Protobuf message common.ConfigCopyTemplate from configmodel.proto, holding a target field
 * name and a template.
 */
class ConfigCopyTemplate(
    val targetField: String = "",
    val template: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ConfigCopyTemplate, Nothing>(ADAPTER, unknownFields) {

    // This message has no builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfigCopyTemplate) return false
        if (unknownFields != other.unknownFields) return false
        if (targetField != other.targetField) return false
        if (template != other.template) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is computed once and then cached in the inherited field, where 0 means it has
        // not been computed yet. A message whose hash really comes out as 0 is recomputed on every
        // call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + targetField.hashCode()
            result = result * 37 + template.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings pass through sanitize before they go into the text, and both fields are shown
        // even when empty.
        result += """targetField=${sanitize(targetField)}"""
        result += """template=${sanitize(template)}"""
        return result.joinToString(prefix = "ConfigCopyTemplate{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConfigCopyTemplate> = ConfigCopyTemplateAdapter(FieldEncoding.LENGTH_DELIMITED, ConfigCopyTemplate::class, Syntax.PROTO_3)

        private const val serialVersionUID: Long = 0L
    }
}

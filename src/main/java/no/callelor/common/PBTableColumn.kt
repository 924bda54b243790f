/*
 * Holds one table column as an immutable protobuf message: name, alias, type, a list of
 * Translation entries and unrecognised field bytes kept for re-encoding. Its ADAPTER, a
 * PBTableColumnAdapter, does all reading and writing. equals and hashCode cover every field,
 * including the unknown bytes, and the hash is cached on the base class.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBTableColumn(
    val name: String = "",
    val alias: String = "",
    val type: String = "",
    translations: List<Translation> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PBTableColumn, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder; build instances with the constructor and its defaults.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * Declared in the body rather than as a constructor val so the passed list goes through
     * immutableCopyOf first.
     */
    val translations: List<Translation> = immutableCopyOf("translations", translations)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PBTableColumn) return false
        // Unknown bytes count toward equality, so two columns with the same fields but different
        // unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (alias != other.alias) return false
        if (type != other.type) return false
        if (translations != other.translations) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash; 0 means it has not been computed yet.
        var result = super.hashCode
        // A computed hash of exactly 0 cannot be told apart from "not cached", so it is recomputed
        // on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + alias.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + translations.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Strings pass through sanitize, and translations appear only when the list is non-empty.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "name=${sanitize(name)}"
        result += "alias=${sanitize(alias)}"
        result += "type=${sanitize(type)}"
        if (translations.isNotEmpty()) result += "translations=$translations"
        return result.joinToString(prefix = "PBTableColumn{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The adapter is created with length-delimited encoding and proto3 syntax.
         */
        @JvmField
        val ADAPTER : ProtoAdapter<PBTableColumn> = PBTableColumnAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                PBTableColumn::class,
                Syntax.PROTO_3)
    }
}

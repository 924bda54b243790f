/*
 * Holds one collection record as an immutable protobuf message. It has a name, an optional global
 * id field and field list, alias and app feature strings, three repeated lists (children,
 * templates, sections), and any unknown field bytes kept from decoding. Instances are built only
 * through the constructor, because newBuilder throws. The shared ADAPTER turns them to and from
 * bytes. equals, hashCode and toString walk the same fields in the same order, so a new field must
 * be added to each of them and to the adapter.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBCollection(

        val Name: String = "",

        GlobalIdField: FieldDefinition? = null,

        Fields: FieldList? = null,

        Alias: String = "",

        AppFeature: String = "",

        Children: List<PBCollectionChild> = listOf(),

        Templates: List<PBTemplate> = listOf(),

        Sections: List<FieldSection> = listOf(),

        unknownFields: ByteString = ByteString.EMPTY
) : Message<PBCollection, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling code must create a new instance with named constructor arguments instead of copying
     * through a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    val GlobalIdField: FieldDefinition? = GlobalIdField

    val Fields: FieldList? = Fields

    val Alias: String = Alias

    val AppFeature: String = AppFeature

    /**
     * The three list properties go through immutableCopyOf, so the stored lists are read-only.
     */
    val Children: List<PBCollectionChild> = immutableCopyOf("Children", Children)

    val Templates: List<PBTemplate> = immutableCopyOf("Templates", Templates)

    val Sections: List<FieldSection> = immutableCopyOf("Sections", Sections)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PBCollection) return false
        // Unknown bytes take part in equality, so two messages with the same known fields but
        // different unknown fields are unequal. List comparisons depend on element order.
        if (unknownFields != other.unknownFields) return false
        if (Name != other.Name) return false
        if (GlobalIdField != other.GlobalIdField) return false
        if (Fields != other.Fields) return false
        if (Alias != other.Alias) return false
        if (AppFeature != other.AppFeature) return false
        if (Children != other.Children) return false
        if (Templates != other.Templates) return false
        if (Sections != other.Sections) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited field a caches the hash code; 0 means not computed yet.
        var result = hashCode
        // A hash that truly works out to 0 is never cached and is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + Name.hashCode()
            result = result * 37 + (GlobalIdField?.hashCode() ?: 0)
            result = result * 37 + (Fields?.hashCode() ?: 0)
            result = result * 37 + Alias.hashCode()
            result = result * 37 + AppFeature.hashCode()
            result = result * 37 + Children.hashCode()
            result = result * 37 + Templates.hashCode()
            result = result * 37 + Sections.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """Name=${sanitize(Name)}"""
        // Nullable fields and empty lists are left out of the text, while the three strings always
        // appear. For Name "a", Alias "b", AppFeature "c" and nothing else set, the result is
        // PBCollection{Name=a, Alias=b, AppFeature=c}.
        if (GlobalIdField != null) result += """GlobalIdField=$GlobalIdField"""
        if (Fields != null) result += """Fields=$Fields"""
        result += """Alias=${sanitize(Alias)}"""
        result += """AppFeature=${sanitize(AppFeature)}"""
        if (Children.isNotEmpty()) result += """Children=$Children"""
        if (Templates.isNotEmpty()) result += """Templates=$Templates"""
        if (Sections.isNotEmpty()) result += """Sections=$Sections"""
        return result.joinToString(prefix = "PBCollection{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PBCollection> = PBCollectionAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                PBCollection::class,
                Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}

package no.callelor.common

import okio.ByteString

class PBTemplate(
    val Name: String = "",
    val Description: String = "",
    val editConfig: EditConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : com.b.a.r(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PBTemplate) return false
        if (a() != other.a()) return false
        if (Name != other.Name) return false
        if (Description != other.Description) return false
        if (editConfig != other.editConfig) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash; 0 means it has not been computed yet.
        var result = super.a
        if (result == 0) {
            result = a().hashCode()
            result = result * 37 + Name.hashCode()
            result = result * 37 + Description.hashCode()
            result = result * 37 + (editConfig?.hashCode() ?: 0)
            super.a = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "Name=${com.b.a.a.b.a(Name)}"
        result += "Description=${com.b.a.a.b.a(Description)}"
        if (editConfig != null) result += "editConfig=$editConfig"
        return result.joinToString(prefix = "PBTemplate{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER : com.b.a.w<PBTemplate> = PBTemplateAdapter(
                com.b.a.f.LENGTH_DELIMITED,
                PBTemplate::class,
                com.b.a.ag.PROTO_3)
    }
}

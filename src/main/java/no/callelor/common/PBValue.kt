/*
 * Holds one immutable protobuf value: an int fieldId plus at most one payload, which is a string,
 * a 64-bit integer, a double, a byte string or a nested ValueTable. Instances are built only
 * through the constructor, which enforces the one-payload rule, and the shared ADAPTER in the
 * companion encodes and decodes them. equals and hashCode take unknownFields into account along
 * with every declared property, so values that differ only in unknown bytes are not equal.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import kotlin.collections.joinToString
import okio.ByteString

class PBValue(
    val fieldId: Int = 0,
    val stringVal: String? = null,
    val intVal: Long? = null,
    val doubleVal: Double? = null,
    val blobVal: ByteString? = null,
    val tableVal: ValueTable? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PBValue, Nothing>(ADAPTER, unknownFields) {
    /**
     * To change a field, construct a new PBValue; asking for a builder always fails with
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    init {
        // The value fields form a oneof: at most one of them may be set.
        require(countNonNull(stringVal, intVal, doubleVal, blobVal, tableVal) <= 1) {
            "At most one of stringVal, intVal, doubleVal, blobVal, tableVal may be non-null"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PBValue) return false
        if (unknownFields != other.unknownFields) return false
        if (fieldId != other.fieldId) return false
        if (stringVal != other.stringVal) return false
        if (intVal != other.intVal) return false
        if (doubleVal != other.doubleVal) return false
        if (blobVal != other.blobVal) return false
        if (tableVal != other.tableVal) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class; 0 means not computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next property's hash, and a null payload
            // adds 0.
            result = result * 37 + fieldId.hashCode()
            result = result * 37 + (stringVal?.hashCode() ?: 0)
            result = result * 37 + (intVal?.hashCode() ?: 0)
            result = result * 37 + (doubleVal?.hashCode() ?: 0)
            result = result * 37 + (blobVal?.hashCode() ?: 0)
            result = result * 37 + (tableVal?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // fieldId is always listed, but payloads appear only when non-null, so a default instance
        // prints as PBValue{fieldId=0}.
        val result = mutableListOf<String>()
        result += "fieldId=$fieldId"
        if (stringVal != null) result += "stringVal=${sanitize(stringVal)}"
        if (intVal != null) result += "intVal=$intVal"
        if (doubleVal != null) result += "doubleVal=$doubleVal"
        if (blobVal != null) result += "blobVal=$blobVal"
        if (tableVal != null) result += "tableVal=$tableVal"
        return result.joinToString(prefix = "PBValue{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PBValue> = PBValueAdapter(FieldEncoding.LENGTH_DELIMITED, PBValue::class, Syntax.PROTO_3)
        private const val serialVersionUID: Long = 0L
    }
}

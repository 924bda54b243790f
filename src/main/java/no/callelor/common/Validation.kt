/*
 * Describes a validation rule as an immutable proto3 message: a maximum value, a negative-number
 * flag, and at most one of a string, integer or double value. The init block rejects more than one
 * set value. That check runs on every constructor call, including those made by copy and decode,
 * so wire input that carries two of tags 2 to 4 throws while decoding. The adapter writes
 * maxIntValue and negativeNumbersAllowed only when they differ from 0 and false. It writes
 * whichever of the three optional values is non-null even when that value is zero or empty, so its
 * presence survives a round trip.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Validation(
        val maxIntValue: Long = 0,
        val stringVal: String? = null,
        val intVal: Long? = null,
        val doubleVal: Double? = null,
        val negativeNumbersAllowed: Boolean = false,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<Validation, Nothing>(ADAPTER, unknownFields) {
    init {
        // countNonNull counts the set values; for example, stringVal "a" together with intVal 5
        // gives 2 and fails with IllegalArgumentException.
        require(countNonNull(stringVal, intVal, doubleVal) <= 1) {
            "At most one of stringVal, intVal, doubleVal may be non-null"
        }
    }

    /**
     * No builder is available; derive changed rules with copy, which also runs the init check
     * again.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    fun copy(
            maxIntValue: Long = this.maxIntValue,
            stringVal: String? = this.stringVal,
            intVal: Long? = this.intVal,
            doubleVal: Double? = this.doubleVal,
            negativeNumbersAllowed: Boolean = this.negativeNumbersAllowed,
            unknownFields: ByteString = this.unknownFields
    ): Validation = Validation(maxIntValue, stringVal, intVal, doubleVal, negativeNumbersAllowed,
            unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Validation) return false
        if (unknownFields != other.unknownFields) return false
        if (maxIntValue != other.maxIntValue) return false
        if (stringVal != other.stringVal) return false
        if (intVal != other.intVal) return false
        if (doubleVal != other.doubleVal) return false
        if (negativeNumbersAllowed != other.negativeNumbersAllowed) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same caching scheme as the other messages: 0 in hashCode means unset, and a
        // null optional value adds 0 to the sum.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + maxIntValue.hashCode()
            result = result * 37 + (stringVal?.hashCode() ?: 0)
            result = result * 37 + (intVal?.hashCode() ?: 0)
            result = result * 37 + (doubleVal?.hashCode() ?: 0)
            result = result * 37 + negativeNumbersAllowed.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """maxIntValue=$maxIntValue"""
        // Only non-null optional values are listed, so the output shows which of the three is set.
        if (stringVal != null) result += """stringVal=${sanitize(stringVal)}"""
        if (intVal != null) result += """intVal=$intVal"""
        if (doubleVal != null) result += """doubleVal=$doubleVal"""
        result += """negativeNumbersAllowed=$negativeNumbersAllowed"""
        return result.joinToString(prefix = "PBValidation{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Validation> = object : ProtoAdapter<Validation>(
                FieldEncoding.LENGTH_DELIMITED,
                Validation::class,
                "type.googleapis.com/common.PBValidation",
                PROTO_3,
                null,
                "db.proto"
        ) {
            // A null optional value adds 0 here because the tag-taking size call skips null. For
            // example, maxIntValue 300 adds 3 bytes (1 tag byte, 2 varint bytes), a doubleVal adds
            // 9 (1 tag byte, 8 fixed bytes) and a true flag adds 2.
            override fun encodedSize(`value`: Validation): Int {
                var size = value.unknownFields.size
                if (value.maxIntValue != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.maxIntValue)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.stringVal)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.intVal)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.doubleVal)
                if (value.negativeNumbersAllowed != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.negativeNumbersAllowed)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: Validation) {
                if (value.maxIntValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.maxIntValue)
                // The flag is written before tags 2 to 4 here; decode matches fields by tag, so
                // their order on the wire does not change the result.
                if (value.negativeNumbersAllowed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.negativeNumbersAllowed)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stringVal)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.intVal)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.doubleVal)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written in reverse into a prepending writer, which gives the same byte
            // order as the forward encoder: 1, 5, 2, 3, 4, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: Validation) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.doubleVal)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.intVal)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stringVal)
                if (value.negativeNumbersAllowed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.negativeNumbersAllowed)
                if (value.maxIntValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.maxIntValue)
            }

            override fun decode(reader: ProtoReader): Validation {
                var maxIntValue: Long = 0
                var stringVal: String? = null
                var intVal: Long? = null
                var doubleVal: Double? = null
                var negativeNumbersAllowed: Boolean = false
                // Each optional variable stays null unless its tag appears, which keeps absent
                // distinct from zero; a repeated tag keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> maxIntValue = ProtoAdapter.INT64.decode(reader)
                        2 -> stringVal = ProtoAdapter.STRING.decode(reader)
                        3 -> intVal = ProtoAdapter.INT64.decode(reader)
                        4 -> doubleVal = ProtoAdapter.DOUBLE.decode(reader)
                        5 -> negativeNumbersAllowed = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Validation(
                        maxIntValue = maxIntValue,
                        stringVal = stringVal,
                        intVal = intVal,
                        doubleVal = doubleVal,
                        negativeNumbersAllowed = negativeNumbersAllowed,
                        unknownFields = unknownFields
                )
            }

            // Strips only unknownFields; every declared field, stringVal included, is kept in the
            // redacted copy.
            override fun redact(`value`: Validation): Validation = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L
    }
}

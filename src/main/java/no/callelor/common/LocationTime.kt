/*
 * Holds a proto3 time-of-day message: a validity flag on tag 1 and hour, minute, second and
 * millisecond on tags 2 to 5, plus any unrecognized bytes. Its nested ADAPTER does all
 * serialization. It skips any field at its default of false or 0 and restores those defaults on
 * decode, so a zero component and an absent one look the same on the wire. Any Int is accepted for
 * each component, and unknown tags are kept and written back after the known fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class LocationTime(
        val valid: Boolean = false,
        val hour: Int = 0,
        val minute: Int = 0,
        val second: Int = 0,
        val millisecond: Int = 0,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<LocationTime, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders always throw, so a changed value means constructing a new instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LocationTime> = object : ProtoAdapter<LocationTime>(
                FieldEncoding.LENGTH_DELIMITED,
                LocationTime::class,
                "type.googleapis.com/common.PBLocationTime",
                Syntax.PROTO_3,
                null,
                "db.proto"
        ) {
            // Example: valid true, hour 13, minute 5, second 0 and millisecond 250 size to 2 + 2 +
            // 2 + 0 + 3 = 9 bytes. 250 needs a two-byte varint, and second is skipped at zero.
            override fun encodedSize(value: LocationTime): Int {
                var size = value.unknownFields.size
                if (value.valid != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.valid)
                // INT32 sign-extends negatives, so an hour of -1 would take 11 bytes: one tag byte
                // and a ten-byte varint.
                if (value.hour != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.hour)
                if (value.minute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.minute)
                if (value.second != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.second)
                if (value.millisecond != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.millisecond)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LocationTime) {
                if (value.valid != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.valid)
                if (value.hour != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.hour)
                if (value.minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.minute)
                if (value.second != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.second)
                if (value.millisecond != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.millisecond)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written from tag 5 down to 1 after the unknown bytes because the reverse
            // writer prepends, which yields the forward encode's byte order.
            override fun encode(reverseWriter: ReverseProtoWriter, value: LocationTime) {
                reverseWriter.writeBytes(value.unknownFields)
                if (value.millisecond != 0) ProtoAdapter.INT32.encodeWithTag(reverseWriter, 5, value.millisecond)
                if (value.second != 0) ProtoAdapter.INT32.encodeWithTag(reverseWriter, 4, value.second)
                if (value.minute != 0) ProtoAdapter.INT32.encodeWithTag(reverseWriter, 3, value.minute)
                if (value.hour != 0) ProtoAdapter.INT32.encodeWithTag(reverseWriter, 2, value.hour)
                if (value.valid != false) ProtoAdapter.BOOL.encodeWithTag(reverseWriter, 1, value.valid)
            }

            override fun decode(reader: ProtoReader): LocationTime {
                var valid: Boolean = false
                var hour: Int = 0
                var minute: Int = 0
                var second: Int = 0
                var millisecond: Int = 0
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // Scalar tags overwrite, so the last occurrence of a repeated tag wins.
                    when (tag) {
                        1 -> valid = ProtoAdapter.BOOL.decode(reader)
                        2 -> hour = ProtoAdapter.INT32.decode(reader)
                        3 -> minute = ProtoAdapter.INT32.decode(reader)
                        4 -> second = ProtoAdapter.INT32.decode(reader)
                        5 -> millisecond = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // Arguments are positional, so their order must track the constructor's parameter
                // order. Swapping two Int parameters there would still compile but mix up the
                // values.
                return LocationTime(
                        valid,
                        hour,
                        minute,
                        second,
                        millisecond,
                        unknownFields
                )
            }

            override fun redact(value: LocationTime): LocationTime = throw UnsupportedOperationException()
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Two instances are equal only when their unknown bytes match too, so decoding input with
     * extra tags yields a value unequal to one built from the known fields alone.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocationTime) return false
        return unknownFields == other.unknownFields &&
                valid == other.valid &&
                hour == other.hour &&
                minute == other.minute &&
                second == other.second &&
                millisecond == other.millisecond
    }

    /**
     * The hash is cached in super.hashCode, and zero marks it as not computed, so a true zero hash
     * is recomputed on each call. Each field is folded in with the multiplier 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + valid.hashCode()
            result = result * 37 + hour.hashCode()
            result = result * 37 + minute.hashCode()
            result = result * 37 + second.hashCode()
            result = result * 37 + millisecond.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Unlike encoding, toString lists every field, defaults included, e.g.
     * PBLocationTime{valid=false, hour=0, minute=0, second=0, millisecond=0} for a default
     * instance.
     */
    override fun toString(): String {
        val builder = mutableListOf<String>()
        builder += "valid=$valid"
        builder += "hour=$hour"
        builder += "minute=$minute"
        builder += "second=$second"
        builder += "millisecond=$millisecond"
        return builder.joinToString(prefix = "PBLocationTime{", separator = ", ", postfix = "}")
    }
}

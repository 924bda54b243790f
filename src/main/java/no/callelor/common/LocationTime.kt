package no.callelor.common

import com.squareup.wire.Message
import okio.ByteString

class LocationTime(
        val valid: Boolean = false,
        val hour: Int = 0,
        val minute: Int = 0,
        val second: Int = 0,
        val millisecond: Int = 0,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<LocationTime, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    companion object {
        @JvmField
        val ADAPTER: com.b.a.w<LocationTime> = object : com.b.a.w<LocationTime>(
                com.b.a.f.LENGTH_DELIMITED,
                LocationTime::class,
                "type.googleapis.com/common.PBLocationTime",
                com.b.a.ag.PROTO_3,
                null,
                "db.proto"
        ) {
            override fun a(value: LocationTime): Int {
                var size = value.unknownFields.size
                if (value.valid != false) size += com.b.a.w.b.a(1, value.valid)
                if (value.hour != 0) size += com.b.a.w.c.a(2, value.hour)
                if (value.minute != 0) size += com.b.a.w.c.a(3, value.minute)
                if (value.second != 0) size += com.b.a.w.c.a(4, value.second)
                if (value.millisecond != 0) size += com.b.a.w.c.a(5, value.millisecond)
                return size
            }

            override fun a(writer: com.b.a.ab, value: LocationTime) {
                if (value.valid != false) com.b.a.w.b.a(writer, 1, value.valid)
                if (value.hour != 0) com.b.a.w.c.a(writer, 2, value.hour)
                if (value.minute != 0) com.b.a.w.c.a(writer, 3, value.minute)
                if (value.second != 0) com.b.a.w.c.a(writer, 4, value.second)
                if (value.millisecond != 0) com.b.a.w.c.a(writer, 5, value.millisecond)
                writer.a(value.unknownFields)
            }

            override fun a(reverseWriter: com.b.a.ae, value: LocationTime) {
                reverseWriter.a(value.unknownFields)
                if (value.millisecond != 0) com.b.a.w.c.a(reverseWriter, 5, value.millisecond)
                if (value.second != 0) com.b.a.w.c.a(reverseWriter, 4, value.second)
                if (value.minute != 0) com.b.a.w.c.a(reverseWriter, 3, value.minute)
                if (value.hour != 0) com.b.a.w.c.a(reverseWriter, 2, value.hour)
                if (value.valid != false) com.b.a.w.b.a(reverseWriter, 1, value.valid)
            }

            override fun a(reader: com.b.a.V): LocationTime {
                var valid: Boolean = false
                var hour: Int = 0
                var minute: Int = 0
                var second: Int = 0
                var millisecond: Int = 0
                val token = reader.a()
                while (true) {
                    val tag = reader.b()
                    if (tag == -1) break
                    when (tag) {
                        1 -> valid = com.b.a.w.b.a(reader)
                        2 -> hour = com.b.a.w.c.a(reader)
                        3 -> minute = com.b.a.w.c.a(reader)
                        4 -> second = com.b.a.w.c.a(reader)
                        5 -> millisecond = com.b.a.w.c.a(reader)
                        else -> reader.a(tag)
                    }
                }
                val unknownFields = reader.a(token)
                return LocationTime(
                        valid,
                        hour,
                        minute,
                        second,
                        millisecond,
                        unknownFields
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }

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

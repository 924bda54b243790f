/*
 * Represents a topic and message-text pair as an immutable proto3 message, with a Wire adapter
 * that measures, writes and parses it. Values go in through the constructor or copy and out
 * through the adapter's encode methods. They come back in through decode, which builds a new
 * instance. Empty strings are the defaults and are not written, so an absent tag decodes to empty,
 * while unrecognised tags are carried in unknownFields and written after the known ones.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UserMessageCallback(
        val topic: String = "",
        val message: String = "",
        unknownFields: ByteString = ByteString.EMPTY
) : Message<UserMessageCallback, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling newBuilder always throws; copy with named arguments is the way to derive a changed
     * callback.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    fun copy(
            topic: String = this.topic,
            message: String = this.message,
            unknownFields: ByteString = this.unknownFields
    ): UserMessageCallback = UserMessageCallback(topic, message, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserMessageCallback) return false
        if (unknownFields != other.unknownFields) return false
        if (topic != other.topic) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Caches the combined hash in Message's hashCode field, multiplying by 37 before adding each
     * next field; a result of 0 looks uncached and is recomputed.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + topic.hashCode()
            result = result * 37 + message.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """topic=${sanitize(topic)}"""
        result += """message=${sanitize(message)}"""
        return result.joinToString(prefix = "PBUserMessageCallback{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserMessageCallback> = object : ProtoAdapter<UserMessageCallback>(
                FieldEncoding.LENGTH_DELIMITED,
                UserMessageCallback::class,
                "type.googleapis.com/common.PBUserMessageCallback",
                PROTO_3,
                null,
                "db.proto"
        ) {
            // For topic "news" the string adds 1 tag byte, 1 length byte and 4 text bytes, 6 in
            // all; empty strings add nothing.
            override fun encodedSize(`value`: UserMessageCallback): Int {
                var size = value.unknownFields.size
                if (value.topic != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.topic)
                if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: UserMessageCallback) {
                if (value.topic != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.topic)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                writer.writeBytes(value.unknownFields)
            }

            // Fields go in last to first because the reverse writer prepends, which leaves tag 1,
            // then tag 2, then the unknown bytes in the output.
            override fun encode(writer: ReverseProtoWriter, `value`: UserMessageCallback) {
                writer.writeBytes(value.unknownFields)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                if (value.topic != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.topic)
            }

            override fun decode(reader: ProtoReader): UserMessageCallback {
                var topic: String = ""
                var message: String = ""
                // Tags other than 1 and 2 are read into the unknown-field buffer that forEachTag
                // returns, so they survive a decode and re-encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> topic = ProtoAdapter.STRING.decode(reader)
                        2 -> message = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserMessageCallback(
                        topic = topic,
                        message = message,
                        unknownFields = unknownFields
                )
            }

            // Drops only the preserved unknown bytes; topic and message pass through unchanged.
            override fun redact(`value`: UserMessageCallback): UserMessageCallback = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Encodes and decodes LocationStatus as proto3, with the status enum on tag 1, the text on tag 2
 * and the flag on tag 3. Each field is skipped when it equals its default of STATUS_SUCCESS, empty
 * text or false, and decode starts from those defaults. Unrecognized tags, and enum numbers
 * StatusCode.ADAPTER cannot map, end up in unknownFields, which both encode paths emit after the
 * known fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

internal class LocationStatusAdapter(
		fieldEncoding: FieldEncoding,
		messageType: kotlin.reflect.KClass<LocationStatus>,
		syntax: Syntax
): ProtoAdapter<LocationStatus>(
		fieldEncoding, messageType, "type.googleapis.com/common.PBLocationStatus", syntax, null, "db.proto"
) {
	override fun encodedSize(value: LocationStatus): Int {
		var size = value.unknownFields.size
		// encodedSize must mirror the skip conditions in encode. An enum is sized as a varint of
		// its number, so a constant numbered 3 on tag 1 costs two bytes.
		if (value.type != StatusCode.STATUS_SUCCESS) size += StatusCode.ADAPTER.encodedSizeWithTag(1, value.type)
		if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
		if (value.isSuccess != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isSuccess)
		return size
	}

	override fun encode(writer: ProtoWriter, value: LocationStatus) {
		if (value.type != StatusCode.STATUS_SUCCESS) StatusCode.ADAPTER.encodeWithTag(writer, 1, value.type)
		if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
		if (value.isSuccess != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isSuccess)
		writer.writeBytes(value.unknownFields)
	}

	/**
	 * Fields go from tag 3 down to 1, with the unknown bytes first, because the reverse writer
	 * prepends each write.
	 */
	override fun encode(reverseWriter: ReverseProtoWriter, value: LocationStatus) {
		reverseWriter.writeBytes(value.unknownFields)
		if (value.isSuccess != false) ProtoAdapter.BOOL.encodeWithTag(reverseWriter, 3, value.isSuccess)
		if (value.message != "") ProtoAdapter.STRING.encodeWithTag(reverseWriter, 2, value.message)
		if (value.type != StatusCode.STATUS_SUCCESS) StatusCode.ADAPTER.encodeWithTag(reverseWriter, 1, value.type)
	}

	override fun decode(reader: ProtoReader): LocationStatus {
		var type: StatusCode = StatusCode.STATUS_SUCCESS
		var message: String = ""
		var isSuccess: Boolean = false
		val token = reader.beginMessage()
		while (true) {
			val tag = reader.nextTag()
			if (tag == -1) break
			when (tag) {
				// When the number is unmapped, type keeps its prior value, which is STATUS_SUCCESS
				// if no earlier tag 1 decoded. The raw number is then written back from
				// unknownFields on encode rather than dropped. For example, an unmapped 7 leaves
				// type at STATUS_SUCCESS and still re-encodes as 7.
				1 -> try {
					type = StatusCode.ADAPTER.decode(reader)
				} catch (e: ProtoAdapter.EnumConstantNotFoundException) {
					// An unrecognized enum value is kept as an unknown field.
					reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
				}
				2 -> message = ProtoAdapter.STRING.decode(reader)
				3 -> isSuccess = ProtoAdapter.BOOL.decode(reader)
				else -> reader.readUnknownField(tag)
			}
		}
		val unknownFields = reader.endMessageAndGetUnknownFields(token)

		return LocationStatus(
				type = type,
				message = message,
				isSuccess = isSuccess,
				unknownFields = unknownFields
		)
	}

	override fun redact(value: LocationStatus): LocationStatus = throw UnsupportedOperationException()
}

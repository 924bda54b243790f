/*
 * Encodes and decodes FieldSection as proto3, with id on tag 1 and title, subTitle and notes on
 * tags 2 to 4. A field at its default of 0 or empty is skipped when sizing and writing, and decode
 * starts from the same defaults, so an omitted field reads back unchanged. encodedSize must skip
 * exactly the fields that encode skips, or the computed length disagrees with the bytes written.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

internal class FieldSectionAdapter(
		fieldEncoding: FieldEncoding,
		messageType: kotlin.reflect.KClass<FieldSection>,
		syntax: Syntax
): ProtoAdapter<FieldSection>(
		fieldEncoding, messageType, "type.googleapis.com/common.PBFieldSection", syntax, null, "db.proto"
) {
	/**
	 * Example: id 5 and title "abc" give 2 bytes for tag 1 (one tag byte, one varint byte) plus 5
	 * for tag 2 (tag, length, three characters), so 7 plus the unknown bytes.
	 */
	override fun encodedSize(value: FieldSection): Int {
		var size = value.unknownFields.size
		if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
		if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
		if (value.subTitle != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.subTitle)
		if (value.notes != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.notes)
		return size
	}

	override fun encode(writer: ProtoWriter, value: FieldSection) {
		if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
		if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
		if (value.subTitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subTitle)
		if (value.notes != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.notes)
		writer.writeBytes(value.unknownFields)
	}

	/**
	 * Fields go in descending tag order because the reverse writer prepends each write, which
	 * produces the same byte order as the forward encode.
	 */
	override fun encode(reverseWriter: ReverseProtoWriter, value: FieldSection) {
		reverseWriter.writeBytes(value.unknownFields)
		if (value.notes != "") ProtoAdapter.STRING.encodeWithTag(reverseWriter, 4, value.notes)
		if (value.subTitle != "") ProtoAdapter.STRING.encodeWithTag(reverseWriter, 3, value.subTitle)
		if (value.title != "") ProtoAdapter.STRING.encodeWithTag(reverseWriter, 2, value.title)
		if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(reverseWriter, 1, value.id)
	}

	override fun decode(reader: ProtoReader): FieldSection {
		var id: Int = 0
		var title: String = ""
		var subTitle: String = ""
		var notes: String = ""
		val token = reader.beginMessage()
		while (true) {
			val tag = reader.nextTag()
			if (tag == -1) break
			// If a tag repeats in the input, the later value overwrites the earlier one.
			when (tag) {
				1 -> id = ProtoAdapter.INT32.decode(reader)
				2 -> title = ProtoAdapter.STRING.decode(reader)
				3 -> subTitle = ProtoAdapter.STRING.decode(reader)
				4 -> notes = ProtoAdapter.STRING.decode(reader)
				else -> reader.readUnknownField(tag)
			}
		}
		val unknownFields = reader.endMessageAndGetUnknownFields(token)

		return FieldSection(
				id = id,
				title = title,
				subTitle = subTitle,
				notes = notes,
				unknownFields = unknownFields
		)
	}

	override fun redact(value: FieldSection): FieldSection = throw UnsupportedOperationException()
}

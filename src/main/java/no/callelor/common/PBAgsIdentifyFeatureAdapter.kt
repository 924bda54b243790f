/*
 * Wire adapter for PBAgsIdentifyFeature in proto3 form. Scalar fields equal to their default are
 * skipped on write and come back as defaults on read, repeated fields are written element by
 * element, and unknown fields are carried through as raw bytes. encodedSize must match encode byte
 * for byte, because the length prefix of an enclosing message is taken from it. The reverse encode
 * writes the same fields in the opposite order. Field number 9 is not handled, so it is read as an
 * unknown field.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Adapter for [PBAgsIdentifyFeature] messages.
 */
@SuppressWarnings("KDocMissingDocumentation", "CAST_NEVER_SUCCEEDS")
class PBAgsIdentifyFeatureAdapter internal constructor(
		fieldEncoding: FieldEncoding,
		type: KClass<PBAgsIdentifyFeature>,
		syntax: Syntax
) : ProtoAdapter<PBAgsIdentifyFeature>(fieldEncoding, type, "type.googleapis.com/common.PBAgsIdentifyFeature", syntax, null, "db.proto") {
	
	override fun encodedSize(value: PBAgsIdentifyFeature): Int {
		var size = value.unknownFields.size
		// A present string costs a key, a length and its bytes. For example, Title "ab" under tag
		// 1 adds 1 + 1 + 2 = 4 bytes.
		if (value.Title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.Title)
		// Repeated fields are always passed on, because an empty list sizes and writes as nothing.
		size += StringValuePair.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Attributes)
		if (value.Geom != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.Geom)
		if (value.Collection != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.Collection)
		if (value.GlobalId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.GlobalId)
		if (value.editConfig != null) size += EditConfig.ADAPTER.encodedSizeWithTag(6, value.editConfig)
		if (value.EsriSymbolJson != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.EsriSymbolJson)
		if (value.Subtitle != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.Subtitle)
		// Tag 10 still fits in a one-byte key, because 10 shifted left by 3 bits plus wire type 2
		// gives 82.
		size += OverviewMapButton.ADAPTER.asRepeated().encodedSizeWithTag(10, value.OverviewMapButtons)
		return size
	}
	override fun encode(writer: ProtoWriter, value: PBAgsIdentifyFeature) {
		if (value.Title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Title)
		StringValuePair.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Attributes)
		if (value.Geom != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.Geom)
		if (value.Collection != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Collection)
		if (value.GlobalId != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.GlobalId)
		if (value.editConfig != null) EditConfig.ADAPTER.encodeWithTag(writer, 6, value.editConfig)
		if (value.EsriSymbolJson != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.EsriSymbolJson)
		if (value.Subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Subtitle)
		OverviewMapButton.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.OverviewMapButtons)
		// Unknown fields go last so that they follow the known fields when the message is encoded
		// again.
		writer.writeBytes(value.unknownFields)
	}
	override fun encode(writer: ReverseProtoWriter, value: PBAgsIdentifyFeature) {
		// ReverseProtoWriter builds the output from the end. Writing unknown fields first and tag
		// 1 last therefore gives the same byte order as the forward encode.
		writer.writeBytes(value.unknownFields)
		OverviewMapButton.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.OverviewMapButtons)
		if (value.Subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Subtitle)
		if (value.EsriSymbolJson != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.EsriSymbolJson)
		if (value.editConfig != null) EditConfig.ADAPTER.encodeWithTag(writer, 6, value.editConfig)
		if (value.GlobalId != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.GlobalId)
		if (value.Collection != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Collection)
		if (value.Geom != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.Geom)
		StringValuePair.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Attributes)
		if (value.Title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Title)
	}
	override fun decode(reader: ProtoReader): PBAgsIdentifyFeature {
		var title: String = ""
		val attributes = mutableListOf<StringValuePair>()
		var geom: ByteString = ByteString.EMPTY
		var collection: String = ""
		var globalId: String = ""
		var editConfig: EditConfig? = null
		var esriSymbolJson: String = ""
		var subtitle: String = ""
		val overviewMapButtons = mutableListOf<OverviewMapButton>()
		// The token from beginMessage must be passed back to endMessageAndGetUnknownFields, which
		// then returns the bytes skipped by readUnknownField.
		val unknownFields = reader.beginMessage()
		while (true) {
			val tag = reader.nextTag()
			when (tag) {
				-1 -> break
				1 -> title = ProtoAdapter.STRING.decode(reader)
				// Repeated occurrences of a list field are appended. A repeated scalar or
				// editConfig tag overwrites the earlier value, so the last one wins.
				2 -> attributes.add(StringValuePair.ADAPTER.decode(reader))
				3 -> geom = ProtoAdapter.BYTES.decode(reader)
				4 -> collection = ProtoAdapter.STRING.decode(reader)
				5 -> globalId = ProtoAdapter.STRING.decode(reader)
				6 -> editConfig = EditConfig.ADAPTER.decode(reader)
				7 -> esriSymbolJson = ProtoAdapter.STRING.decode(reader)
				8 -> subtitle = ProtoAdapter.STRING.decode(reader)
				10 -> overviewMapButtons.add(OverviewMapButton.ADAPTER.decode(reader))
				else -> reader.readUnknownField(tag)
			}
		}
		// Fields that never appeared keep their starting defaults, which matches what encode
		// leaves out.
		return PBAgsIdentifyFeature(
				Title = title,
				Attributes = attributes,
				Geom = geom,
				Collection = collection,
				GlobalId = globalId,
				editConfig = editConfig,
				EsriSymbolJson = esriSymbolJson,
				Subtitle = subtitle,
				OverviewMapButtons = overviewMapButtons,
				unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
		)
	}

	/**
	 * Calling redact always throws UnsupportedOperationException.
	 */
	override fun redact(value: PBAgsIdentifyFeature): PBAgsIdentifyFeature = throw UnsupportedOperationException()
}

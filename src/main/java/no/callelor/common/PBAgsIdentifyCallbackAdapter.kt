/*
 * Wire adapter that reads and writes a PBAgsIdentifyCallback as a protobuf message. The message
 * holds repeated PBAgsIdentifyFeature entries under field 1, and each entry is handed to
 * PBAgsIdentifyFeature.ADAPTER. Fields the adapter does not recognise are kept as raw bytes.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

	class PBAgsIdentifyCallbackAdapter internal constructor(fieldEncoding: FieldEncoding, type: KClass<PBAgsIdentifyCallback>, syntax: Syntax) : ProtoAdapter<PBAgsIdentifyCallback>(fieldEncoding, type, "type.googleapis.com/common.PBAgsIdentifyCallback", syntax, null, "db.proto") {
		
		override fun encodedSize(value: PBAgsIdentifyCallback): Int {
			// An empty features list adds zero bytes, so an empty callback with no unknown fields
			// has size 0.
			var size = value.unknownFields.size + PBAgsIdentifyFeature.ADAPTER.asRepeated().encodedSizeWithTag(1, value.features)
			return size
		}
		
		override fun encode(writer: ProtoWriter, value: PBAgsIdentifyCallback) {
			PBAgsIdentifyFeature.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.features)
			writer.writeBytes(value.unknownFields)
		}
		
		/**
		 * The reverse writer fills the output from the end. Writing unknown fields first here
		 * places them after field 1, which matches the forward encode.
		 */
		override fun encode(writer: ReverseProtoWriter, value: PBAgsIdentifyCallback) {
			writer.writeBytes(value.unknownFields)
			PBAgsIdentifyFeature.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.features)
		}
		
		override fun decode(reader: ProtoReader): PBAgsIdentifyCallback {
			var features = mutableListOf<PBAgsIdentifyFeature>()
			val unknownFields = reader.beginMessage()
			while (true) {
				val tag = reader.nextTag()
				when (tag) {
					-1 -> break
					// Each occurrence of field 1 appends one feature. Any other tag is kept by the
					// reader and returned later by endMessageAndGetUnknownFields.
					1 -> features.add(PBAgsIdentifyFeature.ADAPTER.decode(reader))
					else -> reader.readUnknownField(tag)
				}
			}
			return PBAgsIdentifyCallback(
					features = features,
					unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
			)
		}

		/**
		 * Calling redact always throws UnsupportedOperationException.
		 */
		override fun redact(value: PBAgsIdentifyCallback): PBAgsIdentifyCallback = throw UnsupportedOperationException()
	}

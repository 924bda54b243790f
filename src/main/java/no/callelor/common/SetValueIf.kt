/*
 * Defines an immutable proto3 message with three optional nested fields, a PBCondition under tag 1
 * and two NamedValue messages under tags 2 and 3, plus unrecognised bytes kept as unknownFields.
 * The companion ADAPTER sizes, writes and reads the message, and each of its methods skips null
 * fields, so an unset field is never written and decodes back as null.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import java.util.ArrayList
import okio.ByteString

class SetValueIf (
					val ifValueIs: PBCondition? = null,
					val thenSetValue: NamedValue? = null,
					val elseSetValue: NamedValue? = null,
					unknownFields: ByteString = ByteString.EMPTY
) : Message<SetValueIf, Nothing>(ADAPTER, unknownFields)  {

	// Builders are not supported for this message
	override fun newBuilder(): Nothing = throw AssertionError()

	override fun equals(other: Any?): Boolean {
		if (other === this)
			return true
		if (other !is SetValueIf)
			return false
		if (unknownFields != other.unknownFields)
			return false
		if (ifValueIs != other.ifValueIs)
			return false
		if (thenSetValue != other.thenSetValue)
			return false
		if (elseSetValue != other.elseSetValue)
			return false

		return true
	}

	override fun hashCode(): Int {
		// The hash is cached in the base class field, with 0 meaning not yet computed, so a hash
		// that truly comes out as 0 is recomputed on each call.
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			// Each step computes result * 37 plus the field's hash, or 0 for null; with
			// unknownFields hash u and only ifValueIs set with hash c, the result is (u*37 +
			// c)*37*37.
			result = result * 37 + (ifValueIs?.hashCode() ?: 0)
			result = result * 37 + (thenSetValue?.hashCode() ?: 0)
			result = result * 37 + (elseSetValue?.hashCode() ?: 0)
			super.hashCode = result
		}

		return result
	}

	override fun toString() : String {
		val result = ArrayList<String>()

		// Null fields are left out, so an empty message prints as PBSetValueIf{}; unknownFields
		// are never printed.
		ifValueIs?.let{result.add("ifValueIs=$it")}
		thenSetValue?.let{result.add("thenSetValue=$it")}
		elseSetValue?.let{result.add("elseSetValue=$it")}

		return result.joinToString(", ", "PBSetValueIf{", "}")
	}


	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<SetValueIf> = object : ProtoAdapter<SetValueIf>(
				FieldEncoding.LENGTH_DELIMITED,
				SetValueIf::class,
				"type.googleapis.com/common.PBSetValueIf",
				Syntax.PROTO_3,
				null,
				"db.proto") {
			// The null checks here must match those in both encode methods, or the size used as a
			// nested length prefix would disagree with the bytes actually written.
			override fun encodedSize(value: SetValueIf): Int {
				var size = value.unknownFields.size
				if (value.ifValueIs != null)
					size += PBCondition.ADAPTER.encodedSizeWithTag(1, value.ifValueIs)
				if (value.thenSetValue != null)
					size += NamedValue.ADAPTER.encodedSizeWithTag(2, value.thenSetValue)
				if (value.elseSetValue != null)
					size += NamedValue.ADAPTER.encodedSizeWithTag(3, value.elseSetValue)
				return size
			}

			override fun encode(writer: ProtoWriter, value: SetValueIf) {
				if (value.ifValueIs != null)
					PBCondition.ADAPTER.encodeWithTag(writer, 1, value.ifValueIs)
				if (value.thenSetValue != null)
					NamedValue.ADAPTER.encodeWithTag(writer, 2, value.thenSetValue)
				if (value.elseSetValue != null)
					NamedValue.ADAPTER.encodeWithTag(writer, 3, value.elseSetValue)
				writer.writeBytes(value.unknownFields)
			}

			// ReverseProtoWriter fills its buffer from the end, so writing unknownFields first and
			// then tags 3, 2, 1 gives the forward order: tags 1, 2, 3, then unknown fields.
			override fun encode(writer: ReverseProtoWriter, value: SetValueIf) {
				writer.writeBytes(value.unknownFields)
				if (value.elseSetValue != null)
					NamedValue.ADAPTER.encodeWithTag(writer, 3, value.elseSetValue)
				if (value.thenSetValue != null)
					NamedValue.ADAPTER.encodeWithTag(writer, 2, value.thenSetValue)
				if (value.ifValueIs != null)
					PBCondition.ADAPTER.encodeWithTag(writer, 1, value.ifValueIs)
			}

			override fun decode(reader: ProtoReader): SetValueIf {
				var ifValueIs: PBCondition? = null
				var thenSetValue: NamedValue? = null
				var elseSetValue: NamedValue? = null
				val token = reader.beginMessage()
				while (true) {
					val tag = reader.nextTag()
					when (tag) {
						-1 -> break
						// tag 1
						1 -> {

							// A repeated tag replaces the earlier value here, and the same holds
							// for tags 2 and 3, so the last occurrence wins.
							ifValueIs = PBCondition.ADAPTER.decode(reader)
						}
						// tag 2
						2 -> {

							thenSetValue = NamedValue.ADAPTER.decode(reader)
						}
						// tag 3
						3 -> {

							elseSetValue = NamedValue.ADAPTER.decode(reader)
						}
						else -> {
							// Other tags are kept by the reader and returned below as
							// unknownFields, so they are written back after the known fields on
							// encode.
							reader.readUnknownField(tag)
						}
					}
				}
				val unknownFields = reader.endMessageAndGetUnknownFields(token)
				return SetValueIf(
						ifValueIs = ifValueIs,
						thenSetValue = thenSetValue,
						elseSetValue = elseSetValue,
						unknownFields = unknownFields
				)
			}

			// Redaction is not supported for this message
			override fun redact(value: SetValueIf): SetValueIf = throw UnsupportedOperationException()
		}
	}



}

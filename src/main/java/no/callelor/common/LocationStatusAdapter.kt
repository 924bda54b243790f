package no.callelor.common

internal class LocationStatusAdapter(
		fieldEncoding: com.b.a.f,
		messageType: kotlin.reflect.KClass<LocationStatus>,
		syntax: com.b.a.ag
): com.b.a.w<LocationStatus>(
		fieldEncoding, messageType, "type.googleapis.com/common.PBLocationStatus", syntax, null, "db.proto"
) {
	override fun a(value: LocationStatus): Int {
		var size = value.unknownFields.size
		if (value.type != StatusCode.STATUS_SUCCESS) size += StatusCode.ADAPTER.a(1, value.type)
		if (value.message != "") size += com.b.a.w.k.a(2, value.message)
		if (value.isSuccess != false) size += com.b.a.w.b.a(3, value.isSuccess)
		return size
	}

	override fun a(writer: com.b.a.ab, value: LocationStatus) {
		if (value.type != StatusCode.STATUS_SUCCESS) StatusCode.ADAPTER.a(writer, 1, value.type)
		if (value.message != "") com.b.a.w.k.a(writer, 2, value.message)
		if (value.isSuccess != false) com.b.a.w.b.a(writer, 3, value.isSuccess)
		writer.a(value.unknownFields)
	}

	override fun a(reverseWriter: com.b.a.ae, value: LocationStatus) {
		reverseWriter.a(value.unknownFields)
		if (value.isSuccess != false) com.b.a.w.b.a(reverseWriter, 3, value.isSuccess)
		if (value.message != "") com.b.a.w.k.a(reverseWriter, 2, value.message)
		if (value.type != StatusCode.STATUS_SUCCESS) StatusCode.ADAPTER.a(reverseWriter, 1, value.type)
	}

	override fun a(reader: com.b.a.V): LocationStatus {
		var type: StatusCode = StatusCode.STATUS_SUCCESS
		var message: String = ""
		var isSuccess: Boolean = false
		val token = reader.a()
		while (true) {
			val tag = reader.b()
			if (tag == -1) break
			when (tag) {
				1 -> try {
					type = StatusCode.ADAPTER.a(reader)
				} catch (e: com.b.a.z) {
					// An unrecognized enum value is kept as an unknown field.
					reader.a(tag, com.b.a.f.VARINT, e.value.toLong())
				}
				2 -> message = com.b.a.w.k.a(reader)
				3 -> isSuccess = com.b.a.w.b.a(reader)
				else -> reader.a(tag)
			}
		}
		val unknownFields = reader.a(token)

		return LocationStatus(
				type = type,
				message = message,
				isSuccess = isSuccess,
				unknownFields = unknownFields
		)
	}
}

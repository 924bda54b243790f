package no.callelor.common

internal class FieldSectionAdapter(
		fieldEncoding: com.b.a.f,
		messageType: kotlin.reflect.KClass<FieldSection>,
		syntax: com.b.a.ag
): com.b.a.w<FieldSection>(
		fieldEncoding, messageType, "type.googleapis.com/common.PBFieldSection", syntax, null, "db.proto"
) {
	override fun a(value: FieldSection): Int {
		var size = value.unknownFields.size
		if (value.id != 0) size += com.b.a.w.c.a(1, value.id)
		if (value.title != "") size += com.b.a.w.k.a(2, value.title)
		if (value.subTitle != "") size += com.b.a.w.k.a(3, value.subTitle)
		if (value.notes != "") size += com.b.a.w.k.a(4, value.notes)
		return size
	}

	override fun a(writer: com.b.a.ab, value: FieldSection) {
		if (value.id != 0) com.b.a.w.c.a(writer, 1, value.id)
		if (value.title != "") com.b.a.w.k.a(writer, 2, value.title)
		if (value.subTitle != "") com.b.a.w.k.a(writer, 3, value.subTitle)
		if (value.notes != "") com.b.a.w.k.a(writer, 4, value.notes)
		writer.a(value.unknownFields)
	}

	override fun a(reverseWriter: com.b.a.ae, value: FieldSection) {
		reverseWriter.a(value.unknownFields)
		if (value.notes != "") com.b.a.w.k.a(reverseWriter, 4, value.notes)
		if (value.subTitle != "") com.b.a.w.k.a(reverseWriter, 3, value.subTitle)
		if (value.title != "") com.b.a.w.k.a(reverseWriter, 2, value.title)
		if (value.id != 0) com.b.a.w.c.a(reverseWriter, 1, value.id)
	}

	override fun a(reader: com.b.a.V): FieldSection {
		var id: Int = 0
		var title: String = ""
		var subTitle: String = ""
		var notes: String = ""
		val token = reader.a()
		while (true) {
			val tag = reader.b()
			if (tag == -1) break
			when (tag) {
				1 -> id = com.b.a.w.c.a(reader)
				2 -> title = com.b.a.w.k.a(reader)
				3 -> subTitle = com.b.a.w.k.a(reader)
				4 -> notes = com.b.a.w.k.a(reader)
				else -> reader.a(tag)
			}
		}
		val unknownFields = reader.a(token)

		return FieldSection(
				id = id,
				title = title,
				subTitle = subTitle,
				notes = notes,
				unknownFields = unknownFields
		)
	}
}

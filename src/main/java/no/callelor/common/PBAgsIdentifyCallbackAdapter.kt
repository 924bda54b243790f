package no.callelor.common

import kotlin.reflect.KClass

	class PBAgsIdentifyCallbackAdapter internal constructor(fieldEncoding: com.b.a.f, type: KClass<PBAgsIdentifyCallback>, syntax: com.b.a.ag) : com.b.a.w<PBAgsIdentifyCallback>(fieldEncoding, type, "type.googleapis.com/common.PBAgsIdentifyCallback", syntax, null, "db.proto") {
		
		override fun a(value: PBAgsIdentifyCallback): Int {
			var size = value.unknownFields.size + PBAgsIdentifyFeature.ADAPTER.h().a(1, value.features)
			return size
		}
		
		override fun a(writer: com.b.a.ab, value: PBAgsIdentifyCallback) {
			PBAgsIdentifyFeature.ADAPTER.h().a(writer, 1, value.features)
			writer.a(value.unknownFields)
		}
		
		override fun a(writer: com.b.a.ae, value: PBAgsIdentifyCallback) {
			writer.a(value.unknownFields)
			PBAgsIdentifyFeature.ADAPTER.h().a(writer, 1, value.features)
		}
		
		override fun a(reader: com.b.a.V): PBAgsIdentifyCallback {
			var features = mutableListOf<PBAgsIdentifyFeature>()
			val unknownFields = reader.a()
			while (true) {
				val tag = reader.b()
				when (tag) {
					-1 -> break
					1 -> features.add(PBAgsIdentifyFeature.ADAPTER.a(reader))
					else -> reader.a(tag)
				}
			}
			return PBAgsIdentifyCallback(
					features = features,
					unknownFields = reader.a(unknownFields)
			)
		}
	}

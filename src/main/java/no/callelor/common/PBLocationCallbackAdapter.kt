package no.callelor.common

class PBLocationCallbackAdapter internal constructor(fieldEncoding: com.b.a.f, kc: kotlin.reflect.KClass<PBLocationCallback>, ag: com.b.a.ag) : com.b.a.w<PBLocationCallback>(fieldEncoding, kc, "type.googleapis.com/common.PBLocationCallback", ag, null, "db.proto") {
  override fun a(value: PBLocationCallback): Int {
    var size = value.unknownFields.size
    if (value.locationStatus != null) size += LocationStatus.ADAPTER.a(1, value.locationStatus)
    if (value.locationData != null) size += PBLocationData.ADAPTER.a(2, value.locationData)
    return size
  }

  override fun a(writer: com.b.a.ab, value: PBLocationCallback) {
    if (value.locationStatus != null) LocationStatus.ADAPTER.a(writer, 1, value.locationStatus)
    if (value.locationData != null) PBLocationData.ADAPTER.a(writer, 2, value.locationData)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, value: PBLocationCallback) {
    writer.a(value.unknownFields)
    if (value.locationData != null) PBLocationData.ADAPTER.a(writer, 2, value.locationData)
    if (value.locationStatus != null) LocationStatus.ADAPTER.a(writer, 1, value.locationStatus)
  }

  override fun a(reader: com.b.a.V): PBLocationCallback {
    var locationStatus__: LocationStatus? = null
    var locationData__: PBLocationData? = null
    val token = reader.a()
    while (true) {
      val tag_ = reader.b()
      if (tag_ == -1) break
      when (tag_) {
        1 -> locationStatus__ = LocationStatus.ADAPTER.a(reader)
        2 -> locationData__ = PBLocationData.ADAPTER.a(reader)
        else -> reader.a(tag_)
      }
    }
    return PBLocationCallback(
      locationStatus = locationStatus__,
      locationData = locationData__,
      unknownFields = reader.a(token)
    )
  }
}

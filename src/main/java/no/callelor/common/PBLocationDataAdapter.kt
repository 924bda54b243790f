package no.callelor.common

// Doubles are compared with equals() so that -0.0 is still written, as a boxed comparison would.
class PBLocationDataAdapter internal constructor(fieldEncoding: com.b.a.f, kc: kotlin.reflect.KClass<PBLocationData>, ag: com.b.a.ag) : com.b.a.w<PBLocationData>(fieldEncoding, kc, "type.googleapis.com/common.PBLocationData", ag, null, "db.proto") {
  override fun a(value: PBLocationData): Int {
    var size = value.unknownFields.size
    if (value.time != null) size += LocationTime.ADAPTER.a(1, value.time)
    if (!value.latitude.equals(0.0)) size += com.b.a.w.i.a(2, value.latitude)
    if (!value.longitude.equals(0.0)) size += com.b.a.w.i.a(3, value.longitude)
    if (value.fixQuality != "") size += com.b.a.w.k.a(4, value.fixQuality)
    if (value.numSatellites != 0L) size += com.b.a.w.e.a(5, value.numSatellites)
    if (!value.hdop.equals(0.0)) size += com.b.a.w.i.a(6, value.hdop)
    if (!value.altitude.equals(0.0)) size += com.b.a.w.i.a(7, value.altitude)
    if (!value.speedMeterPerSecond.equals(0.0)) size += com.b.a.w.i.a(8, value.speedMeterPerSecond)
    if (value.nmeaDataType != "") size += com.b.a.w.k.a(9, value.nmeaDataType)
    if (!value.headingDegrees.equals(0.0)) size += com.b.a.w.i.a(10, value.headingDegrees)
    if (value.headingType != "") size += com.b.a.w.k.a(11, value.headingType)
    if (value.headingSource != "") size += com.b.a.w.k.a(12, value.headingSource)
    return size
  }

  override fun a(writer: com.b.a.ab, value: PBLocationData) {
    if (value.time != null) LocationTime.ADAPTER.a(writer, 1, value.time)
    if (!value.latitude.equals(0.0)) com.b.a.w.i.a(writer, 2, value.latitude)
    if (!value.longitude.equals(0.0)) com.b.a.w.i.a(writer, 3, value.longitude)
    if (value.fixQuality != "") com.b.a.w.k.a(writer, 4, value.fixQuality)
    if (value.numSatellites != 0L) com.b.a.w.e.a(writer, 5, value.numSatellites)
    if (!value.hdop.equals(0.0)) com.b.a.w.i.a(writer, 6, value.hdop)
    if (!value.altitude.equals(0.0)) com.b.a.w.i.a(writer, 7, value.altitude)
    if (!value.speedMeterPerSecond.equals(0.0)) com.b.a.w.i.a(writer, 8, value.speedMeterPerSecond)
    if (value.nmeaDataType != "") com.b.a.w.k.a(writer, 9, value.nmeaDataType)
    if (!value.headingDegrees.equals(0.0)) com.b.a.w.i.a(writer, 10, value.headingDegrees)
    if (value.headingType != "") com.b.a.w.k.a(writer, 11, value.headingType)
    if (value.headingSource != "") com.b.a.w.k.a(writer, 12, value.headingSource)
    writer.a(value.unknownFields)
  }

  override fun a(writer: com.b.a.ae, value: PBLocationData) {
    writer.a(value.unknownFields)
    if (value.headingSource != "") com.b.a.w.k.a(writer, 12, value.headingSource)
    if (value.headingType != "") com.b.a.w.k.a(writer, 11, value.headingType)
    if (!value.headingDegrees.equals(0.0)) com.b.a.w.i.a(writer, 10, value.headingDegrees)
    if (value.nmeaDataType != "") com.b.a.w.k.a(writer, 9, value.nmeaDataType)
    if (!value.speedMeterPerSecond.equals(0.0)) com.b.a.w.i.a(writer, 8, value.speedMeterPerSecond)
    if (!value.altitude.equals(0.0)) com.b.a.w.i.a(writer, 7, value.altitude)
    if (!value.hdop.equals(0.0)) com.b.a.w.i.a(writer, 6, value.hdop)
    if (value.numSatellites != 0L) com.b.a.w.e.a(writer, 5, value.numSatellites)
    if (value.fixQuality != "") com.b.a.w.k.a(writer, 4, value.fixQuality)
    if (!value.longitude.equals(0.0)) com.b.a.w.i.a(writer, 3, value.longitude)
    if (!value.latitude.equals(0.0)) com.b.a.w.i.a(writer, 2, value.latitude)
    if (value.time != null) LocationTime.ADAPTER.a(writer, 1, value.time)
  }

  override fun a(reader: com.b.a.V): PBLocationData {
    var time__: LocationTime? = null
    var latitude__ = 0.0
    var longitude__ = 0.0
    var fixQuality__ = ""
    var numSatellites__ = 0L
    var hdop__ = 0.0
    var altitude__ = 0.0
    var speedMeterPerSecond__ = 0.0
    var nmeaDataType__ = ""
    var headingDegrees__ = 0.0
    var headingType__ = ""
    var headingSource__ = ""
    val token = reader.a()
    while (true) {
      val tag_ = reader.b()
      if (tag_ == -1) break
      when (tag_) {
        1 -> time__ = LocationTime.ADAPTER.a(reader)
        2 -> latitude__ = com.b.a.w.i.a(reader).toDouble()
        3 -> longitude__ = com.b.a.w.i.a(reader).toDouble()
        4 -> fixQuality__ = com.b.a.w.k.a(reader)
        5 -> numSatellites__ = com.b.a.w.e.a(reader).toLong()
        6 -> hdop__ = com.b.a.w.i.a(reader).toDouble()
        7 -> altitude__ = com.b.a.w.i.a(reader).toDouble()
        8 -> speedMeterPerSecond__ = com.b.a.w.i.a(reader).toDouble()
        9 -> nmeaDataType__ = com.b.a.w.k.a(reader)
        10 -> headingDegrees__ = com.b.a.w.i.a(reader).toDouble()
        11 -> headingType__ = com.b.a.w.k.a(reader)
        12 -> headingSource__ = com.b.a.w.k.a(reader)
        else -> reader.a(tag_)
      }
    }
    return PBLocationData(
      time = time__,
      latitude = latitude__,
      longitude = longitude__,
      fixQuality = fixQuality__,
      numSatellites = numSatellites__,
      hdop = hdop__,
      altitude = altitude__,
      speedMeterPerSecond = speedMeterPerSecond__,
      nmeaDataType = nmeaDataType__,
      headingDegrees = headingDegrees__,
      headingType = headingType__,
      headingSource = headingSource__,
      unknownFields = reader.a(token)
    )
  }
}

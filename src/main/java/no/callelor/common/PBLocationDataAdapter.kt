/*
 * Serializes PBLocationData as fields 1 to 12 and skips any field still at its default, so
 * decoding restores it from the same defaults. encodedSize and the two encode methods must test
 * the same fields with the same conditions. Otherwise the length that a parent message derives
 * from encodedSize will not match the bytes written. Decoding starts from the defaults, overwrites
 * each field as its tag arrives, and keeps tags it does not recognise.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

// Doubles are compared with equals() so that -0.0 is still written, as a boxed comparison would.
class PBLocationDataAdapter internal constructor(fieldEncoding: FieldEncoding, kc: kotlin.reflect.KClass<PBLocationData>, syntax: Syntax) : ProtoAdapter<PBLocationData>(fieldEncoding, kc, "type.googleapis.com/common.PBLocationData", syntax, null, "db.proto") {
  /**
   * The unknown bytes count as they are, then each non-default field is added. For example,
   * latitude 59.9 costs a 1-byte key plus 8 fixed bytes, which is 9. fixQuality "abc" costs 1 key
   * byte, 1 length byte and 3 data bytes, which is 5.
   */
  override fun encodedSize(value: PBLocationData): Int {
    var size = value.unknownFields.size
    if (value.time != null) size += LocationTime.ADAPTER.encodedSizeWithTag(1, value.time)
    // Double.equals is also false for NaN, so a NaN latitude is counted and written, not skipped.
    if (!value.latitude.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.latitude)
    if (!value.longitude.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.longitude)
    if (value.fixQuality != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.fixQuality)
    // int64 is a varint, so a negative count such as -1 takes 10 bytes plus the key, for 11 in
    // all.
    if (value.numSatellites != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.numSatellites)
    if (!value.hdop.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.hdop)
    if (!value.altitude.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.altitude)
    if (!value.speedMeterPerSecond.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.speedMeterPerSecond)
    if (value.nmeaDataType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.nmeaDataType)
    // Field numbers up to 15 still fit their key in one byte, so tags 10 to 12 cost the same key
    // size as the lower ones.
    if (!value.headingDegrees.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.headingDegrees)
    if (value.headingType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.headingType)
    if (value.headingSource != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.headingSource)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PBLocationData) {
    // time is nested, so it is written as its own length-delimited message through LocationTime's
    // adapter.
    if (value.time != null) LocationTime.ADAPTER.encodeWithTag(writer, 1, value.time)
    if (!value.latitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.latitude)
    if (!value.longitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.longitude)
    if (value.fixQuality != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fixQuality)
    if (value.numSatellites != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.numSatellites)
    if (!value.hdop.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.hdop)
    if (!value.altitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.altitude)
    if (!value.speedMeterPerSecond.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.speedMeterPerSecond)
    if (value.nmeaDataType != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.nmeaDataType)
    if (!value.headingDegrees.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.headingDegrees)
    if (value.headingType != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.headingType)
    if (value.headingSource != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.headingSource)
    // The unknown bytes go after the known fields, so re-encoding a decoded message keeps whatever
    // it did not recognise.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: PBLocationData) {
    // The reverse writer builds its output from the end. Writing the unknown bytes first and then
    // fields 12 down to 1 gives the same byte order as the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.headingSource != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.headingSource)
    if (value.headingType != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.headingType)
    if (!value.headingDegrees.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.headingDegrees)
    if (value.nmeaDataType != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.nmeaDataType)
    if (!value.speedMeterPerSecond.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.speedMeterPerSecond)
    if (!value.altitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.altitude)
    if (!value.hdop.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.hdop)
    if (value.numSatellites != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.numSatellites)
    if (value.fixQuality != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fixQuality)
    if (!value.longitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.longitude)
    if (!value.latitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.latitude)
    // time is written last here, so it comes first in the finished output.
    if (value.time != null) LocationTime.ADAPTER.encodeWithTag(writer, 1, value.time)
  }

  override fun decode(reader: ProtoReader): PBLocationData {
    // These defaults match the encode conditions, so a field that never arrives decodes to the
    // value that caused it to be skipped.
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
    val token = reader.beginMessage()
    while (true) {
      val tag_ = reader.nextTag()
      // -1 signals that this message's bytes are used up, including when this message is nested
      // inside another.
      if (tag_ == -1) break
      when (tag_) {
        // A repeated time tag replaces the earlier LocationTime outright and does not merge them;
        // the same last-wins rule holds for every field.
        1 -> time__ = LocationTime.ADAPTER.decode(reader)
        2 -> latitude__ = ProtoAdapter.DOUBLE.decode(reader)
        3 -> longitude__ = ProtoAdapter.DOUBLE.decode(reader)
        4 -> fixQuality__ = ProtoAdapter.STRING.decode(reader)
        5 -> numSatellites__ = ProtoAdapter.INT64.decode(reader)
        6 -> hdop__ = ProtoAdapter.DOUBLE.decode(reader)
        7 -> altitude__ = ProtoAdapter.DOUBLE.decode(reader)
        8 -> speedMeterPerSecond__ = ProtoAdapter.DOUBLE.decode(reader)
        9 -> nmeaDataType__ = ProtoAdapter.STRING.decode(reader)
        10 -> headingDegrees__ = ProtoAdapter.DOUBLE.decode(reader)
        11 -> headingType__ = ProtoAdapter.STRING.decode(reader)
        12 -> headingSource__ = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag_)
      }
    }
    // The unknown bytes are those gathered by readUnknownField since beginMessage, so they are
    // attached to this instance only.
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
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction is not supported and always throws.
   */
  override fun redact(value: PBLocationData): PBLocationData = throw UnsupportedOperationException()
}

/*
 * Holds an immutable proto3 message describing one position fix: time, coordinates, fix quality,
 * satellite count, hdop, altitude, speed, NMEA type and heading data. The defaults (null, 0.0, 0L,
 * empty string) are exactly the values the adapter leaves out, so a field left at its default
 * reads back as that default. equals and hashCode cover all twelve fields plus the unknown bytes.
 * Serialization goes through the companion's ADAPTER.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBLocationData(
  val time: LocationTime? = null,
  val latitude: Double = 0.0,
  val longitude: Double = 0.0,
  val fixQuality: String = "",
  val numSatellites: Long = 0L,
  val hdop: Double = 0.0,
  val altitude: Double = 0.0,
  val speedMeterPerSecond: Double = 0.0,
  val nmeaDataType: String = "",
  val headingDegrees: Double = 0.0,
  val headingType: String = "",
  val headingSource: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBLocationData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not available, so new values come only from the constructor or from decoding.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBLocationData) return false
    if (unknownFields != other.unknownFields) return false
    if (time != other.time) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    if (fixQuality != other.fixQuality) return false
    if (numSatellites != other.numSatellites) return false
    if (hdop != other.hdop) return false
    if (altitude != other.altitude) return false
    if (speedMeterPerSecond != other.speedMeterPerSecond) return false
    if (nmeaDataType != other.nmeaDataType) return false
    if (headingDegrees != other.headingDegrees) return false
    if (headingType != other.headingType) return false
    if (headingSource != other.headingSource) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 standing for "not yet computed". Each of the
    // twelve fields is folded in with a multiplier of 37, in declaration order.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (time?.hashCode() ?: 0)
      result = result * 37 + latitude.hashCode()
      result = result * 37 + longitude.hashCode()
      result = result * 37 + fixQuality.hashCode()
      result = result * 37 + numSatellites.hashCode()
      result = result * 37 + hdop.hashCode()
      result = result * 37 + altitude.hashCode()
      result = result * 37 + speedMeterPerSecond.hashCode()
      result = result * 37 + nmeaDataType.hashCode()
      result = result * 37 + headingDegrees.hashCode()
      result = result * 37 + headingType.hashCode()
      result = result * 37 + headingSource.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (time != null) result += """time=$time"""
    // Unlike time, the numeric and string fields are always listed, even at their defaults. For
    // example, an empty message still prints latitude=0.0.
    result += """latitude=$latitude"""
    result += """longitude=$longitude"""
    // String fields pass through Wire's sanitize before printing, while numeric fields are printed
    // as they are.
    result += """fixQuality=${sanitize(fixQuality)}"""
    result += """numSatellites=$numSatellites"""
    result += """hdop=$hdop"""
    result += """altitude=$altitude"""
    result += """speedMeterPerSecond=$speedMeterPerSecond"""
    result += """nmeaDataType=${sanitize(nmeaDataType)}"""
    result += """headingDegrees=$headingDegrees"""
    result += """headingType=${sanitize(headingType)}"""
    result += """headingSource=${sanitize(headingSource)}"""
    return result.joinToString(prefix = "PBLocationData{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PBLocationData> = PBLocationDataAdapter(
    fieldEncoding = FieldEncoding.LENGTH_DELIMITED, 
    kc = PBLocationData::class, 
    syntax = Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

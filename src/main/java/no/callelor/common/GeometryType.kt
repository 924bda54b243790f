package no.callelor.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * UNKNOWN (0) is the proto3 default the adapter is given.
 */
public enum class GeometryType(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN(0),
  POINT(1),
  POLYLINE(2),
  POLYGON(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GeometryType> = GeometryTypeAdapter(GeometryType::class, Syntax.PROTO_3, UNKNOWN)
  }
}

/**
 * Maps a wire value to its [GeometryType], or null when the value is not known.
 */
public fun fromValue(i: Int): GeometryType? = when (i) {
  // These cases must stay in step with the constants' values above; any other number gives null.
  0 -> GeometryType.UNKNOWN
  1 -> GeometryType.POINT
  2 -> GeometryType.POLYLINE
  3 -> GeometryType.POLYGON
  else -> null
}

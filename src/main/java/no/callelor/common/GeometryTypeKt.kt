package no.callelor.common

/**
 * Maps a wire value to its [GeometryType], or null when the value is not known.
 */
public fun fromValue(i: Int): GeometryType? = when (i) {
  0 -> GeometryType.UNKNOWN
  1 -> GeometryType.POINT
  2 -> GeometryType.POLYLINE
  3 -> GeometryType.POLYGON
  else -> null
}

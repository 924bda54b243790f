package no.callelor.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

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

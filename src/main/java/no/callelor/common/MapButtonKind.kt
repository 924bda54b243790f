/*
 * A proto3 Wire enum with a single constant, OVERVIEW_MAP_BUTTON_UNKNOWN at 0, so every value it
 * writes is 0.
 */
package no.callelor.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class MapButtonKind(
  override val `value`: Int,
) : WireEnum {
  OVERVIEW_MAP_BUTTON_UNKNOWN(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MapButtonKind> = object : EnumAdapter<MapButtonKind>(MapButtonKind::class, Syntax.PROTO_3, OVERVIEW_MAP_BUTTON_UNKNOWN) {
      // Any other number gives null, and decoding such a number throws
      // EnumConstantNotFoundException for the caller to handle.
      override fun fromValue(`value`: Int): MapButtonKind? = if (value == 0) OVERVIEW_MAP_BUTTON_UNKNOWN else null
    }
  }
}

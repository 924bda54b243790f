/*
 * A proto3 Wire enum with one constant, SPECIFIC_COLLECTION at 0, which is also the adapter's
 * default.
 */
package no.callelor.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class TargetMode(
  override val `value`: Int,
) : WireEnum {
  SPECIFIC_COLLECTION(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TargetMode> = object : EnumAdapter<TargetMode>(TargetMode::class, Syntax.PROTO_3, SPECIFIC_COLLECTION) {
      // Numbers other than 0 give null, so decode throws EnumConstantNotFoundException.
      override fun fromValue(`value`: Int): TargetMode? = if (value == 0) SPECIFIC_COLLECTION else null
    }
  }
}

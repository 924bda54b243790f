/*
 * Field display modes as a proto3 Wire enum numbered 0 to 2; INFO, the zero value, is the
 * adapter's identity and default.
 */
package no.callelor.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class FieldMode(
  override val `value`: Int,
) : WireEnum {
  INFO(0),
  LOCKED(1),
  EDITABLE(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FieldMode> = FieldModeAdapter(FieldMode::class, Syntax.PROTO_3, INFO)
  }
}

/*
 * A proto3 Wire enum with one constant, combi at 0, read and written by an inline EnumAdapter.
 */
package no.callelor.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class MachineType(
  override val `value`: Int,
) : WireEnum {
  combi(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MachineType> = object : EnumAdapter<MachineType>(MachineType::class, Syntax.PROTO_3, combi) {
      // Any number but 0 gives null, which makes decode throw EnumConstantNotFoundException.
      override fun fromValue(`value`: Int): MachineType? = if (value == 0) combi else null
    }
  }
}

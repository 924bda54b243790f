/*
 * A proto3 Wire enum numbered 0 to 4 with no gaps; STATUS_SUCCESS, at 0, is the default given to
 * StatusCodeAdapter.
 */
package no.callelor.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class StatusCode(
  override val `value`: Int,
) : WireEnum {
  STATUS_SUCCESS(0),
  STATUS_NO_FIX(1),
  STATUS_CONNECTION_ERROR(2),
  STATUS_READ_ERROR(3),
  STATUS_UNKNOWN_ERROR(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StatusCode> = StatusCodeAdapter(StatusCode::class, Syntax.PROTO_3, STATUS_SUCCESS)
  }
}

/*
 * A proto3 Wire enum whose numbers skip 3 and 4, so those decode to no constant;
 * S0_CREATED____UPLOAD_FILE, at 0, is the adapter's default.
 */
package no.callelor.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class Status(
  override val `value`: Int,
) : WireEnum {
  S0_CREATED____UPLOAD_FILE(0),
  S1_FILE_OK____UPLOAD_REPORT(1),
  S2_REPORT_OK__WAITING_FOR_VSYS(2),
  SUCCESS(5),
  FAILED(6),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Status> = StatusAdapter(Status::class, Syntax.PROTO_3, S0_CREATED____UPLOAD_FILE)
  }
}

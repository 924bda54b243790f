/*
 * Carries the result of an identify call for one layer as an immutable protobuf message: layer
 * name, session, failure text, a countDown number and at most one of three payloads, wms, ags or
 * empty. Serialization goes through ADAPTER, a PBIdentifyCallbackAdapter, which the Message base
 * class receives at construction. equals, hashCode and toString take in every field along with the
 * unknown fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBIdentifyCallback(
  val layerName: String = "",
  val wms: WmsIdentifyCallback? = null,
  val ags: PBAgsIdentifyCallback? = null,
  val empty: EmptyIdentifyCallback? = null,
  val identifySession: String = "",
  val failure: String = "",
  val countDown: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PBIdentifyCallback, Nothing>(ADAPTER, unknownFields) {

  /**
   * wms, ags and empty are mutually exclusive: all three null is allowed, but passing both wms and
   * ags makes countNonNull return 2 and the constructor throws IllegalArgumentException.
   */
  init {
    if (countNonNull(wms, ags, empty) > 1) {
      throw IllegalArgumentException("At most one of Wms, Ags, Empty may be non-null")
    }
  }

  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBIdentifyCallback) return false
    if (unknownFields != other.unknownFields) return false
    if (layerName != other.layerName) return false
    if (wms != other.wms) return false
    if (ags != other.ags) return false
    if (empty != other.empty) return false
    if (identifySession != other.identifySession) return false
    if (failure != other.failure) return false
    if (countDown != other.countDown) return false
    return true
  }

  /**
   * Cached in super.hashCode and recomputed only while it is 0; a null payload contributes 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + layerName.hashCode()
      result = result * 37 + (wms?.hashCode() ?: 0)
      result = result * 37 + (ags?.hashCode() ?: 0)
      result = result * 37 + (empty?.hashCode() ?: 0)
      result = result * 37 + identifySession.hashCode()
      result = result * 37 + failure.hashCode()
      result = result * 37 + countDown.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null payloads are left out of the text, while the string fields always appear, sanitized.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """LayerName=${sanitize(layerName)}"""
    if (wms != null) result += """Wms=$wms"""
    if (ags != null) result += """Ags=$ags"""
    if (empty != null) result += """Empty=$empty"""
    result += """IdentifySession=${sanitize(identifySession)}"""
    result += """Failure=${sanitize(failure)}"""
    result += """CountDown=$countDown"""
    return result.joinToString(prefix = "PBIdentifyCallback{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PBIdentifyCallback> = PBIdentifyCallbackAdapter(FieldEncoding.LENGTH_DELIMITED,
        PBIdentifyCallback::class, Syntax.PROTO_3)
  }
}

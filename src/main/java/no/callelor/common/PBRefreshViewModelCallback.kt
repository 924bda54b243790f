/*
 * Carries three string fields (targetType, viewModelName and newViewModelArgument) as a proto3
 * message whose wire form is handled by the companion ADAPTER. All three default to empty strings
 * and are non-nullable. equals, hashCode and toString can therefore use them without null checks.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBRefreshViewModelCallback(
  val targetType: String = "",
  val viewModelName: String = "",
  val newViewModelArgument: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBRefreshViewModelCallback, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; create changed copies by calling the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBRefreshViewModelCallback) return false
    if (unknownFields != other.unknownFields) return false
    if (targetType != other.targetType) return false
    if (viewModelName != other.viewModelName) return false
    if (newViewModelArgument != other.newViewModelArgument) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the hash in the Message base field. If the combined value comes out as 0, it is
    // recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + targetType.hashCode()
      result = result * 37 + viewModelName.hashCode()
      result = result * 37 + newViewModelArgument.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three fields are printed even when empty, each passed through sanitize.
    result += """targetType=${sanitize(targetType)}"""
    result += """viewModelName=${sanitize(viewModelName)}"""
    result += """newViewModelArgument=${sanitize(newViewModelArgument)}"""
    return result.joinToString(prefix = "PBRefreshViewModelCallback{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PBRefreshViewModelCallback> = RefreshViewModelCallbackAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PBRefreshViewModelCallback::class,
      Syntax.PROTO_3)
  }
}

/*
 * Carries a title and an HTML string as an immutable proto3 message, together with unknown field
 * bytes kept from decoding. The adapter held in identifyCallbackAdapter handles its wire form.
 * Equality, hashing and printing cover both strings and the unknown bytes.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class WmsIdentifyCallback(
  Title: String = "",
  Html: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WmsIdentifyCallback, Nothing>(identifyCallbackAdapter, unknownFields) {
  /**
   * Both are non-null Kotlin strings that default to empty.
   */
  val Title: String = Title

  val Html: String = Html

  // These messages have no builders.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WmsIdentifyCallback) return false
    if (unknownFields != other.unknownFields) return false
    if (Title != other.Title) return false
    if (Html != other.Html) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Unknown bytes feed the hash first, so two callbacks with equal Title and Html but
      // different unknown bytes never compare equal and usually hash apart.
      result = unknownFields.hashCode()
      result = result * 37 + Title.hashCode()
      result = result * 37 + Html.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    // Unlike the list messages, both fields are always printed, even when empty.
    result += """Title=${sanitize(Title)}"""
    result += """Html=${sanitize(Html)}"""
    return result.joinToString(prefix = "PBWmsIdentifyCallback{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val identifyCallbackAdapter: ProtoAdapter<WmsIdentifyCallback> =
        WmsIdentifyCallbackAdapter(FieldEncoding.LENGTH_DELIMITED, WmsIdentifyCallback::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}

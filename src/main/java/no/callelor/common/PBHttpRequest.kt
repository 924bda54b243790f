/*
 * Holds one request as an immutable protobuf message: method, url, a list of KeyValuePair headers,
 * body bytes, timeout and requestId, along with any unknown fields read from the wire. Encoding
 * and decoding go through ADAPTER in the companion, a PBHttpRequestAdapter for proto3, which is
 * handed to the Message base class when each instance is built. equals, hashCode and toString
 * cover every field.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBHttpRequest(
  val method: String = "",
  val url: String = "",
  headers: List<KeyValuePair> = emptyList(),
  val body: ByteString = ByteString.EMPTY,
  val timeout: Double = 0.0,
  val requestId: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PBHttpRequest, Nothing>(ADAPTER, unknownFields) {

  /**
   * The headers argument is stored through immutableCopyOf, not as the list the caller passed.
   */
  val headers: List<KeyValuePair> = immutableCopyOf("headers", headers)

  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBHttpRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (method != other.method) return false
    if (url != other.url) return false
    if (headers != other.headers) return false
    if (body != other.body) return false
    if (timeout != other.timeout) return false
    if (requestId != other.requestId) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode with 0 meaning not yet computed, so a message whose hash
   * really is 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + method.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + headers.hashCode()
      result = result * 37 + body.hashCode()
      result = result * 37 + timeout.hashCode()
      result = result * 37 + requestId.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize, and headers appears only when the list is not empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """method=${sanitize(method)}"""
    result += """url=${sanitize(url)}"""
    if (headers.isNotEmpty()) result += """headers=$headers"""
    result += """body=$body"""
    result += """timeout=$timeout"""
    result += """requestId=$requestId"""
    return result.joinToString(prefix = "PBHttpRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PBHttpRequest> = PBHttpRequestAdapter(FieldEncoding.LENGTH_DELIMITED,
        PBHttpRequest::class, Syntax.PROTO_3)
  }
}

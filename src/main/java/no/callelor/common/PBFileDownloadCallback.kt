/*
 * Holds one download progress report (filename, downloaded, total) as an immutable value. Its
 * equality, hash and text form are built from those fields plus any unknown bytes kept from
 * decoding. Serialization goes through the shared ADAPTER in the companion, which is also handed
 * to the Message base.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class PBFileDownloadCallback(
  val filename: String = "",
  val downloaded: Long = 0,
  val total: Long = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBFileDownloadCallback, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBFileDownloadCallback) return false
    // Unknown bytes count toward equality, so two callbacks with the same three fields but
    // different leftover bytes from decoding are unequal.
    if (unknownFields != other.unknownFields) return false
    if (filename != other.filename) return false
    if (downloaded != other.downloaded) return false
    if (total != other.total) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash here, with 0 meaning not computed yet; a hash that works out
    // to 0 is simply recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 plus the next hash, so if the unknown bytes hash to h and
      // filename to f, the value so far is 37h + f; reordering these lines changes the result.
      result = result * 37 + filename.hashCode()
      result = result * 37 + downloaded.hashCode()
      result = result * 37 + total.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize while the two counts are printed as they are; unknown bytes
    // are left out of the text.
    result += """filename=${sanitize(filename)}"""
    result += """downloaded=$downloaded"""
    result += """total=$total"""
    return result.joinToString(prefix = "PBFileDownloadCallback{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PBFileDownloadCallback> = PBFileDownloadCallbackAdapter(
        fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
        kClass = PBFileDownloadCallback::class,
        syntax = Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

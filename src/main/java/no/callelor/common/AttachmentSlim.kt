/*
 * Holds one attachment record as an immutable proto3 message: a collection, a global ID, a file
 * name and a numeric created value. Instances come only from the constructor, because newBuilder
 * throws. The companion ADAPTER turns instances into bytes and back. equals, hashCode and toString
 * cover all four fields plus any unknown fields kept from decoding.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field defaults to its proto3 zero value. The adapter leaves such values out when writing,
 * so a default-constructed instance encodes to nothing but its unknown fields.
 */
class AttachmentSlim(
  val collection: String = "",
  val globalID: String = "",
  val filename: String = "",
  val created: Double = 0.0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AttachmentSlim, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AttachmentSlim) return false
    if (unknownFields != other.unknownFields) return false
    if (collection != other.collection) return false
    if (globalID != other.globalID) return false
    if (filename != other.filename) return false
    if (created != other.created) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class; 0 means not computed yet
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, and Int
      // overflow simply wraps. If the final sum happens to be 0, it is recomputed on every call.
      result = result * 37 + collection.hashCode()
      result = result * 37 + globalID.hashCode()
      result = result * 37 + filename.hashCode()
      result = result * 37 + created.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "collection=${sanitize(collection)}"
    result += "globalID=${sanitize(globalID)}"
    result += "filename=${sanitize(filename)}"
    result += "created=$created"
    return result.joinToString(prefix = "PBAttachmentSlim{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AttachmentSlim> = AttachmentSlimAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      AttachmentSlim::class,
      Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

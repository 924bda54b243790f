/*
 * Groups a list of AttachmentSlim records under a parent feature ID and a collection, together
 * with a canCreate flag, as an immutable proto3 message. The constructor turns the incoming list
 * into slimAttachments, including the mutable list that the adapter's decode builds. Equality and
 * hashing compare that list element by element, using AttachmentSlim's own equals and hashCode.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Attachments(
  val parentFeatureId: String = "",
  val collection: String = "",
  val canCreate: Boolean = false,
  slimAttachments: List<AttachmentSlim> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Attachments, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  // Keeps an immutable copy of the given list
  val slimAttachments: List<AttachmentSlim> = immutableCopyOf("slimAttachments", slimAttachments)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Attachments) return false
    if (unknownFields != other.unknownFields) return false
    if (parentFeatureId != other.parentFeatureId) return false
    if (collection != other.collection) return false
    if (canCreate != other.canCreate) return false
    if (slimAttachments != other.slimAttachments) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + parentFeatureId.hashCode()
      result = result * 37 + collection.hashCode()
      result = result * 37 + canCreate.hashCode()
      // List hashCode combines each AttachmentSlim's hash in order. Two messages holding the same
      // attachments in a different order therefore compare unequal and usually hash differently.
      result = result * 37 + slimAttachments.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "parentFeatureId=${sanitize(parentFeatureId)}"
    result += "collection=${sanitize(collection)}"
    result += "canCreate=$canCreate"
    // An empty list is left out of the text entirely, while the three scalar fields are always
    // shown, even at their defaults.
    if (slimAttachments.isNotEmpty()) result += "slimAttachments=$slimAttachments"
    return result.joinToString(prefix = "PBAttachments{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Attachments> = AttachmentsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Attachments::class,
      Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

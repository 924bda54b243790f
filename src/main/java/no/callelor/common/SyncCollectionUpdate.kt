/*
 * Carries a collectionName, two 64-bit counts and two lists of string ids as a Wire proto3 message
 * without a builder. Equality, hashing and toString work on the stored lists, the counts and any
 * preserved unknown bytes. The companion ADAPTER is handed to the Message base for encoding.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Message describing the updated and deleted ids of one collection.
 */
class SyncCollectionUpdate(

  val collectionName: String = "",

  val numUpdates: Long = 0L,

  val numDeletes: Long = 0L,

  updatedIds: List<String> = emptyList(),

  deletedIds: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SyncCollectionUpdate, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  // Stored as immutable copies of the given lists.
  val updatedIds: List<String> = immutableCopyOf("updatedIds", updatedIds)

  val deletedIds: List<String> = immutableCopyOf("deletedIds", deletedIds)

  /**
   * The constructor does not tie numUpdates and numDeletes to the list sizes, and equals compares
   * them separately. So a numUpdates of 3 with one id in updatedIds is a valid, distinct message.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SyncCollectionUpdate) return false
    if (unknownFields != other.unknownFields) return false
    if (collectionName != other.collectionName) return false
    if (numUpdates != other.numUpdates) return false
    if (numDeletes != other.numDeletes) return false
    // Lists compare element by element in order, so the same ids in a different order make two
    // messages unequal.
    if (updatedIds != other.updatedIds) return false
    if (deletedIds != other.deletedIds) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base message; 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + collectionName.hashCode()
      result = result * 37 + numUpdates.hashCode()
      result = result * 37 + numDeletes.hashCode()
      // List hashes depend on element order, which keeps hashing consistent with equals.
      result = result * 37 + updatedIds.hashCode()
      result = result * 37 + deletedIds.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The counts always print, even at 0, while an empty updatedIds or deletedIds list is left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """collectionName=${sanitize(collectionName)}"""
    result += """numUpdates=$numUpdates"""
    result += """numDeletes=$numDeletes"""
    if (updatedIds.isNotEmpty()) result += """updatedIds=${sanitize(updatedIds)}"""
    if (deletedIds.isNotEmpty()) result += """deletedIds=${sanitize(deletedIds)}"""
    return result.joinToString(prefix = "PBSyncCollectionUpdate{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Exposed as a static field for Java callers. It is built from PBSyncCollectionUpdateAdapter
     * with proto3, length-delimited encoding and passed to every instance's base constructor.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SyncCollectionUpdate> = PBSyncCollectionUpdateAdapter(FieldEncoding.LENGTH_DELIMITED, SyncCollectionUpdate::class, Syntax.PROTO_3)
  }
}

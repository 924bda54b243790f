/*
 * Immutable proto3 request carrying an organisation number and an optional team member, with value
 * equality, a lazily cached hash and a readable string form; ADAPTER, which the Message superclass
 * receives, does all wire conversion.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AddContractorRequest(
  val orgNum: String = "",
  val user: PBContractorTeamMember? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AddContractorRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not offered: any call throws, so new values come only from the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddContractorRequest) return false
    // unknownFields takes part, so requests that differ only in unrecognised wire bytes are
    // unequal.
    return unknownFields == other.unknownFields
        && orgNum == other.orgNum
        && user == other.user
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // 0 means "not computed yet", so a hash that really is 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + orgNum.hashCode()
      result = result * 37 + (user?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """orgNum=${sanitize(orgNum)}"""
    if (user != null) result += """user=$user"""
    return result.joinToString(prefix = "AddContractorRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddContractorRequest> = AddContractorRequestAdapter(
        delegate = FieldEncoding.LENGTH_DELIMITED,
        messageType = AddContractorRequest::class,
        syntax = Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

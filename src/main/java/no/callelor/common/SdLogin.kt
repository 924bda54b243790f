/*
 * Immutable proto3 message for one login record: four strings, a validity flag and two 64-bit ids,
 * each defaulting to its proto3 zero value. SdLoginAdapter, held in ADAPTER, does the wire
 * encoding, and SdLogins holds a list of these records. equals, hashCode and toString each cover
 * all seven fields, so a new field has to be added to all three.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Protobuf message PBSdLogin: organisation numbers, credentials and ids of one SD login.
 */
class SdLogin(
    val orgNum: String = "",

    val email: String = "",

    val password: String = "",

    val isValid: Boolean = false,

    val id: Long = 0L,

    val userId: Long = 0L,

    val entrepOrgNum: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SdLogin, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Unknown fields are compared first, so records with equal fields but different preserved
    // bytes are unequal.
    if (other !is SdLogin) return false
    if (unknownFields != other.unknownFields) return false
    if (orgNum != other.orgNum) return false
    if (email != other.email) return false
    if (password != other.password) return false
    if (isValid != other.isValid) return false
    if (id != other.id) return false
    if (userId != other.userId) return false
    if (entrepOrgNum != other.entrepOrgNum) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means not yet computed. Each field is folded in with a factor of 37, starting from the
    // unknown fields, and the result is cached in super.hashCode, so a real result of 0 is
    // recomputed each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + orgNum.hashCode()
      result = result * 37 + email.hashCode()
      result = result * 37 + password.hashCode()
      result = result * 37 + isValid.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + userId.hashCode()
      result = result * 37 + entrepOrgNum.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """orgNum=${sanitize(orgNum)}"""
    result += """email=${sanitize(email)}"""
    result += """password=${sanitize(password)}"""
    // The label here is valid rather than isValid. The flag and the numbers are printed as they
    // are, while the strings go through sanitize.
    result += """valid=$isValid"""
    result += """id=$id"""
    result += """userId=$userId"""
    result += """entrepOrgNum=${sanitize(entrepOrgNum)}"""
    return result.joinToString(prefix = "PBSdLogin{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SdLogin> = SdLoginAdapter(FieldEncoding.LENGTH_DELIMITED,
        SdLogin::class, Syntax.PROTO_3)

    /**
     * Fixed at 0L for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}

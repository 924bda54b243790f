/*
 * Holds one contractor team member as an immutable proto3 value: two numeric ids, six text fields
 * and a list of team ids. Each defaults to 0, empty text or an empty list. The companion's ADAPTER
 * is handed to the base class and does the byte encoding. equals, hashCode and toString all walk
 * the same nine values plus unknown fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.collections.emptyList
import okio.ByteString

class PBContractorTeamMember(
  val id: Long = 0L,
  val teamId: Long = 0L,
  val mobileNumber: String = "",
  val email: String = "",
  val firstName: String = "",
  val lastName: String = "",
  val orgNum: String = "",
  val uuid: String = "",
  teamIds: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBContractorTeamMember, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not offered, so members are made only through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  val teamIds: List<Long> = immutableCopyOf("teamIds", teamIds)

  /**
   * Two members are equal only when their unknown fields and all nine values match. teamIds must
   * hold the same ids in the same order, so [1, 2] and [2, 1] differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBContractorTeamMember) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (teamId != other.teamId) return false
    if (mobileNumber != other.mobileNumber) return false
    if (email != other.email) return false
    if (firstName != other.firstName) return false
    if (lastName != other.lastName) return false
    if (orgNum != other.orgNum) return false
    if (uuid != other.uuid) return false
    if (teamIds != other.teamIds) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class; 0 means not computed yet
    var result = hashCode
    if (result == 0) {
      // Combines the hashes with multiplier 37 in the order that equals compares fields, so equal
      // members hash alike. A result that comes out as 0 is computed again on each call.
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + teamId.hashCode()
      result = result * 37 + mobileNumber.hashCode()
      result = result * 37 + email.hashCode()
      result = result * 37 + firstName.hashCode()
      result = result * 37 + lastName.hashCode()
      result = result * 37 + orgNum.hashCode()
      result = result * 37 + uuid.hashCode()
      result = result * 37 + teamIds.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every scalar field is listed even at its default, with each text value passed through
    // sanitize. teamIds appears only when it is non-empty.
    result += """id=$id"""
    result += """teamId=$teamId"""
    result += """mobileNumber=${sanitize(mobileNumber)}"""
    result += """email=${sanitize(email)}"""
    result += """firstName=${sanitize(firstName)}"""
    result += """lastName=${sanitize(lastName)}"""
    result += """orgNum=${sanitize(orgNum)}"""
    result += """uuid=${sanitize(uuid)}"""
    if (teamIds.isNotEmpty()) result += """teamIds=$teamIds"""
    return result.joinToString(prefix = "PBContractorTeamMember{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PBContractorTeamMember> = PBContractorTeamMemberAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PBContractorTeamMember::class,
      Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Describes a proto3 message with an id, name, orgNum, two lists of Long ids and an editable flag;
 * the companion ADAPTER converts it to and from bytes. The constructor copies both lists into
 * immutable lists. equals, hashCode and toString are built on those copies together with the
 * scalar fields and unknownFields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBMachineTeam(
  val id: Long = 0L,
  val name: String = "",
  val orgNum: String = "",
  sdLoginIds: List<Long> = emptyList(),
  greenBoxIds: List<Long> = emptyList(),
  val editableByOrgAdmin: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBMachineTeam, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * Stored as immutable copies made by Wire's immutableCopyOf. Later changes to the list the
   * caller passed in therefore do not alter this message or its cached hash.
   */
  val sdLoginIds: List<Long> = immutableCopyOf("sdLoginIds", sdLoginIds)
  val greenBoxIds: List<Long> = immutableCopyOf("greenBoxIds", greenBoxIds)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBMachineTeam) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (orgNum != other.orgNum) return false
    if (sdLoginIds != other.sdLoginIds) return false
    if (greenBoxIds != other.greenBoxIds) return false
    if (editableByOrgAdmin != other.editableByOrgAdmin) return false
    return true
  }

  override fun hashCode(): Int {
    // Reuses the hash cached by Message. Because the lists cannot change, a cached value stays
    // valid. A computed value of 0, however, is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + orgNum.hashCode()
      result = result * 37 + sdLoginIds.hashCode()
      result = result * 37 + greenBoxIds.hashCode()
      result = result * 37 + editableByOrgAdmin.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=${sanitize(name)}"""
    result += """orgNum=${sanitize(orgNum)}"""
    // Empty lists are left out of the text, while the four scalar fields always appear, even at
    // their defaults.
    if (sdLoginIds.isNotEmpty()) result += """sdLoginIds=$sdLoginIds"""
    if (greenBoxIds.isNotEmpty()) result += """greenBoxIds=$greenBoxIds"""
    result += """editableByOrgAdmin=$editableByOrgAdmin"""
    return result.joinToString(prefix = "PBMachineTeam{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PBMachineTeam> = MachineTeamAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PBMachineTeam::class,
      Syntax.PROTO_3)
  }
}

/*
 * Holds an ssid, alias, password, teamId, orgNum, machineType and boxId as an immutable proto3
 * message. Its encoding goes through PBBoxAdapter via the companion ADAPTER. equals, hashCode and
 * toString cover all seven fields plus unknown fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BoxMessage(
  val ssid: String = "",
  val alias: String = "",
  val password: String = "",
  val teamId: Long = 0L,
  val orgNum: String = "",
  val machineType: MachineType = MachineType.combi,
  val boxId: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BoxMessage, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BoxMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (ssid != other.ssid) return false
    if (alias != other.alias) return false
    if (password != other.password) return false
    if (teamId != other.teamId) return false
    if (orgNum != other.orgNum) return false
    if (machineType != other.machineType) return false
    if (boxId != other.boxId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ssid.hashCode()
      result = result * 37 + alias.hashCode()
      result = result * 37 + password.hashCode()
      // Long.hashCode XORs the high and low 32 bits together, so IDs differing only in their upper
      // bits still change the hash.
      result = result * 37 + teamId.hashCode()
      result = result * 37 + orgNum.hashCode()
      result = result * 37 + machineType.hashCode()
      result = result * 37 + boxId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "ssid=${sanitize(ssid)}"
    result += "alias=${sanitize(alias)}"
    result += "password=${sanitize(password)}"
    result += "teamId=$teamId"
    result += "orgNum=${sanitize(orgNum)}"
    result += "machineType=$machineType"
    result += "boxId=$boxId"
    return result.joinToString(prefix = "PBBox{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BoxMessage> = PBBoxAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      BoxMessage::class,
      Syntax.PROTO_3
    )

    /**
     * Message is Serializable on the JVM, and this fixed UID keeps the serialized class identity
     * stable.
     */
    private const val serialVersionUID: Long = 0L
  }
}

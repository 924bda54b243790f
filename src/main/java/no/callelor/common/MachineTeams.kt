/*
 * Holds a list of PBMachineTeam values as an immutable protobuf message whose ADAPTER encodes it
 * as proto3 length-delimited data. Equality, hashing and text output all consider the teams list
 * and the unknown fields carried over from decoding.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import kotlin.collections.emptyList
import okio.ByteString

public class MachineTeams(
  teams: List<PBMachineTeam> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MachineTeams, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * Stores an immutable copy, so later changes to the caller's list do not reach the message.
   */
  public val teams: List<PBMachineTeam> = immutableCopyOf("teams", teams)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MachineTeams) return false
    if (unknownFields != other.unknownFields) return false
    if (teams != other.teams) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached hash code, 0 until first computed.
    var result = hashCode
    // A hash that happens to be 0 is recomputed on every call; for example, an unknown-field hash
    // of 2 and a list hash of 3 give 2 * 37 + 3 = 77.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + teams.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (teams.isNotEmpty()) result += """teams=$teams"""
    return result.joinToString(prefix = "PBMachineTeams{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MachineTeams> = MachineTeamsAdapter(
      delegate = FieldEncoding.LENGTH_DELIMITED,
      messageType = MachineTeams::class,
      syntax = Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.ag
import com.b.a.f
import com.b.a.w
import com.squareup.wire.Message
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class PBOrganizationClients(
  clients: List<PBOrganizationClient> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBOrganizationClients, Nothing>(PBOrganizationClients.ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  val clients: List<PBOrganizationClient> = immutableCopyOf("clients", clients)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBOrganizationClients) return false
    return unknownFields == other.unknownFields
        && clients == other.clients
  }

  override fun hashCode(): Int {
    // The base class caches the hash; 0 means it has not been computed yet
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + clients.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    if (clients.isNotEmpty()) result += """clients=$clients"""
    return result.joinToString(prefix = "PBOrganizationClients{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: w<PBOrganizationClients> = object : w<PBOrganizationClients>(
      f.LENGTH_DELIMITED, 
      PBOrganizationClients::class, 
      "type.googleapis.com/common.PBOrganizationClients", 
      ag.PROTO_3, 
      null, 
      "db.proto"
    ) {
      override fun a(value: PBOrganizationClients): Int {
        var size = value.unknownFields.size
        size += PBOrganizationClient.ADAPTER.h().a(1, value.clients)
        return size
      }

      override fun a(writer: ab, value: PBOrganizationClients) {
        PBOrganizationClient.ADAPTER.h().a(writer, 1, value.clients)
        writer.a(value.unknownFields)
      }

      // This writer fills from the end, so unknown fields come first
      override fun a(writer: ae, value: PBOrganizationClients) {
        writer.a(value.unknownFields)
        PBOrganizationClient.ADAPTER.h().a(writer, 1, value.clients)
      }

      override fun a(reader: V): PBOrganizationClients {
        val clients = mutableListOf<PBOrganizationClient>()
        val unknownFields = reader.a()
        while (true) {
          when (val tag = reader.b()) {
            -1 -> break
            1 -> clients.add(PBOrganizationClient.ADAPTER.a(reader))
            else -> reader.a(tag)
          }
        }
        return PBOrganizationClients(
          clients = clients,
          unknownFields = reader.a(unknownFields)
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}

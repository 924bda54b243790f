/*
 * Wraps a list of PBOrganizationClient messages as one proto3 message whose field 1 repeats, with
 * one embedded message per element. The companion ADAPTER encodes each element through
 * PBOrganizationClient.ADAPTER and decodes them back in input order, keeping unrecognized tags in
 * unknownFields. The list is held through immutableCopyOf, and equality, hashing and toString use
 * it plus unknownFields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class PBOrganizationClients(
  clients: List<PBOrganizationClient> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBOrganizationClients, Nothing>(PBOrganizationClients.ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * Stored through immutableCopyOf rather than as the raw constructor argument, and the declared
   * element type does not allow null clients.
   */
  val clients: List<PBOrganizationClient> = immutableCopyOf("clients", clients)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBOrganizationClients) return false
    // List equality is element by element and depends on order, so the same clients in another
    // order are not equal.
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
    // Unlike the single-client message, an empty field is left out here, so an empty message
    // prints as PBOrganizationClients{}.
    if (clients.isNotEmpty()) result += """clients=$clients"""
    return result.joinToString(prefix = "PBOrganizationClients{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PBOrganizationClients> = object : ProtoAdapter<PBOrganizationClients>(
      FieldEncoding.LENGTH_DELIMITED, 
      PBOrganizationClients::class, 
      "type.googleapis.com/common.PBOrganizationClients", 
      Syntax.PROTO_3, 
      null, 
      "db.proto"
    ) {
      override fun encodedSize(value: PBOrganizationClients): Int {
        var size = value.unknownFields.size
        // Each element costs a tag byte, a varint length and its own encoded size, and an empty
        // list adds 0. A client with only clientName "ab" is 4 bytes, so it adds 1 + 1 + 4 = 6.
        size += PBOrganizationClient.ADAPTER.asRepeated().encodedSizeWithTag(1, value.clients)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PBOrganizationClients) {
        // Elements are written in list order, each as its own field-1 record, and an all-default
        // client still writes its tag and a zero length.
        PBOrganizationClient.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.clients)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills from the end, so unknown fields come first
      override fun encode(writer: ReverseProtoWriter, value: PBOrganizationClients) {
        writer.writeBytes(value.unknownFields)
        PBOrganizationClient.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.clients)
      }

      override fun decode(reader: ProtoReader): PBOrganizationClients {
        val clients = mutableListOf<PBOrganizationClient>()
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // Each tag 1 appends one client, so elements keep their input order, and clients
            // interleaved with unknown tags are still collected.
            1 -> clients.add(PBOrganizationClient.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PBOrganizationClients(
          clients = clients,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction is not supported, and this always throws.
      override fun redact(value: PBOrganizationClients): PBOrganizationClients = throw UnsupportedOperationException()
    }

    private const val serialVersionUID: Long = 0L
  }
}

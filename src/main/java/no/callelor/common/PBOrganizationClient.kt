/*
 * Holds a client record of four text fields and a ClientType as an immutable proto3 message, and
 * converts it to and from protobuf binary form. The companion ADAPTER sizes, encodes and decodes
 * fields 1 to 5. It leaves out any field equal to its default: empty text, or the same ClientType
 * constant the constructor uses as its default. The enum goes through ClientType.ADAPTER, and
 * decode keeps any number that adapter cannot map in unknownFields instead of failing. Equality,
 * hashing and toString cover all five fields plus unknownFields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * type defaults to the same constant that encode skips and decode starts from, so a client with
 * that type arrives with it even though no bytes carry it.
 */
class PBOrganizationClient(
  val endpointUrl: String = "",
  val clientName: String = "",
  val orgNum: String = "",
  val appEnvironment: String = "",
  val type: ClientType = ClientType.CALLELOR,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBOrganizationClient, Nothing>(PBOrganizationClient.ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBOrganizationClient) return false
    // type is compared as an enum constant, and unknownFields takes part, so an unmapped enum
    // number kept there makes two otherwise equal clients differ.
    return unknownFields == other.unknownFields
        && endpointUrl == other.endpointUrl
        && clientName == other.clientName
        && orgNum == other.orgNum
        && appEnvironment == other.appEnvironment
        && type == other.type
  }

  override fun hashCode(): Int {
    // The base class caches the hash; 0 means it has not been computed yet
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + endpointUrl.hashCode()
      result = result * 37 + clientName.hashCode()
      result = result * 37 + orgNum.hashCode()
      result = result * 37 + appEnvironment.hashCode()
      // Enum hashCode is identity-based on the JVM, so this hash is stable within one process but
      // can differ between runs.
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    result += """endpointUrl=${sanitize(endpointUrl)}"""
    result += """clientName=${sanitize(clientName)}"""
    result += """orgNum=${sanitize(orgNum)}"""
    result += """appEnvironment=${sanitize(appEnvironment)}"""
    // type is printed through its own toString without sanitize, while every text field is printed
    // even when empty.
    result += """type=$type"""
    return result.joinToString(prefix = "PBOrganizationClient{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PBOrganizationClient> = object : ProtoAdapter<PBOrganizationClient>(
      FieldEncoding.LENGTH_DELIMITED, 
      PBOrganizationClient::class, 
      "type.googleapis.com/common.PBOrganizationClient", 
      Syntax.PROTO_3, 
      null, 
      "db.proto"
    ) {
      // Must count exactly what encode writes. The enum costs one tag byte plus the varint of its
      // number, so a constant numbered 1 in field 5 adds 1 + 1 = 2 bytes.
      override fun encodedSize(value: PBOrganizationClient): Int {
        var size = value.unknownFields.size
        if (value.endpointUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.endpointUrl)
        if (value.clientName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientName)
        if (value.orgNum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.orgNum)
        if (value.appEnvironment != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.appEnvironment)
        if (value.type != ClientType.CALLELOR) size += ClientType.ADAPTER.encodedSizeWithTag(5, value.type)
        return size
      }

      // Fields go out in order 1 to 5, followed by unknownFields, and a type equal to the default
      // is left out entirely.
      override fun encode(writer: ProtoWriter, value: PBOrganizationClient) {
        if (value.endpointUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.endpointUrl)
        if (value.clientName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientName)
        if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.orgNum)
        if (value.appEnvironment != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.appEnvironment)
        if (value.type != ClientType.CALLELOR) ClientType.ADAPTER.encodeWithTag(writer, 5, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills from the end, so fields go in descending order
      override fun encode(writer: ReverseProtoWriter, value: PBOrganizationClient) {
        // Unknown fields, including any unmapped enum number that decode stored there, are written
        // first so that they end up after fields 1 to 5.
        writer.writeBytes(value.unknownFields)
        if (value.type != ClientType.CALLELOR) ClientType.ADAPTER.encodeWithTag(writer, 5, value.type)
        if (value.appEnvironment != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.appEnvironment)
        if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.orgNum)
        if (value.clientName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientName)
        if (value.endpointUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.endpointUrl)
      }

      // Every field starts at its default, and a tag that appears again overwrites the earlier
      // value.
      override fun decode(reader: ProtoReader): PBOrganizationClient {
        var endpointUrl = ""
        var clientName = ""
        var orgNum = ""
        var appEnvironment = ""
        var type = ClientType.CALLELOR
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> endpointUrl = ProtoAdapter.STRING.decode(reader)
            2 -> clientName = ProtoAdapter.STRING.decode(reader)
            3 -> orgNum = ProtoAdapter.STRING.decode(reader)
            4 -> appEnvironment = ProtoAdapter.STRING.decode(reader)
            // If the number has no constant, type keeps its previous value, which is the default
            // unless an earlier tag 5 set it. The raw number goes to unknownFields, so re-encoding
            // still writes it.
            5 -> try {
              type = ClientType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields must run only after nextTag has returned -1, and it
        // returns the bytes of every skipped or stored field.
        return PBOrganizationClient(
          endpointUrl = endpointUrl,
          clientName = clientName,
          orgNum = orgNum,
          appEnvironment = appEnvironment,
          type = type,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction is not supported, and this always throws.
      override fun redact(value: PBOrganizationClient): PBOrganizationClient = throw UnsupportedOperationException()
    }

    private const val serialVersionUID: Long = 0L
  }
}

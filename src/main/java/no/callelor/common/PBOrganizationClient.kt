package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.ag
import com.b.a.f
import com.b.a.w
import com.b.a.z
import com.squareup.wire.Message
import com.squareup.wire.internal.sanitize
import okio.ByteString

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
    result += """type=$type"""
    return result.joinToString(prefix = "PBOrganizationClient{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: w<PBOrganizationClient> = object : w<PBOrganizationClient>(
      f.LENGTH_DELIMITED, 
      PBOrganizationClient::class, 
      "type.googleapis.com/common.PBOrganizationClient", 
      ag.PROTO_3, 
      null, 
      "db.proto"
    ) {
      override fun a(value: PBOrganizationClient): Int {
        var size = value.unknownFields.size
        if (value.endpointUrl != "") size += w.k.a(1, value.endpointUrl)
        if (value.clientName != "") size += w.k.a(2, value.clientName)
        if (value.orgNum != "") size += w.k.a(3, value.orgNum)
        if (value.appEnvironment != "") size += w.k.a(4, value.appEnvironment)
        if (value.type != ClientType.CALLELOR) size += ClientType.ADAPTER.a(5, value.type)
        return size
      }

      override fun a(writer: ab, value: PBOrganizationClient) {
        if (value.endpointUrl != "") w.k.a(writer, 1, value.endpointUrl)
        if (value.clientName != "") w.k.a(writer, 2, value.clientName)
        if (value.orgNum != "") w.k.a(writer, 3, value.orgNum)
        if (value.appEnvironment != "") w.k.a(writer, 4, value.appEnvironment)
        if (value.type != ClientType.CALLELOR) ClientType.ADAPTER.a(writer, 5, value.type)
        writer.a(value.unknownFields)
      }

      // This writer fills from the end, so fields go in descending order
      override fun a(writer: ae, value: PBOrganizationClient) {
        writer.a(value.unknownFields)
        if (value.type != ClientType.CALLELOR) ClientType.ADAPTER.a(writer, 5, value.type)
        if (value.appEnvironment != "") w.k.a(writer, 4, value.appEnvironment)
        if (value.orgNum != "") w.k.a(writer, 3, value.orgNum)
        if (value.clientName != "") w.k.a(writer, 2, value.clientName)
        if (value.endpointUrl != "") w.k.a(writer, 1, value.endpointUrl)
      }

      override fun a(reader: V): PBOrganizationClient {
        var endpointUrl = ""
        var clientName = ""
        var orgNum = ""
        var appEnvironment = ""
        var type = ClientType.CALLELOR
        val unknownFields = reader.a()
        while (true) {
          when (val tag = reader.b()) {
            -1 -> break
            1 -> endpointUrl = w.k.a(reader) as String
            2 -> clientName = w.k.a(reader) as String
            3 -> orgNum = w.k.a(reader) as String
            4 -> appEnvironment = w.k.a(reader) as String
            5 -> try {
              type = ClientType.ADAPTER.a(reader)
            } catch (e: z) {
              // Unknown enum values are kept as unknown fields
              reader.a(tag, f.VARINT, e.value.toLong())
            }
            else -> reader.a(tag)
          }
        }
        return PBOrganizationClient(
          endpointUrl = endpointUrl,
          clientName = clientName,
          orgNum = orgNum,
          appEnvironment = appEnvironment,
          type = type,
          unknownFields = reader.a(unknownFields)
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}

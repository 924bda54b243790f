package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.ag
import com.b.a.f
import com.b.a.w
import com.squareup.wire.Message
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBOrganization(
  val orgNum: String = "",
  val address: String = "",
  val postalCode: String = "",
  val postalCity: String = "",
  val email: String = "",
  val name: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBOrganization, Nothing>(PBOrganization.ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBOrganization) return false
    return unknownFields == other.unknownFields
        && orgNum == other.orgNum
        && address == other.address
        && postalCode == other.postalCode
        && postalCity == other.postalCity
        && email == other.email
        && name == other.name
  }

  override fun hashCode(): Int {
    // The base class caches the hash; 0 means it has not been computed yet
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + orgNum.hashCode()
      result = result * 37 + address.hashCode()
      result = result * 37 + postalCode.hashCode()
      result = result * 37 + postalCity.hashCode()
      result = result * 37 + email.hashCode()
      result = result * 37 + name.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    result += """orgNum=${sanitize(orgNum)}"""
    result += """address=${sanitize(address)}"""
    result += """postalCode=${sanitize(postalCode)}"""
    result += """postalCity=${sanitize(postalCity)}"""
    result += """email=${sanitize(email)}"""
    result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "PBOrganization{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: w<PBOrganization> = object : w<PBOrganization>(
      f.LENGTH_DELIMITED, 
      PBOrganization::class, 
      "type.googleapis.com/common.PBOrganization", 
      ag.PROTO_3, 
      null, 
      "db.proto"
    ) {
      override fun a(value: PBOrganization): Int {
        var size = value.unknownFields.size
        if (value.orgNum != "") size += w.k.a(1, value.orgNum)
        if (value.address != "") size += w.k.a(2, value.address)
        if (value.postalCode != "") size += w.k.a(3, value.postalCode)
        if (value.postalCity != "") size += w.k.a(4, value.postalCity)
        if (value.email != "") size += w.k.a(5, value.email)
        if (value.name != "") size += w.k.a(6, value.name)
        return size
      }

      override fun a(writer: ab, value: PBOrganization) {
        if (value.orgNum != "") w.k.a(writer, 1, value.orgNum)
        if (value.address != "") w.k.a(writer, 2, value.address)
        if (value.postalCode != "") w.k.a(writer, 3, value.postalCode)
        if (value.postalCity != "") w.k.a(writer, 4, value.postalCity)
        if (value.email != "") w.k.a(writer, 5, value.email)
        if (value.name != "") w.k.a(writer, 6, value.name)
        writer.a(value.unknownFields)
      }

      // This writer fills from the end, so fields go in descending order
      override fun a(writer: ae, value: PBOrganization) {
        writer.a(value.unknownFields)
        if (value.name != "") w.k.a(writer, 6, value.name)
        if (value.email != "") w.k.a(writer, 5, value.email)
        if (value.postalCity != "") w.k.a(writer, 4, value.postalCity)
        if (value.postalCode != "") w.k.a(writer, 3, value.postalCode)
        if (value.address != "") w.k.a(writer, 2, value.address)
        if (value.orgNum != "") w.k.a(writer, 1, value.orgNum)
      }

      override fun a(reader: V): PBOrganization {
        var orgNum = ""
        var address = ""
        var postalCode = ""
        var postalCity = ""
        var email = ""
        var name = ""
        val unknownFields = reader.a()
        while (true) {
          when (val tag = reader.b()) {
            -1 -> break
            1 -> orgNum = w.k.a(reader) as String
            2 -> address = w.k.a(reader) as String
            3 -> postalCode = w.k.a(reader) as String
            4 -> postalCity = w.k.a(reader) as String
            5 -> email = w.k.a(reader) as String
            6 -> name = w.k.a(reader) as String
            else -> reader.a(tag)
          }
        }
        return PBOrganization(
          orgNum = orgNum,
          address = address,
          postalCode = postalCode,
          postalCity = postalCity,
          email = email,
          name = name,
          unknownFields = reader.a(unknownFields)
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}

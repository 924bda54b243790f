/*
 * Holds six optional text fields of an organization as an immutable proto3 message and converts it
 * to and from protobuf binary form. The companion ADAPTER does all the encoding work. encodedSize,
 * both encode overloads and decode agree on field numbers 1 to 6, and each writes a field only
 * when it differs from its empty default. Decoding starts every field at that default, overwrites
 * it for each tag it reads, and keeps tags it does not know in unknownFields so that re-encoding
 * writes them back. Equality, hashing and toString cover the same six fields plus unknownFields.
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
 * Every field defaults to empty, which is also what decode yields for a field absent from the
 * input, so a message built with no arguments encodes to zero bytes.
 */
class PBOrganization(
  val orgNum: String = "",
  val address: String = "",
  val postalCode: String = "",
  val postalCity: String = "",
  val email: String = "",
  val name: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBOrganization, Nothing>(PBOrganization.ADAPTER, unknownFields) {
  /**
   * There is no builder, so a changed copy must be made through the constructor; calling this
   * always throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBOrganization) return false
    // unknownFields takes part, so two messages with the same six fields but different retained
    // unknown tags are not equal.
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
      // Each step multiplies by 37 before adding the next field, so position matters: swapping the
      // values of address and name generally changes the hash.
      result = result * 37 + orgNum.hashCode()
      result = result * 37 + address.hashCode()
      result = result * 37 + postalCode.hashCode()
      result = result * 37 + postalCity.hashCode()
      result = result * 37 + email.hashCode()
      result = result * 37 + name.hashCode()
      // A computed result that happens to be 0 is stored but looks uncomputed, so such a message
      // recomputes its hash on every call.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    // Every field is printed, even when empty, and each value is passed through sanitize first.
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
    val ADAPTER: ProtoAdapter<PBOrganization> = object : ProtoAdapter<PBOrganization>(
      FieldEncoding.LENGTH_DELIMITED, 
      PBOrganization::class, 
      "type.googleapis.com/common.PBOrganization", 
      Syntax.PROTO_3, 
      null, 
      "db.proto"
    ) {
      // Must count exactly what encode writes. Each non-empty string costs one tag byte, a varint
      // length and its UTF-8 bytes, so an orgNum of "abc" adds 1 + 1 + 3 = 5.
      override fun encodedSize(value: PBOrganization): Int {
        var size = value.unknownFields.size
        if (value.orgNum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.orgNum)
        if (value.address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.address)
        if (value.postalCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.postalCode)
        if (value.postalCity != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.postalCity)
        if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.email)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.name)
        return size
      }

      // Fields are written in ascending field-number order with unknownFields appended last, so a
      // decoded message re-encodes with its unknown tags after the known ones.
      override fun encode(writer: ProtoWriter, value: PBOrganization) {
        if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.orgNum)
        if (value.address != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address)
        if (value.postalCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.postalCode)
        if (value.postalCity != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postalCity)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills from the end, so fields go in descending order
      override fun encode(writer: ReverseProtoWriter, value: PBOrganization) {
        // unknownFields is written first here so that it lands at the end of the output, which
        // matches the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.name)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email)
        if (value.postalCity != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postalCity)
        if (value.postalCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.postalCode)
        if (value.address != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address)
        if (value.orgNum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.orgNum)
      }

      // If a field is repeated in the input, the last value read wins, because each tag simply
      // overwrites its variable; a field missing from the input stays empty.
      override fun decode(reader: ProtoReader): PBOrganization {
        var orgNum = ""
        var address = ""
        var postalCode = ""
        var postalCity = ""
        var email = ""
        var name = ""
        // beginMessage returns a token that must be handed back to endMessageAndGetUnknownFields
        // after the loop, and nextTag returns -1 once this message's bytes are used up.
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // STRING decode reads a varint length and then that many bytes as UTF-8.
            1 -> orgNum = ProtoAdapter.STRING.decode(reader)
            2 -> address = ProtoAdapter.STRING.decode(reader)
            3 -> postalCode = ProtoAdapter.STRING.decode(reader)
            4 -> postalCity = ProtoAdapter.STRING.decode(reader)
            5 -> email = ProtoAdapter.STRING.decode(reader)
            6 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PBOrganization(
          orgNum = orgNum,
          address = address,
          postalCode = postalCode,
          postalCity = postalCity,
          email = email,
          name = name,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction is not supported, and this always throws.
      override fun redact(value: PBOrganization): PBOrganization = throw UnsupportedOperationException()
    }

    private const val serialVersionUID: Long = 0L
  }
}

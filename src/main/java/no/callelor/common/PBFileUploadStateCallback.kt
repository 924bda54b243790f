/*
 * Holds one upload state report (filename, orgNum, orderId, uploadState, fileModifiedOnMachinePc,
 * message, isHarvester) as an immutable value. Equality, hashing and toString all walk the seven
 * fields plus the unknown bytes kept from decoding. Encoding and decoding go through the companion
 * ADAPTER, which treats each constructor default as absent on the wire.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The constructor defaults are the same values the adapter skips on encode and starts from on
 * decode, so the two must be kept in step.
 */
class PBFileUploadStateCallback(
  val filename: String = "",
  val orgNum: String = "",
  val orderId: String = "",
  val uploadState: Status = Status.S0_CREATED____UPLOAD_FILE,
  val fileModifiedOnMachinePc: Double = 0.0,
  val message: String = "",
  val isHarvester: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBFileUploadStateCallback, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBFileUploadStateCallback) return false
    // Leftover bytes from decoding take part in equality, so a decoded message can differ from one
    // built by hand with identical fields.
    if (unknownFields != other.unknownFields) return false
    if (filename != other.filename) return false
    if (orgNum != other.orgNum) return false
    if (orderId != other.orderId) return false
    if (uploadState != other.uploadState) return false
    if (fileModifiedOnMachinePc != other.fileModifiedOnMachinePc) return false
    if (message != other.message) return false
    if (isHarvester != other.isHarvester) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class, where 0 means not yet computed, so the seven-field walk runs only
    // once per instance unless the result itself is 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + filename.hashCode()
      result = result * 37 + orgNum.hashCode()
      result = result * 37 + orderId.hashCode()
      result = result * 37 + uploadState.hashCode()
      result = result * 37 + fileModifiedOnMachinePc.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + isHarvester.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the four strings go through sanitize; the enum, the double and the flag print with
    // their own toString, and unknown bytes are not shown.
    result += """filename=${sanitize(filename)}"""
    result += """orgNum=${sanitize(orgNum)}"""
    result += """orderId=${sanitize(orderId)}"""
    result += """uploadState=$uploadState"""
    result += """fileModifiedOnMachinePc=$fileModifiedOnMachinePc"""
    result += """message=${sanitize(message)}"""
    result += """isHarvester=$isHarvester"""
    return result.joinToString(prefix = "PBFileUploadStateCallback{", separator = ", ", postfix =
        "}")
  }

  companion object {
    /**
     * A single shared adapter; as a length-delimited proto3 message, it is written with a length
     * prefix when nested.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PBFileUploadStateCallback> = PBFileUploadStateCallbackAdapter(
        fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
        kClass = PBFileUploadStateCallback::class,
        syntax = Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

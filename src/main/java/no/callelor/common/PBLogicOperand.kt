/*
 * Holds at most one of four alternative values as a proto3 message: a fieldName string, a string
 * literal, a 64-bit integer or a double. All four may be null. The constructor enforces the
 * at-most-one rule, and the companion ADAPTER handles the wire form. equals, hashCode and toString
 * cover the four values plus unknownFields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBLogicOperand(
  val fieldName: String? = null,
  val stringVal: String? = null,
  val intVal: Long? = null,
  val doubleVal: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBLogicOperand, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  init {
    // Enforces the one-of rule. For example, fieldName = "a" with intVal = 3 throws
    // IllegalArgumentException, while all four null is accepted.
    require(countNonNull(fieldName, stringVal, intVal, doubleVal) <= 1) { "At most one of fieldName, stringVal, intVal, doubleVal may be non-null" }
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBLogicOperand) return false
    if (unknownFields != other.unknownFields) return false
    if (fieldName != other.fieldName) return false
    if (stringVal != other.stringVal) return false
    if (intVal != other.intVal) return false
    if (doubleVal != other.doubleVal) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the hash cached in the Message base field. If the computed value is 0, it is not kept
    // and is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + fieldName.hashCode()
      result = result * 37 + stringVal.hashCode()
      result = result * 37 + intVal.hashCode()
      result = result * 37 + doubleVal.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null values are printed, so an all-null operand prints as PBLogicOperand{}.
    if (fieldName != null) result += """fieldName=${sanitize(fieldName)}"""
    if (stringVal != null) result += """stringVal=${sanitize(stringVal)}"""
    if (intVal != null) result += """intVal=$intVal"""
    if (doubleVal != null) result += """doubleVal=$doubleVal"""
    return result.joinToString(prefix = "PBLogicOperand{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PBLogicOperand> = PBLogicOperandAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PBLogicOperand::class,
      Syntax.PROTO_3)
  }
}

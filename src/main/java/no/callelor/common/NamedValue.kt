/*
 * Holds a field name plus at most one of stringVal, intVal, doubleVal, blobVal, copyFromFieldName
 * or mutation, as a Wire proto3 message with no builder. The constructor enforces that limit.
 * Equality and hashing cover every property plus preserved unknown bytes. The companion ADAPTER
 * handles the wire format and is passed to the Message base.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Named field with at most one kind of value set.
 */
class NamedValue(
  val fieldName: String = "",

  val stringVal: String? = null,

  val intVal: Long? = null,

  val doubleVal: Double? = null,

  val blobVal: ByteString? = null,

  val copyFromFieldName: String? = null,

  val mutation: PBValueMutation? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NamedValue, Nothing>(ADAPTER, unknownFields) {
  /**
   * Instances are made only through the constructor, either directly or from the adapter's decode,
   * because calling newBuilder throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  init {
    // fieldName is not counted, so a value with all six properties null passes. For example,
    // stringVal "a" with intVal 1 counts 2 and throws IllegalArgumentException, and the same
    // happens when decoded bytes carry both.
    require(countNonNull(stringVal,intVal,doubleVal,blobVal,copyFromFieldName,mutation) < 2) {
      "At most one of stringVal, intVal, doubleVal, blobVal, copyFromFieldName, mutation may be non-null"
    }
  }

  /**
   * Unknown fields kept from decoding take part, so two values that match in every property but
   * carry different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NamedValue) return false
    if (unknownFields != other.unknownFields) return false
    if (fieldName != other.fieldName) return false
    if (stringVal != other.stringVal) return false
    if (intVal != other.intVal) return false
    if (doubleVal != other.doubleVal) return false
    if (blobVal != other.blobVal) return false
    if (copyFromFieldName != other.copyFromFieldName) return false
    if (mutation != other.mutation) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base message; 0 means not yet computed.
    var result = super.hashCode
    // Each null property adds 0 before the next multiply by 37, covering the same properties that
    // equals compares.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + fieldName.hashCode()
      result = result * 37 + (stringVal?.hashCode() ?: 0)
      result = result * 37 + (intVal?.hashCode() ?: 0)
      result = result * 37 + (doubleVal?.hashCode() ?: 0)
      result = result * 37 + (blobVal?.hashCode() ?: 0)
      result = result * 37 + (copyFromFieldName?.hashCode() ?: 0)
      result = result * 37 + (mutation?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null properties are left out, but fieldName always shows. For example, fieldName "x" with
   * intVal 5 prints PBNamedValue{fieldName=x, intVal=5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """fieldName=${sanitize(fieldName)}"""
    if (stringVal != null) result += """stringVal=${sanitize(stringVal)}"""
    if (intVal != null) result += """intVal=$intVal"""
    if (doubleVal != null) result += """doubleVal=$doubleVal"""
    if (blobVal != null) result += """blobVal=$blobVal"""
    if (copyFromFieldName != null) result += """copyFromFieldName=${sanitize(copyFromFieldName)}"""
    if (mutation != null) result += """mutation=$mutation"""
    return result.joinToString(prefix = "PBNamedValue{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Exposed as a static field for Java callers. The same instance goes to every NamedValue's
     * base constructor and declares proto3, length-delimited encoding.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NamedValue> = NamedValueAdapter(FieldEncoding.LENGTH_DELIMITED, NamedValue::class, Syntax.PROTO_3)
  }
}

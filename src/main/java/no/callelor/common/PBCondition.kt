/*
 * Holds one condition as an immutable proto3 value with at most one of three nested logic forms,
 * plus a validation text and its translations. The constructor rejects a second logic form. The
 * companion's ADAPTER is passed to the base class and does all encoding and decoding. Equality,
 * hashing and the text form all cover the same five values plus unknown fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.collections.emptyList
import okio.ByteString

class PBCondition(
  val anyOf: PBLogicAnyOf? = null,
  val allOf: PBLogicAllOf? = null,
  val field_: PBLogicFieldValue? = null,
  val validationMessage: String = "",
  validationMessageTranslations: List<Translation> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBCondition, Nothing>(ADAPTER, unknownFields) {
  /**
   * Instances are made only through the constructor, and calling this always throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  val validationMessageTranslations: List<Translation> =
      immutableCopyOf("validationMessageTranslations", validationMessageTranslations)

  init {
    // anyOf, allOf and field_ are alternatives of one condition type
    require(countNonNull(anyOf, allOf, field_) <= 1) {
      "At most one of anyOf, allOf, field_ may be non-null"
    }
  }

  /**
   * Two conditions are equal only when their unknown fields and all five declared values match,
   * and the translation lists must hold equal items in the same order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBCondition) return false
    if (unknownFields != other.unknownFields) return false
    if (anyOf != other.anyOf) return false
    if (allOf != other.allOf) return false
    if (field_ != other.field_) return false
    if (validationMessage != other.validationMessage) return false
    if (validationMessageTranslations != other.validationMessageTranslations) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class; 0 means not computed yet
    var result = hashCode
    if (result == 0) {
      // Folds each value in with multiplier 37, in the same order that equals compares them, and a
      // null logic form adds 0. If the final sum comes out as 0, it is computed again on every
      // call.
      result = unknownFields.hashCode()
      result = result * 37 + anyOf.hashCode()
      result = result * 37 + allOf.hashCode()
      result = result * 37 + field_.hashCode()
      result = result * 37 + validationMessage.hashCode()
      result = result * 37 + validationMessageTranslations.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null logic forms and an empty translation list are left out, while the validation text is
    // always shown after passing through sanitize. With only allOf set, the output reads
    // PBCondition{allOf=..., validationMessage=...}.
    if (anyOf != null) result += """anyOf=$anyOf"""
    if (allOf != null) result += """allOf=$allOf"""
    if (field_ != null) result += """field_=$field_"""
    result += """validationMessage=${sanitize(validationMessage)}"""
    if (validationMessageTranslations.isNotEmpty()) result +=
        """validationMessageTranslations=$validationMessageTranslations"""
    return result.joinToString(prefix = "PBCondition{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PBCondition> = PBConditionAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PBCondition::class,
      Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

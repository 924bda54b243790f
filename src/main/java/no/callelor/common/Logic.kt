/*
 * Defines the PBLogic protobuf message, an immutable bundle of optional conditions, an optional
 * validation, a reset flag and both a single setValueIf and a list of them. equals compares every
 * field plus the unknown fields. hashCode is computed once and then cached. toString lists only
 * the fields that are set, apart from the flag. Wire conversion goes through PBLogicAdapter via
 * ADAPTER.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * A null message field means absent; resetValueOnChange defaults to false.
 */
class PBLogic(
  val visibleIf: PBCondition? = null,
  val setValueIf: no.callelor.common.SetValueIf? = null,
  val requiredIf: PBCondition? = null,
  val validation: Validation? = null,
  val resetValueOnChange: Boolean = false,
  val editingDisabledIf: PBCondition? = null,
  setValueIfs: List<no.callelor.common.SetValueIf> = emptyList(),
  val validIf: PBCondition? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBLogic, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * The constructor argument is replaced by the result of immutableCopyOf. This property is the
   * list that equals, hashCode and toString read.
   */
  val setValueIfs: List<no.callelor.common.SetValueIf> = immutableCopyOf("setValueIfs", setValueIfs)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBLogic) return false
    if (unknownFields != other.unknownFields) return false
    if (visibleIf != other.visibleIf) return false
    if (setValueIf != other.setValueIf) return false
    if (requiredIf != other.requiredIf) return false
    if (validation != other.validation) return false
    if (resetValueOnChange != other.resetValueOnChange) return false
    if (editingDisabledIf != other.editingDisabledIf) return false
    if (setValueIfs != other.setValueIfs) return false
    if (validIf != other.validIf) return false
    return true
  }

  /**
   * 0 marks an uncomputed hash. Each field is folded in as result*37 plus that field's hash, and a
   * null field contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (visibleIf?.hashCode() ?: 0)
      result = result * 37 + (setValueIf?.hashCode() ?: 0)
      result = result * 37 + (requiredIf?.hashCode() ?: 0)
      result = result * 37 + (validation?.hashCode() ?: 0)
      result = result * 37 + resetValueOnChange.hashCode()
      result = result * 37 + (editingDisabledIf?.hashCode() ?: 0)
      result = result * 37 + setValueIfs.hashCode()
      result = result * 37 + (validIf?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (visibleIf != null) result += """visibleIf=$visibleIf"""
    if (setValueIf != null) result += """setValueIf=$setValueIf"""
    if (requiredIf != null) result += """requiredIf=$requiredIf"""
    if (validation != null) result += """validation=$validation"""
    // resetValueOnChange is always printed, even when false. Null fields and an empty setValueIfs
    // list are left out, so an all-default instance prints PBLogic{resetValueOnChange=false}.
    result += """resetValueOnChange=$resetValueOnChange"""
    if (editingDisabledIf != null) result += """editingDisabledIf=$editingDisabledIf"""
    if (setValueIfs.isNotEmpty()) result += """setValueIfs=$setValueIfs"""
    if (validIf != null) result += """validIf=$validIf"""
    return result.joinToString(prefix = "PBLogic{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PBLogic> = PBLogicAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = PBLogic::class,
      syntax = Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * An immutable proto3 message holding four double bounds (Xmax, Xmin, Ymax, Ymin) and a Long Wkid,
 * all defaulting to zero, plus unknown-field bytes. It is built through its constructor and
 * serialised by ExtentAdapter via ADAPTER. Its hash is cached in the base class after the first
 * call.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.Message

public class Extent : Message<Extent, Nothing> {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  public val Xmax: Double

  public val Xmin: Double

  public val Ymax: Double

  public val Ymin: Double

  public val Wkid: Long

  public constructor(Xmax: Double = 0.0, Xmin: Double = 0.0, Ymax: Double = 0.0, Ymin: Double =
      0.0, Wkid: Long = 0L, unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER,
      unknownFields) {
    this.Xmax = Xmax
    this.Xmin = Xmin
    this.Ymax = Ymax
    this.Ymin = Ymin
    this.Wkid = Wkid
  }

  /**
   * Doubles are compared with IEEE rules, so a NaN bound makes two separate instances unequal even
   * when their contents match. The same instance still equals itself through the identity check.
   */
  override fun equals(other: Any?): Boolean {
    when {
      other !is Extent -> return false
      other === this -> return true
    }
    if (unknownFields != other.unknownFields) return false
    if (Xmax != other.Xmax) return false
    if (Xmin != other.Xmin) return false
    if (Ymax != other.Ymax) return false
    if (Ymin != other.Ymin) return false
    if (Wkid != other.Wkid) return false
    return true
  }

  override fun hashCode(): Int {
    // cached hash of the message, 0 until first computed
    var result = super.hashCode
    // Zero marks the hash as not yet computed, so a result that is itself 0 is recomputed on every
    // call. Each field is folded in with a multiplier of 37, in declaration order.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + Xmax.hashCode()
      result = result * 37 + Xmin.hashCode()
      result = result * 37 + Ymax.hashCode()
      result = result * 37 + Ymin.hashCode()
      result = result * 37 + Wkid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Fields are listed in declaration order, and unknown fields are not printed.
    result += """Xmax=$Xmax"""
    result += """Xmin=$Xmin"""
    result += """Ymax=$Ymax"""
    result += """Ymin=$Ymin"""
    result += """Wkid=$Wkid"""
    return result.joinToString(prefix = "PBExtent{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Extent> = ExtentAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        Extent::class,
        Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}

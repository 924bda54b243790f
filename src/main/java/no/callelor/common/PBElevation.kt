/*
 * Immutable proto3 message with a list of PBElevationItem results, a geometry JSON string and a
 * percent float, plus value equality, a lazily cached hash and a string form; PBElevationAdapter
 * does the wire conversion through ADAPTER.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PBElevation(
  results: List<PBElevationItem> = emptyList(),
  val geometryJSON: String = "",
  val percent: Float = 0.0f,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBElevation, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * The property holds what immutableCopyOf returns for the constructor argument, and this
   * property, not the parameter, is what equals, hashCode, toString and the adapter read.
   */
  val results: List<PBElevationItem> = immutableCopyOf("results", results)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBElevation) return false
    return unknownFields == other.unknownFields
        && results == other.results
        && geometryJSON == other.geometryJSON
        && percent == other.percent
  }

  /**
   * Folds unknownFields and the three fields together with factor 37 and stores the result in the
   * superclass field; a result of 0 looks uncached and is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + results.hashCode()
      result = result * 37 + geometryJSON.hashCode()
      result = result * 37 + percent.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the text, while geometryJSON and percent always appear.
    if (results.isNotEmpty()) result += """results=$results"""
    result += """geometryJSON=${sanitize(geometryJSON)}"""
    result += """percent=$percent"""
    return result.joinToString(prefix = "PBElevation{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PBElevation> = PBElevationAdapter(
        fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
        kc = PBElevation::class,
        syntax = Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

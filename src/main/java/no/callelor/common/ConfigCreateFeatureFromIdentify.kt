/*
 * Holds the settings for creating a feature from an identify result as an immutable protobuf
 * message. Its contents are a few strings, a string-to-string map, a list of nested
 * ConfigCopyTemplate messages, a TargetMode and a group of buffer settings. Encoding and decoding
 * go through the companion ADAPTER. equals, hashCode and toString each walk the fields in
 * declaration order, and equality and hashing also include the unknown fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Protobuf message common.ConfigCreateFeatureFromIdentify from configmodel.proto.
 */
class ConfigCreateFeatureFromIdentify(
    source: String = "",
    target: String = "",
    buttonText: String = "",
    copyFields: Map<String, String> = emptyMap(),
    bufferAroundSource: Boolean = false,
    defaultBufferRadius: Double = 0.0,
    targetMode: TargetMode = TargetMode.SPECIFIC_COLLECTION,
    minBufferRadius: Double = 0.0,
    maxBufferRadius: Double = 0.0,
    bufferSliderDisabled: Boolean = false,
    copyTemplates: List<ConfigCopyTemplate> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ConfigCreateFeatureFromIdentify, Nothing>(ADAPTER, unknownFields) {
  val source: String = source

  val target: String = target

  val buttonText: String = buttonText

  /**
   * Stores an immutable copy of the map, so changes the caller later makes to the map it passed in
   * do not show here.
   */
  val copyFields: Map<String, String> = immutableCopyOf("copyFields", copyFields)

  val bufferAroundSource: Boolean = bufferAroundSource

  val defaultBufferRadius: Double = defaultBufferRadius

  val targetMode: TargetMode = targetMode

  val minBufferRadius: Double = minBufferRadius

  val maxBufferRadius: Double = maxBufferRadius

  val bufferSliderDisabled: Boolean = bufferSliderDisabled

  /**
   * Stores an immutable copy of the list. Each nested template keeps its own unknown fields, and
   * these take part in this message's equality through the list comparison.
   */
  val copyTemplates: List<ConfigCopyTemplate> = immutableCopyOf("copyTemplates", copyTemplates)

  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfigCreateFeatureFromIdentify) return false
    if (unknownFields != other.unknownFields) return false
    if (source != other.source) return false
    if (target != other.target) return false
    if (buttonText != other.buttonText) return false
    if (copyFields != other.copyFields) return false
    if (bufferAroundSource != other.bufferAroundSource) return false
    if (defaultBufferRadius != other.defaultBufferRadius) return false
    if (targetMode != other.targetMode) return false
    if (minBufferRadius != other.minBufferRadius) return false
    if (maxBufferRadius != other.maxBufferRadius) return false
    if (bufferSliderDisabled != other.bufferSliderDisabled) return false
    if (copyTemplates != other.copyTemplates) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Uses the same lazy caching as ConfigCopyTemplate: the hash is folded with multiplier 37,
    // starting from the unknown fields' hash, and stored in the inherited field. A stored 0 means
    // not yet computed.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + target.hashCode()
      result = result * 37 + buttonText.hashCode()
      result = result * 37 + copyFields.hashCode()
      result = result * 37 + bufferAroundSource.hashCode()
      result = result * 37 + defaultBufferRadius.hashCode()
      result = result * 37 + targetMode.hashCode()
      result = result * 37 + minBufferRadius.hashCode()
      result = result * 37 + maxBufferRadius.hashCode()
      result = result * 37 + bufferSliderDisabled.hashCode()
      result = result * 37 + copyTemplates.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """source=${sanitize(source)}"""
    result += """target=${sanitize(target)}"""
    result += """buttonText=${sanitize(buttonText)}"""
    // The map and the list are left out of the text when empty. Every scalar field is always
    // shown, even at its default.
    if (copyFields.isNotEmpty()) result += """copyFields=$copyFields"""
    result += """bufferAroundSource=$bufferAroundSource"""
    result += """defaultBufferRadius=$defaultBufferRadius"""
    result += """targetMode=$targetMode"""
    result += """minBufferRadius=$minBufferRadius"""
    result += """maxBufferRadius=$maxBufferRadius"""
    result += """bufferSliderDisabled=$bufferSliderDisabled"""
    if (copyTemplates.isNotEmpty()) result += """copyTemplates=$copyTemplates"""
    return result.joinToString(prefix = "ConfigCreateFeatureFromIdentify{", separator = ", ",
        postfix = "}")
  }

  companion object {
    /**
     * LENGTH_DELIMITED because a message is framed with a length whenever it is nested. PROTO_3
     * makes the adapter skip fields that hold their default values.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ConfigCreateFeatureFromIdentify> =
        ConfigCreateFeatureFromIdentifyAdapter(FieldEncoding.LENGTH_DELIMITED,
        ConfigCreateFeatureFromIdentify::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}

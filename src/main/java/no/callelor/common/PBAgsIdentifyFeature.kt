/*
 * Immutable proto3 message for one feature, holding Title, attribute pairs, Geom bytes,
 * Collection, GlobalId, an optional editConfig, symbol JSON, Subtitle and overview map buttons.
 * All encoding and decoding goes through the companion ADAPTER, which is a
 * PBAgsIdentifyFeatureAdapter. The class itself supplies value equality, a cached hash and a
 * readable toString. Every field defaults to an empty value, and the adapter leaves such values
 * off the wire.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

@Suppress(
		"KDOC_NO_CONSTRUCTOR_PROPERTY", "KDOC_MISSING_DOCUMENTATION", "KDOC_EXTRA_PROPERTY",
		"KDOC_EXTRA_PARAM"
)
class PBAgsIdentifyFeature(
		val Title: String = "",
		Attributes: List<StringValuePair> = emptyList(),
		/**
		 * bytes geom = 3;
		 */
		val Geom: ByteString = ByteString.EMPTY,
		val Collection: String = "",
		val GlobalId: String = "",
		val editConfig: EditConfig? = null,
		val EsriSymbolJson: String = "",
		val Subtitle: String = "",
		OverviewMapButtons: List<OverviewMapButton> = emptyList(),
		unknownFields: ByteString = ByteString.EMPTY
) : Message<PBAgsIdentifyFeature, Nothing>(ADAPTER, unknownFields) {
	/**
	 * Builders are not provided, and calling newBuilder always throws AssertionError, so a changed
	 * copy has to be made through the constructor.
	 */
	override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

	companion object {
		private const val serialVersionUID: Long = 0L
		@JvmField
		val ADAPTER: ProtoAdapter<PBAgsIdentifyFeature> = PBAgsIdentifyFeatureAdapter(FieldEncoding.LENGTH_DELIMITED, PBAgsIdentifyFeature::class, Syntax.PROTO_3)
	}
	
	/**
	 * The constructor parameter goes through Wire's immutableCopyOf and this property holds the
	 * result. That is why the adapter can pass in the mutable lists it builds while decoding.
	 */
	val Attributes: List<StringValuePair> = immutableCopyOf("Attributes", Attributes)
	
	val OverviewMapButtons: List<OverviewMapButton> = immutableCopyOf("OverviewMapButtons",
			OverviewMapButtons)
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is PBAgsIdentifyFeature) return false
		if (unknownFields != other.unknownFields) return false
		if (Title != other.Title) return false
		if (Attributes != other.Attributes) return false
		if (!Geom.equals(other.Geom)) return false
		if (Collection != other.Collection) return false
		if (GlobalId != other.GlobalId) return false
		if (editConfig != other.editConfig) return false
		if (EsriSymbolJson != other.EsriSymbolJson) return false
		if (Subtitle != other.Subtitle) return false
		if (OverviewMapButtons != other.OverviewMapButtons) return false
		return true
	}
	override fun hashCode(): Int {
		var result = super.hashCode
		// The hash is cached in Message's hashCode field, where 0 means it has not been computed
		// yet. A message whose hash really is 0 is therefore recomputed on every call.
		if (result == 0) {
			result = unknownFields.hashCode()
			// Each field is folded in as result * 37 + its hash, and a null editConfig counts as
			// 0. For example, hashes 2 and then 5 give 2 * 37 + 5 = 79.
			result = result * 37 + Title.hashCode()
			result = result * 37 + Attributes.hashCode()
			result = result * 37 + Geom.hashCode()
			result = result * 37 + Collection.hashCode()
			result = result * 37 + GlobalId.hashCode()
			result = result * 37 + (editConfig?.hashCode() ?: 0)
			result = result * 37 + EsriSymbolJson.hashCode()
			result = result * 37 + Subtitle.hashCode()
			result = result * 37 + OverviewMapButtons.hashCode()
			super.hashCode = result
		}
		return result
	}
	override fun toString(): String {
		val result = mutableListOf<String>()
		result += """Title=${sanitize(Title)}"""
		// Empty lists and a null editConfig are left out. Every string field is always shown,
		// passed through Wire's sanitize first.
		if (Attributes.isNotEmpty()) result += """Attributes=$Attributes"""
		result += """Geom=$Geom"""
		result += """Collection=${sanitize(Collection)}"""
		result += """GlobalId=${sanitize(GlobalId)}"""
		if (editConfig != null) result += """editConfig=$editConfig"""
		result += """EsriSymbolJson=${sanitize(EsriSymbolJson)}"""
		result += """Subtitle=${sanitize(Subtitle)}"""
		if (OverviewMapButtons.isNotEmpty()) result += """OverviewMapButtons=$OverviewMapButtons"""
		return result.joinToString(prefix = "PBAgsIdentifyFeature{", separator = ", ", postfix = "}")
	}
}

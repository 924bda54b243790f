/*
 * Holds one feature record as an immutable proto3 message: optional geometry, values, attachments
 * and editConfig messages, three strings that default to empty, and unknownFields for anything
 * unrecognised. The companion ADAPTER maps these to tags 1, 2, 5, 6, 7, 8 and 9; tags 3 and 4 have
 * no field here and end up in unknownFields if they appear. Every ADAPTER method applies the same
 * presence rule, null for messages and empty for strings, so default values are never written and
 * decode back as defaults. copy makes a changed instance, and equals, hashCode and toString cover
 * the same seven fields.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import java.util.ArrayList
import okio.ByteString

/**
 * Compact feature record: geometry, attribute values, attachments, title,
 * edit configuration, Esri symbol JSON and subtitle.
 */
class SlimFeature
(

          val geometry: PBGeometry? = null,

          val values: Values? = null,

          val attachments: Attachments? = null,

          val title: String = "",

          val editConfig: EditConfig? = null,

          val esriSymbolJson: String = "",

          val subtitle: String = "",
        unknownFields: ByteString = ByteString.EMPTY

    ): Message<SlimFeature, Nothing>(ADAPTER, unknownFields) {

    // Builders are not supported for this message
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownFields are compared first, so two features with equal fields but different preserved
    // unknown tags are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is SlimFeature)
            return false
        if (unknownFields != other.unknownFields)
            return false
        if (geometry != other.geometry)
            return false
        if (values != other.values)
            return false
        if (attachments != other.attachments)
            return false
        if (title != other.title)
            return false
        if (editConfig != other.editConfig)
            return false
        if (esriSymbolJson != other.esriSymbolJson)
            return false
        if (subtitle != other.subtitle)
            return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field with 0 meaning not computed; strings add
        // their hashCode directly since they cannot be null, while null messages add 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (geometry?.hashCode() ?: 0)
            result = result * 37 + (values?.hashCode() ?: 0)
            result = result * 37 + (attachments?.hashCode() ?: 0)
            result = result * 37 + title.hashCode()
            result = result * 37 + (editConfig?.hashCode() ?: 0)
            result = result * 37 + esriSymbolJson.hashCode()
            result = result * 37 + subtitle.hashCode()
            super.hashCode = result
        }

        return result
    }

    override fun toString() : String {
        val result = ArrayList<String>()
        geometry?.let{result.add("Geometry=$it")}
        values?.let{result.add("Values=$it")}
        attachments?.let{result.add("attachments=$it")}
        // Unlike the message fields, the three strings are always printed, even when empty, after
        // passing through Wire's sanitize; the labels Geometry, Values, Title and EsriSymbolJson
        // are capitalised as written here, so any matching on this text must use them.
        result.add("Title=" + sanitize(title))
        editConfig?.let{result.add("editConfig=$it")}
        result.add("EsriSymbolJson=" + sanitize(esriSymbolJson))
        result.add("subtitle=" + sanitize(subtitle))

        return result.joinToString(", ", "PBSlimFeature{", "}")
    }

    // Every parameter defaults to this instance's value, unknownFields included, so copy(title =
    // "x") keeps the other six fields and the preserved unknown tags unchanged.
    fun copy(
            geometry: PBGeometry? = this.geometry,
            values: Values? = this.values,
            attachments: Attachments? = this.attachments,
            title: String = this.title,
            editConfig: EditConfig? = this.editConfig,
            esriSymbolJson: String = this.esriSymbolJson,
            subtitle: String = this.subtitle,
            unknownFields: ByteString = this.unknownFields
    ): SlimFeature = SlimFeature(geometry = geometry,  values = values, attachments = attachments, title = title, editConfig = editConfig, esriSymbolJson = esriSymbolJson, subtitle = subtitle, unknownFields = unknownFields)



    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SlimFeature> = object : ProtoAdapter<SlimFeature>(
                FieldEncoding.LENGTH_DELIMITED,
                SlimFeature::class,
                "type.googleapis.com/common.PBSlimFeature",
                Syntax.PROTO_3,
                null,
                "db.proto") {
            // Adds the raw unknownFields length to the tagged size of each field that encode would
            // write; each condition here must stay identical to the one in both encode methods.
            override fun encodedSize(value: SlimFeature): Int {
                var size = value.unknownFields.size
                if (value.geometry != null)
                    size += PBGeometry.ADAPTER.encodedSizeWithTag(1, value.geometry)
                if (value.values != null)
                    // Field 2 goes through Values.valuesAdapter rather than an ADAPTER field, and
                    // the same adapter is used in encode and decode so that sizes and bytes agree.
                    size += Values.valuesAdapter.encodedSizeWithTag(2, value.values)
                if (value.attachments != null)
                    size += Attachments.ADAPTER.encodedSizeWithTag(5, value.attachments)
                // A string equal to its empty default adds nothing; a one-character ASCII title
                // adds 3 bytes: one tag byte, one length byte and the character.
                if (value.title != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.title)
                if (value.editConfig != null)
                    size += EditConfig.ADAPTER.encodedSizeWithTag(7, value.editConfig)
                if (value.esriSymbolJson != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.esriSymbolJson)
                if (value.subtitle != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.subtitle)
                return size
            }

            // Present fields are written in ascending tag order, then the unknownFields bytes
            // unchanged, so unknown tags such as 3 or 4 end up after the known ones when a decoded
            // feature is written back.
            override fun encode(writer: ProtoWriter, value: SlimFeature) {
                if (value.geometry != null)
                    PBGeometry.ADAPTER.encodeWithTag(writer, 1, value.geometry)
                if (value.values != null)
                    Values.valuesAdapter.encodeWithTag(writer, 2, value.values)
                if (value.attachments != null)
                    Attachments.ADAPTER.encodeWithTag(writer, 5, value.attachments)
                if (value.title != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.title)
                if (value.editConfig != null)
                    EditConfig.ADAPTER.encodeWithTag(writer, 7, value.editConfig)
                if (value.esriSymbolJson != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.esriSymbolJson)
                if (value.subtitle != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.subtitle)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output back to front, so this method lists the forward
            // encode's steps in exact reverse order; adding a field means inserting it at the
            // mirrored position in both methods.
            override fun encode(writer: ReverseProtoWriter, value: SlimFeature) {
                writer.writeBytes(value.unknownFields)
                if (value.subtitle != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.subtitle)
                if (value.esriSymbolJson != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.esriSymbolJson)
                if (value.editConfig != null)
                    EditConfig.ADAPTER.encodeWithTag(writer, 7, value.editConfig)
                if (value.title != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.title)
                if (value.attachments != null)
                    Attachments.ADAPTER.encodeWithTag(writer, 5, value.attachments)
                if (value.values != null)
                    Values.valuesAdapter.encodeWithTag(writer, 2, value.values)
                if (value.geometry != null)
                    PBGeometry.ADAPTER.encodeWithTag(writer, 1, value.geometry)
            }

            override fun decode(reader: ProtoReader): SlimFeature {
                var geometry: PBGeometry? = null
                var values: Values? = null
                var attachments: Attachments? = null
                var title = ""
                var editConfig: EditConfig? = null
                var esriSymbolJson = ""
                var subtitle = ""
                val token = reader.beginMessage()
                while (true) {
                    // nextTag yields -1 once the bounds set by beginMessage are reached, ending
                    // the loop; fields absent from the input keep the defaults set above.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // tag 1
                        1 -> {

                            // A repeated tag overwrites the earlier value, here and for every
                            // other case in this when, so the last occurrence wins.
                            geometry = PBGeometry.ADAPTER.decode(reader)
                        }
                        // tag 2
                        2 -> {

                            values = Values.valuesAdapter.decode(reader)
                        }
                        // tag 5
                        5 -> {

                            attachments = Attachments.ADAPTER.decode(reader)
                        }
                        // tag 6
                        6 -> {

                            title = ProtoAdapter.STRING.decode(reader)
                        }
                        // tag 7
                        7 -> {

                            editConfig = EditConfig.ADAPTER.decode(reader)
                        }
                        // tag 8
                        8 -> {

                            esriSymbolJson = ProtoAdapter.STRING.decode(reader)
                        }
                        // tag 9
                        9 -> {

                            subtitle = ProtoAdapter.STRING.decode(reader)
                        }
                        else -> {
                            // Unlisted tags, including 3 and 4, are kept by the reader and
                            // returned by endMessageAndGetUnknownFields below, so they survive a
                            // decode and re-encode.
                            reader.readUnknownField(tag)
                        }
                    }
                }
                // This call must receive the token from beginMessage; it closes this message's
                // bounds and hands back the unknown tags collected in the loop.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return SlimFeature(
                        geometry = geometry,
                        values = values,
                        attachments = attachments,
                        title = title,
                        editConfig = editConfig,
                        esriSymbolJson = esriSymbolJson,
                        subtitle = subtitle,
                        unknownFields = unknownFields
                )
            }

            // Redaction is not supported for this message
            override fun redact(value: SlimFeature): SlimFeature = throw UnsupportedOperationException()
        }
    }
}

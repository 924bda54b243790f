/*
 * Reads and writes Organizations in the protobuf wire format. Each PBOrganization is written as
 * its own length-delimited field 1 record by PBOrganization.ADAPTER. Unknown fields are kept on
 * decode and written back after the known ones.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class OrganizationsAdapter internal constructor(fieldEncoding: FieldEncoding, kClass: KClass<Organizations>,
    syntax: Syntax) :
    ProtoAdapter<Organizations>(fieldEncoding, kClass, "type.googleapis.com/common.PBOrganizations", syntax,
        null, "db.proto") {
    override fun encodedSize(value: Organizations): Int {
        var size = value.unknownFields.size
        // The repeated adapter adds one tagged record per element, so an empty list adds nothing
        // beyond the unknown bytes.
        size +=	PBOrganization.ADAPTER.asRepeated().encodedSizeWithTag(1, value.organizations)
        return size
    }

    override fun encode(writer: ProtoWriter, value: Organizations) {
        PBOrganization.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.organizations)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Unknown fields are written first because ReverseProtoWriter builds the output back to front,
     * which leaves them last, as in the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: Organizations) {
        writer.writeBytes(value.unknownFields)
        PBOrganization.ADAPTER.asRepeated().encodeWithTag(writer,1, value.organizations)
    }

    override fun decode(reader: ProtoReader): Organizations {
        val organizations = mutableListOf<PBOrganization>()
        val unknownFields = reader.beginMessage()
        var nextTag: Int
        while (true) {
            nextTag = reader.nextTag()
            when (nextTag) {
                // Each tag 1 record appends one element, so the list order follows the order on
                // the wire.
                1                    -> organizations += PBOrganization.ADAPTER.decode(reader)
                -1                   -> break
                else                 -> reader.readUnknownField(nextTag)
            }
        }
        return Organizations(organizations, reader.endMessageAndGetUnknownFields(unknownFields))
    }

    /**
     * Drops only this message's own unknown fields. The nested PBOrganization values are passed
     * through unredacted.
     */
    override fun redact(value: Organizations): Organizations =
        Organizations(value.organizations, ByteString.EMPTY)
}

/*
 * Converts PBValue to and from protobuf wire bytes under field numbers 1 to 6, handing each field
 * to Wire's scalar adapters or to the nested ValueTable.ADAPTER. encodedSize and both encode
 * methods must agree field by field, because the predicted size becomes the length prefix when
 * this message is embedded. fieldId follows proto3 default rules and is skipped when 0. The
 * payload fields are skipped only when null, so an explicitly set empty string or 0L still goes on
 * the wire and marks which payload is set.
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

class PBValueAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<PBValue>,
    syntax: Syntax
) : ProtoAdapter<PBValue>(fieldEncoding, type, "type.googleapis.com/common.PBValue", syntax, null, "db.proto") {

    override fun encodedSize(value: PBValue): Int {
        var size = value.unknownFields.size
        // Example: fieldId = 1 with intVal = 5 takes 2 bytes for field 1 and 2 for field 3, 4 in
        // all; a doubleVal always costs 9 bytes, one tag byte plus eight fixed bytes.
        if (value.fieldId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.fieldId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.stringVal)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.intVal)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.doubleVal)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.blobVal)
        size += ValueTable.ADAPTER.encodedSizeWithTag(6, value.tableVal)
        return size
    }

    override fun encode(writer: ProtoWriter, value: PBValue) {
        if (value.fieldId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.fieldId)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stringVal)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.intVal)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.doubleVal)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.blobVal)
        ValueTable.ADAPTER.encodeWithTag(writer, 6, value.tableVal)
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: PBValue) {
        // The reverse writer fills its buffer from the end, so it writes unknown bytes first and
        // then the fields in descending order, giving the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ValueTable.ADAPTER.encodeWithTag(writer, 6, value.tableVal)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.blobVal)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.doubleVal)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.intVal)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stringVal)
        if (value.fieldId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.fieldId)
    }

    override fun decode(reader: ProtoReader): PBValue {
        var fieldId = 0
        var stringVal: String? = null
        var intVal: Long? = null
        var doubleVal: Double? = null
        var blobVal: ByteString? = null
        var tableVal: ValueTable? = null
        val token = reader.beginMessage()
        // A tag of -1 marks the end of the message.
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            // A repeated tag overwrites the earlier value, so the last occurrence wins, and this
            // includes a nested table.
            when (tag) {
                1 -> fieldId = ProtoAdapter.INT32.decode(reader)
                2 -> stringVal = ProtoAdapter.STRING.decode(reader)
                3 -> intVal = ProtoAdapter.INT64.decode(reader)
                4 -> doubleVal = ProtoAdapter.DOUBLE.decode(reader)
                5 -> blobVal = ProtoAdapter.BYTES.decode(reader)
                6 -> tableVal = ValueTable.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return PBValue(
                fieldId = fieldId,
                stringVal = stringVal,
                intVal = intVal,
                doubleVal = doubleVal,
                blobVal = blobVal,
                tableVal = tableVal,
                unknownFields = unknownFields
        )
    }

    override fun redact(value: PBValue): PBValue = throw UnsupportedOperationException()
}

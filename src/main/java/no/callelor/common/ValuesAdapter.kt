/*
 * Converts Values to and from protobuf bytes. Each PBValue is written through PBValue.ADAPTER as a
 * length-delimited entry of field 1, before the retained unknown bytes.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ValuesAdapter(fieldEncoding: FieldEncoding, kotlinClass: KClass<Values>, syntax: Syntax) : ProtoAdapter<Values>(fieldEncoding, kotlinClass, "type.googleapis.com/common.PBValues", syntax, null, "db.proto") {
  override fun encodedSize(value: Values): Int = PBValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.values) + value.unknownFields.size

  override fun encode(writer: ProtoWriter, value: Values) {
    PBValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.values)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The steps are reversed from the forward encode because a reverse writer builds output from the
   * end, so both writers give identical bytes.
   */
  override fun encode(writer: ReverseProtoWriter, value: Values) {
    writer.writeBytes(value.unknownFields)
    PBValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.values)
  }

  override fun decode(reader: ProtoReader): Values {
    var values: MutableList<PBValue> = mutableListOf()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each tag 1 appends one decoded PBValue and keeps wire order; other tags go to
        // unknownFields.
        1 -> values.add(PBValue.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return Values(values, unknownFields)
  }

  override fun redact(value: Values): Values = throw UnsupportedOperationException()
}

package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.ag
import com.b.a.f
import com.b.a.w
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class PBElevationAdapter internal constructor(
  fieldEncoding: f,
  kc: KClass<PBElevation>,
  syntax: ag
) : w<PBElevation>(
  fieldEncoding,
  kc,
  "type.googleapis.com/common.PBElevation",
  syntax,
  null,
  "db.proto"
) {
  override fun a(value: PBElevation): Int {
    var size = value.unknownFields.size
    size += PBElevationItem.ADAPTER.h().a(1, value.results)
    if (value.geometryJSON != "") {
      size += w.k.a(2, value.geometryJSON)
    }
    if (!value.percent.equals(0.0f)) {
      size += w.h.a(3, value.percent)
    }
    return size
  }

  override fun a(writer: ab, value: PBElevation) {
    PBElevationItem.ADAPTER.h().a(writer, 1, value.results)
    if (value.geometryJSON != "") {
      w.k.a(writer, 2, value.geometryJSON)
    }
    if (!value.percent.equals(0.0f)) {
      w.h.a(writer, 3, value.percent)
    }
    writer.a(value.unknownFields)
  }

  override fun a(writer: ae, value: PBElevation) {
    writer.a(value.unknownFields)
    if (!value.percent.equals(0.0f)) {
      w.h.a(writer, 3, value.percent)
    }
    if (value.geometryJSON != "") {
      w.k.a(writer, 2, value.geometryJSON)
    }
    PBElevationItem.ADAPTER.h().a(writer, 1, value.results)
  }

  override fun a(reader: V): PBElevation {
    val results = mutableListOf<PBElevationItem>()
    var geometryJSON: String = ""
    var percent: Float = 0.0f
    val token = reader.a()
    while (true) {
      val tag = reader.b()
      if (tag == -1) break
      when (tag) {
        1 -> results.add(PBElevationItem.ADAPTER.a(reader))
        2 -> geometryJSON = w.k.a(reader)
        3 -> percent = w.h.a(reader)
        else -> reader.a(tag)
      }
    }
    val unknownFields = reader.a(token)
    return PBElevation(
        results = results,
        geometryJSON = geometryJSON,
        percent = percent,
        unknownFields = unknownFields
    )
  }
}

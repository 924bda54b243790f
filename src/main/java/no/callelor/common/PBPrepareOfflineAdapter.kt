package no.callelor.common

import kotlin.reflect.KClass

class PBPrepareOfflineAdapter internal constructor(
  fieldEncoding: com.b.a.f,
  messageType: KClass<PrepareOffline>,
  syntax: com.b.a.ag
) : com.b.a.w<PrepareOffline>(fieldEncoding, messageType, "type.googleapis.com/common.PBPrepareOffline", syntax, null, "db.proto") {
  override fun a(value: PrepareOffline): Int {
    var size = value.unknownFields.size
    if (value.OrderId != "") size += com.b.a.w.k.a(1, value.OrderId)
    if (value.Progress != 0L) size += com.b.a.w.e.a(2, value.Progress)
    if (value.Failures != 0L) size += com.b.a.w.e.a(3, value.Failures)
    if (value.Total != 0L) size += com.b.a.w.e.a(4, value.Total)
    if (value.Extent != null) size += Extent.ADAPTER.a(5, value.Extent)
    if (value.deprecatedIsMpc) size += com.b.a.w.b.a(6, value.deprecatedIsMpc)
    return size
  }

  override fun a(writer: com.b.a.ab, value: PrepareOffline) {
    if (value.OrderId != "") com.b.a.w.k.a(writer, 1, value.OrderId)
    if (value.Progress != 0L) com.b.a.w.e.a(writer, 2, value.Progress)
    if (value.Failures != 0L) com.b.a.w.e.a(writer, 3, value.Failures)
    if (value.Total != 0L) com.b.a.w.e.a(writer, 4, value.Total)
    if (value.Extent != null) Extent.ADAPTER.a(writer, 5, value.Extent)
    if (value.deprecatedIsMpc) com.b.a.w.b.a(writer, 6, value.deprecatedIsMpc)
    writer.a(value.unknownFields)
  }

  // The reverse writer takes the fields from the last tag to the first.
  override fun a(writer: com.b.a.ae, value: PrepareOffline) {
    writer.a(value.unknownFields)
    if (value.deprecatedIsMpc) com.b.a.w.b.a(writer, 6, value.deprecatedIsMpc)
    if (value.Extent != null) Extent.ADAPTER.a(writer, 5, value.Extent)
    if (value.Total != 0L) com.b.a.w.e.a(writer, 4, value.Total)
    if (value.Failures != 0L) com.b.a.w.e.a(writer, 3, value.Failures)
    if (value.Progress != 0L) com.b.a.w.e.a(writer, 2, value.Progress)
    if (value.OrderId != "") com.b.a.w.k.a(writer, 1, value.OrderId)
  }

  override fun a(reader: com.b.a.V): PrepareOffline {
    var orderId: String = ""
    var progress: Long = 0L
    var failures: Long = 0L
    var total: Long = 0L
    var extent: Extent? = null
    var isDeprecatedIsMpc: Boolean = false
    val token = reader.a()
    while (true) {
      when (val tag = reader.b()) {
        -1 -> break
        1 -> orderId = com.b.a.w.k.a(reader)
        2 -> progress = com.b.a.w.e.a(reader).toLong()
        3 -> failures = com.b.a.w.e.a(reader).toLong()
        4 -> total = com.b.a.w.e.a(reader).toLong()
        5 -> extent = Extent.ADAPTER.a(reader)
        6 -> isDeprecatedIsMpc = com.b.a.w.b.a(reader)
        else -> reader.a(tag)
      }
    }
    return PrepareOffline(
      OrderId = orderId,
      Progress = progress,
      Failures = failures,
      Total = total,
      Extent = extent,
      deprecatedIsMpc = isDeprecatedIsMpc,
      unknownFields = reader.a(token)
    )
  }
}

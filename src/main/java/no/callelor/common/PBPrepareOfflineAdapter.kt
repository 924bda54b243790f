package no.callelor.common

import kotlin.reflect.KClass

class PBPrepareOfflineAdapter internal constructor(
  fieldEncoding: com.b.a.f,
  messageType: KClass<PrepareOffline>,
  syntax: com.b.a.ag
) : com.b.a.w<PrepareOffline>(fieldEncoding, messageType, "type.googleapis.com/common.PBPrepareOffline", syntax, null, "db.proto") {
  override fun a(value: PrepareOffline): Int {
    var size = value.a().e()
    if (value.orderId != "") size += com.b.a.w.k.a(1, value.orderId)
    if (value.progress != 0L) size += com.b.a.w.e.a(2, value.progress)
    if (value.failures != 0L) size += com.b.a.w.e.a(3, value.failures)
    if (value.total != 0L) size += com.b.a.w.e.a(4, value.total)
    if (value.extent != null) size += Extent.ADAPTER.a(5, value.extent)
    if (value.isDeprecatedIsMpc) size += com.b.a.w.b.a(6, value.isDeprecatedIsMpc)
    return size
  }

  override fun a(writer: com.b.a.ab, value: PrepareOffline) {
    if (value.orderId != "") com.b.a.w.k.a(writer, 1, value.orderId)
    if (value.progress != 0L) com.b.a.w.e.a(writer, 2, value.progress)
    if (value.failures != 0L) com.b.a.w.e.a(writer, 3, value.failures)
    if (value.total != 0L) com.b.a.w.e.a(writer, 4, value.total)
    if (value.extent != null) Extent.ADAPTER.a(writer, 5, value.extent)
    if (value.isDeprecatedIsMpc) com.b.a.w.b.a(writer, 6, value.isDeprecatedIsMpc)
    writer.a(value.a())
  }

  // The reverse writer takes the fields from the last tag to the first.
  override fun a(writer: com.b.a.ae, value: PrepareOffline) {
    writer.a(value.a())
    if (value.isDeprecatedIsMpc) com.b.a.w.b.a(writer, 6, value.isDeprecatedIsMpc)
    if (value.extent != null) Extent.ADAPTER.a(writer, 5, value.extent)
    if (value.total != 0L) com.b.a.w.e.a(writer, 4, value.total)
    if (value.failures != 0L) com.b.a.w.e.a(writer, 3, value.failures)
    if (value.progress != 0L) com.b.a.w.e.a(writer, 2, value.progress)
    if (value.orderId != "") com.b.a.w.k.a(writer, 1, value.orderId)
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
      orderId = orderId,
      progress = progress,
      failures = failures,
      total = total,
      extent = extent,
      isDeprecatedIsMpc = isDeprecatedIsMpc,
      unknownFields = reader.a(token)
    )
  }
}

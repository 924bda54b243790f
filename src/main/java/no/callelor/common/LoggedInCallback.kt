package no.callelor.common

import okio.ByteString

class LoggedInCallback(
  unknownFields: ByteString = ByteString.EMPTY
) : com.b.a.r(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoggedInCallback) return false
    if (a() != other.a()) return false
    return true
  }

  override fun hashCode(): Int = a().hashCode()

  override fun toString(): String = "PBLoggedInCallback{}"

  companion object {
    @JvmField
    val ADAPTER: com.b.a.w<LoggedInCallback> = LoggedInCallbackAdapter(
      fieldEncoding = com.b.a.f.LENGTH_DELIMITED,
      type = LoggedInCallback::class,
      syntax = com.b.a.ag.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}

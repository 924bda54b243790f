package no.callelor.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import okio.Buffer
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals

/**
 * Encodes [value], decodes the bytes, checks that both agree and that the forward writer (which
 * relies on `encodedSize`) gives the same bytes as `encode`, and returns the decoded message.
 */
fun <M : Any> roundTrip(adapter: ProtoAdapter<M>, value: M): M {
  val bytes = adapter.encode(value)
  val decoded = adapter.decode(bytes)
  assertEquals(value, decoded)
  // Equal messages must also hash equal, so hashCode has to cover the same fields as equals.
  assertEquals(value.hashCode(), decoded.hashCode())
  // Re-encoding the decoded copy must give the same bytes, so nothing that was read is dropped or
  // changed.
  assertArrayEquals(bytes, adapter.encode(decoded))
  assertArrayEquals(bytes, encodeForward(adapter, value))
  return decoded
}

/** Encodes [value] with the forward [ProtoWriter]. */
fun <M> encodeForward(adapter: ProtoAdapter<M>, value: M): ByteArray =
  Buffer().also { adapter.encode(ProtoWriter(it), value) }.readByteArray()

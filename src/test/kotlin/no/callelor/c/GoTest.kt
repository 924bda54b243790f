/*
 * Checks what callers of Go can count on: where its block runs, what it logs, how failures and
 * cancellation come out, and how getGoExceptionMessage2 and toErrorRecord turn failures into text
 * and ErrorDetails.
 */
package no.callelor.c

import com.b.a.k
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import no.callelor.common.model.ErrorDetails
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/** Calls into the Go core, and the messages made of its failures. */
class GoTest {
  @Test
  fun goReturnsTheResultOfTheBlockRunOffTheCallersThread() {
    val logged = mutableListOf<String>()
    // Records are caught by a handler added to GO_GO_GO and removed in finally, so a failed
    // assertion does not leave it attached for other tests.
    val logger = Logger.getLogger("GO_GO_GO")
    val handler = object : Handler() {
      override fun publish(record: LogRecord) { logged += record.message }
      override fun flush() {}
      override fun close() {}
    }
    logger.addHandler(handler)
    try {
      val caller = Thread.currentThread()
      val thread = runBlocking { Go("GetThread") { Thread.currentThread() } }
      assertNotSame(caller, thread)
    } finally {
      logger.removeHandler(handler)
    }
    // Exactly two records are expected, one before and one after the block, each starting with the
    // call's name.
    assertEquals(listOf("GetThread calling", "GetThread ending"), logged)
  }

  @Test
  fun goWrapsAFailureOfTheBlock() {
    val cause = IllegalStateException("no session")
    // The block's exception must come back as ex of a GoCallException, the same instance, and the
    // text must start with the call's name.
    val e = assertThrows<GoCallException> { runBlocking { Go("Login") { throw cause } } }
    assertSame(cause, e.ex)
    assertTrue(e.toString().startsWith("Go function call: Login."))
  }

  @Test
  fun goLetsACancellationThrough() {
    runBlocking {
      val started = CompletableDeferred<Unit>()
      // started ensures the block is already running when cancel is called; the result must be a
      // plain CancellationException, not one wrapped in GoCallException.
      val call = async { Go("Sync") { started.complete(Unit); delay(60_000) } }
      started.await()
      call.cancel()
      val thrown = runCatching { call.await() }.exceptionOrNull()
      assertTrue(thrown is CancellationException && thrown !is GoCallException, "$thrown")
    }
  }

  @Test
  fun goExceptionMessagesStripHtml() {
    val result = GoResultException("<b>Wrong</b> code, <i>try again</i>")
    assertEquals("Wrong code, try again", getGoExceptionMessage2(result))
    assertEquals("Wrong code, try again", getGoExceptionMessage2(GoCallException("Validate", result)))
    // A cause of any other kind gives null, bare or wrapped, even when its message holds HTML.
    assertNull(getGoExceptionMessage2(GoCallException("Validate", IllegalStateException("<b>x</b>"))))
    assertNull(getGoExceptionMessage2(IllegalStateException("<b>x</b>")))
    assertEquals("Wire failed", getGoExceptionMessage2(GoCallException("Validate", k("<b>Wire</b> failed"))))
  }

  @Test
  fun errorRecordKeepsTypeAndCause() {
    val cause = IllegalStateException("boom")
    @Suppress("DEPRECATION")
    assertEquals(ErrorDetails(wholeMessage = null, type = "Sync", exception = cause), toErrorRecord(cause, "Sync"))
  }
}

package no.callelor.common

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Log of the calls into the Go core: each entry goes to the [Logger] named by its tag.
 */
object GoLog {
  /**
   * FINE sits below the default java.util.logging level of INFO, so debug entries stay hidden
   * unless that logger's level is lowered.
   */
  fun debug(tag: String, message: String) = Logger.getLogger(tag).log(Level.FINE, message)

  fun log(tag: String, message: String) = Logger.getLogger(tag).log(Level.INFO, message)

  fun error(tag: String, message: String) = Logger.getLogger(tag).log(Level.SEVERE, message)
}

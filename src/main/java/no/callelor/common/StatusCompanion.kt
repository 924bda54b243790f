/*
 * Maps the integers 0, 1, 2, 5 and 6 to Status constants; 3, 4 and any other value give null.
 */
package no.callelor.common

import kotlin.jvm.JvmStatic

object StatusCompanion {
    @JvmStatic
    fun fromValue(`value`: Int): Status? = when (value) {
        0 -> Status.S0_CREATED____UPLOAD_FILE
        1 -> Status.S1_FILE_OK____UPLOAD_REPORT
        2 -> Status.S2_REPORT_OK__WAITING_FOR_VSYS
        5 -> Status.SUCCESS
        6 -> Status.FAILED
        else -> null
    }
}

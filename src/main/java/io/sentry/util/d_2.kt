package io.sentry.util

import java.nio.charset.Charset
import java.util.Calendar

/** The app's class under a library short name: JSON helpers of the error reporter's serializer. */
object d_2 {
    @JvmField
    val a: Charset = Charsets.UTF_8

    /** A calendar as the fields of its date and time. */
    @JvmStatic
    fun a(calendar: Calendar): Map<String, Int> = linkedMapOf(
        "year" to calendar.get(Calendar.YEAR),
        "month" to calendar.get(Calendar.MONTH),
        "dayOfMonth" to calendar.get(Calendar.DAY_OF_MONTH),
        "hourOfDay" to calendar.get(Calendar.HOUR_OF_DAY),
        "minute" to calendar.get(Calendar.MINUTE),
        "second" to calendar.get(Calendar.SECOND),
    )
}

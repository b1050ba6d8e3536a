package com.solsavan.core.base

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The date formats a transaction's day is read and shown with: the server's ISO timestamp in, the
 * day out.
 */
object AdvanceAgreementFlowCollector {
    val inputDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val outputDateFormat: DateFormat = SimpleDateFormat("EEEE d MMMM", Locale.getDefault())
}

/*
 * Carries a transaction ID string as an h_2, the navigation type ViewCashAdvanceState holds.
 */
package app.cashadvance

import io.ktor.util.pipeline.h_2

data class ToRepaymentDetail(val transactionId: String): h_2()

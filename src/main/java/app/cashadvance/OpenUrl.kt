/*
 * Wraps a URL string as a z_2, the action type ViewCashAdvanceState holds.
 */
package app.cashadvance

import androidx.work.z_2

data class OpenUrl(val url: String): z_2()

/*
 * Screen state that carries a single report type, held as a plain string.
 */
package app.taxreport

import app.ui.action.BaseScreenState

data class DownloadReport(
    val reportType: String
) : BaseScreenState()

/*
 * Carries a report type string as a screen state, compared by value.
 */
package reports.ui.state

import app.ui.action.BaseScreenState

internal data class DownloadReport(val reportType: String) : BaseScreenState()

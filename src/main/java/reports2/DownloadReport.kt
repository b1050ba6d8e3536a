/*
 * Screen state requesting a report download, with the report type given as a plain string.
 */
package reports2

import app.ui.action.BaseScreenState

data class DownloadReport(val reportType: String) : BaseScreenState()

/*
 * Action requesting a download for the named report type.
 */
package reports

import app.event.Action

data class DownloadReport(val reportType: String): Action()

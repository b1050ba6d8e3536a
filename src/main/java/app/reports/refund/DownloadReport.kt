/*
 * Action carrying the report type as a plain string, not an enum.
 */
package app.reports.refund

import app.event.Action

data class DownloadReport(val reportType: String) : Action()

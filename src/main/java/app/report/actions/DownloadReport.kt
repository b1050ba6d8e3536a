/*
 * Wraps a report type string in an Action value for dispatch.
 */
package app.report.actions

import app.event.Action

data class DownloadReport(
    val reportType: String
):Action()

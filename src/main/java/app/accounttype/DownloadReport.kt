/*
 * An Action event that carries one report type string, compared by value.
 */
package app.accounttype

import app.event.Action

data class DownloadReport(val reportType: String) : Action()

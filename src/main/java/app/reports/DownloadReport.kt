package app.reports

import app.event.Action

/**
 * **Class Description:**
 * This class is responsible for representing a command or event related to the download of a report. It holds data related to the type of report being downloaded.
 *
 * @param reportType The type of report being downloaded.
 */
data class DownloadReport(val reportType: String) : Action()

package app.reports

import app.event.Action
import com.domain.domain.model.reports.ReportQueryData

/**
 * **Class Description:**
 * This class is responsible for representing a command or event related to adding information to a report. It holds the query data of the report.
 *
 * @param queryData The query data of the report.
 */
data class AddReportInfo(val queryData: ReportQueryData) : Action()

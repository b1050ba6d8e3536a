/*
 * Action carrying the ReportListType to set, with equality by value.
 */
package app.reports.events

import app.event.Action
import com.solsavan.core.enums.ReportListType

data class SetReportListType(
    val listType: ReportListType
) : Action()

/*
 * Screen state carrying the report query data to add.
 */
package reports2

import app.ui.action.BaseScreenState
import com.domain.domain.model.reports.ReportQueryData

data class AddReportInfo(val queryData: ReportQueryData) : BaseScreenState()

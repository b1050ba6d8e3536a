/*
 * Action pairing report query data with a ReportListType value.
 */
package app.reports.refund

import app.event.Action
import com.solsavan.core.enums.ReportListType
import com.domain.domain.model.reports.ReportQueryData

data class AddInfo(val queryData: ReportQueryData, val type: ReportListType) : Action()

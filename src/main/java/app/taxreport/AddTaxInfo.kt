/*
 * Screen state pairing a report query with the ReportListType it goes with.
 */
package app.taxreport

import app.ui.action.BaseScreenState
import com.solsavan.core.enums.ReportListType
import com.domain.domain.model.reports.ReportQueryData

data class AddTaxInfo(
    val queryData: ReportQueryData,
    val type: ReportListType
) : BaseScreenState()

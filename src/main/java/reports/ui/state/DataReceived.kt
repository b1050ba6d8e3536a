/*
 * Wraps received report query data as a screen state, compared by its single field.
 */
package reports.ui.state

import app.ui.action.BaseScreenState
import com.domain.domain.model.reports.ReportQueryData

internal data class DataReceived(val queryData: ReportQueryData) : BaseScreenState()

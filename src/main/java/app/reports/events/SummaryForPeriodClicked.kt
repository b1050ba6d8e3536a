/*
 * Action carrying one BreakdownItemDomainModel, the summary item for a period.
 */
package app.reports.events

import app.event.Action
import com.domain.domain.model.sale.BreakdownItemDomainModel

data class SummaryForPeriodClicked(
    val breakdownItemDomainModel: BreakdownItemDomainModel
) : Action()

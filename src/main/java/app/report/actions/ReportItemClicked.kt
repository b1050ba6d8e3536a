/*
 * Wraps a ReportItemDomainModel in an Action; equality defers to that model.
 */
package app.report.actions

import app.event.Action
import com.domain.domain.model.reports.ReportItemDomainModel

data class ReportItemClicked(val reportItemDomainModel: ReportItemDomainModel):Action()

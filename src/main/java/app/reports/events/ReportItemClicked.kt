/*
 * Action carrying one non-null ReportListItem; data class equality compares that item.
 */
package app.reports.events

import app.event.Action
import com.domain.domain.model.reports.ReportListItem

data class ReportItemClicked(
    val reportItem: ReportListItem
) : Action()

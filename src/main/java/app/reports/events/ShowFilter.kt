/*
 * A ReportsListAction rather than an Action, carrying start and end Calendar bounds.
 */
package app.reports.events

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ReportsListAction
import java.util.Calendar

data class ShowFilter(
    val startOffset: Calendar,
    val endOffset: Calendar
) : ReportsListAction()

package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.viewModel

import app.details.IdleContent
import app.details.NoNavigation
import com.domain.domain.model.socket.SocketEventState
import com.sybevex.core.ui.composables.uiList.StandardItemData
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the application status row when a working capital status update arrives over the socket.
 */
class WorkingCapitalStatusCollector(
    val viewModel: DetailViewModel
) : FlowCollector<SocketEventState> {

    /**
     * Events other than WorkingCapitalStatusUpdated are ignored and cause no state emission.
     */
    override suspend fun emit(value: SocketEventState) {
        if (value is SocketEventState.WorkingCapitalStatusUpdated) {
            val index = viewModel.rows.indexOfFirst {
                it.title == viewModel.localisationService.applicationStatusTitle
            }
            // If no row has that title, or it is not a StandardItemData, the rows stay as they
            // are. The state is still re-emitted.
            if (index > -1 && viewModel.rows[index] is StandardItemData) {
                // The status is shown with its first letter in title case
                val status = value.eventData.status.replaceFirstChar { it.titlecase(Locale.getDefault()) }
                // The row keeps its title and only its value changes, so "approved" is shown as
                // "Approved". An empty status stays empty.
                viewModel.rows[index] = (viewModel.rows[index] as StandardItemData).copy(subtitleEnd = status)
            }
            viewModel.emitState(viewModel.currentState.copy(IdleContent, NoNavigation))
        }
    }
}

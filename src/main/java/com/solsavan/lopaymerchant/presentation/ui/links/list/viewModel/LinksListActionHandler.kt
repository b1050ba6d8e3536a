/*
 * Routes LinksListViewModel callbacks by a fixed index. The first two forward a dropdown choice as
 * a type or status filter event, and the others map a delete ResultResponse to a new list state.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel

import app.analytics.events.PaymentLinkDeleted
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import app.ui.dropdown.DropdownOptionsItem
import links.LinksListAction
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import app.links.action.StatusFilterClicked
import app.links.action.TypeFilterClicked

/**
 * Callbacks for LinksListViewModel.
 *
 * index 0 → type filter dropdown selection
 * index 1 → status filter dropdown selection
 * index 2 → successful delete (ResultResponse → state), tracks the deletion
 * other   → failed delete (ResultResponse → state)
 */
class LinksListActionHandler(
    private val viewModel: LinksListViewModel,
    private val index: Int
) : Function1<Any?, Any?> {

    /**
     * Filter branches return Unit while delete branches return a state copy, so the result type is
     * Any and callers must treat it according to the index.
     */
    override fun invoke(p0: Any?) = when (index) {
        0 -> {
            val item = p0 as DropdownOptionsItem
            viewModel.handleEvent(TypeFilterClicked(item))
            Unit
        }

        1 -> {
            val item = p0 as DropdownOptionsItem
            viewModel.handleEvent(StatusFilterClicked(item))
            Unit
        }

        // successful delete
        2 -> {
            p0 as ResultResponse<Unit>
            // The deletion is tracked before the new state is built, and this branch never reads
            // the response contents.
            viewModel.analyticsService.trackMixpanelEvent(PaymentLinkDeleted)

            val currentState = viewModel.currentState
            // copy keeps every other state field, so LinkDeleted together with an idle baseState
            // marks the finished delete.
            val updatedState = currentState.copy(
                action = LinksListAction.LinkDeleted,
                baseState = BaseState.idle()
            )
            updatedState
        }

        // failed delete
        else -> {
            val resultResponse = p0 as ResultResponse<Unit>

            val currentState = viewModel.currentState
            // Only baseState changes, carrying the response error, so the current action is left
            // as it was.
            val updatedState = currentState.copy(
                baseState = BaseState.failure(resultResponse.error)
            )
            updatedState
        }
    }
}

/*
 * Turns receipt screen callbacks into view model work, with kind picking the case: a dropdown type
 * choice, a failed delete, a successful attach or a failed attach. Each failure branch calls
 * setItemEnabled with false for its action key, logs the failure and returns a copy of the current
 * state whose BaseState is built from the failure. The return type is Any because the dropdown
 * branch yields Unit while the others yield state.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.viewModel

import app.analytics.events.CardAuthorizationAttachmentDeleteFailed
import app.analytics.events.CardAuthorizationAttachmentFailed
import app.analytics.events.CardAuthorizationAttachmentSuccess
import app.analytics.events.TxIdEvent
import app.receipts.ReceiptTypeSelectedAction
import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.ImageSelectionType
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.domain.domain.model.cards.AttachmentDomainModel

public class ReceiptResultHandler(
    private val viewModel: AuthorizationReceiptViewModel,
    private val kind: Int
) : Function1<Any?, Any> {
    public override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException for any other value type; the item's
                // optionTag picks the ImageSelectionType sent with the action.
                val item = value as DropdownOptionsItem
                val type = ImageSelectionType.fromValue(item.optionTag)
                viewModel.onEvent(ReceiptTypeSelectedAction(type = type))
                Unit
            }

            1 -> {
                val result = value as ResultResponse<*>
                setItemEnabled(viewModel.actionStates, "DeleteReceipt", false)
                val failure = result.failure()
                viewModel.analyticsService.trackFailure(CardAuthorizationAttachmentDeleteFailed, failure.toString())
                val state = AuthorizationReceiptViewModel.currentState()
                state.copy(baseState = BaseState.fromFailure(failure, false, false))
            }

            2 -> {
                val result = value as ResultResponse<*>
                // transactionId!! throws when no transaction id is set, so in that case the
                // attachment below is never added.
                viewModel.analyticsService.trackMixpanelEvent(
                    CardAuthorizationAttachmentSuccess,
                    TxIdEvent to viewModel.transactionId!!
                )
                viewModel.attachments.addAll(listOf(result.success() as AttachmentDomainModel))
                viewModel.updateState()
                // State is read after updateState, once the new attachment is already in the list.
                AuthorizationReceiptViewModel.currentState()
            }

            else -> {
                // Any kind other than 0, 1 or 2, not only 3, lands in this attach-failure branch.
                val result = value as ResultResponse<*>
                setItemEnabled(viewModel.actionStates, "AttachReceipt", false)
                val failure = result.failure()
                viewModel.analyticsService.trackFailure(CardAuthorizationAttachmentFailed, failure.toString())
                val state = AuthorizationReceiptViewModel.currentState()
                state.copy(baseState = BaseState.fromFailure(failure, false, false))
            }
        }
    }
}

/*
 * Turns one UI callback into an OrderCardViewModel event, with the branch fixed at construction
 * choosing the event. Branches 0, 1 and 2 cast the argument to String for phone number, PIN and
 * PIN confirmation, and any other branch but 3 casts it to Boolean.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel
import ordercard.AccountTypeScreen
import app.actions5.TnCChecked
import app.actions5.UpdateConfirmPin
import app.actions5.UpdatePhoneNumber
import app.actions5.UpdatePin

class OrderCardActionHandler(
    private val viewModel: OrderCardViewModel,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(action: Any?) {
        when (branch) {
            0 -> { val value = action as String; viewModel.onEvent(UpdatePhoneNumber(value)) }
            1 -> { val digit = action as String; viewModel.onEvent(UpdatePin(digit)) }
            2 -> { val digit = action as String; viewModel.onEvent(UpdateConfirmPin(digit)) }
            // The argument is not read here.
            3 -> viewModel.onEvent(AccountTypeScreen)
            else -> { val checked = action as Boolean; viewModel.onEvent(TnCChecked(checked)) }
        }
    }
}

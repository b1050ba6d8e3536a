/*
 * Callback for the fragment that sends its view model the event picked by the mode it was built
 * with.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.ui

import app.actions4.DismissEvent
import app.actions4.UpdateNotes

class AuthorizationDetailHandler(
    private val fragment: AuthorizationDetailFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> fragment.viewModel.onEvent(DismissEvent)
            // A null or non-String value makes this cast throw.
            1 -> fragment.viewModel.onEvent(UpdateNotes(value as String))
            else -> fragment.viewModel.onEvent(UpdateNotes(""))
        }
    }
}

/*
 * Forwards a callback value as a view model event chosen by kind: 0 casts it to a Bundle for
 * ParseArgs, and any other kind casts it to a Long for UpdateDobEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui

import android.os.Bundle
import app.presentation.events.ParseArgs
import app.presentation.events.UpdateDobEvent

class CashApplicationValueCallback(
    val fragment: CashApplicationFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.viewModel.handleEvent(ParseArgs(value as Bundle))
            else -> fragment.viewModel.handleEvent(UpdateDobEvent((value as Long)))
        }
    }
}

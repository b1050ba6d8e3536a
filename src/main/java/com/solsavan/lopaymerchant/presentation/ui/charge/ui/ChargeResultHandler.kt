/*
 * Handles a fragment result for ChargeFragment, choosing its action by a mode fixed at
 * construction; requestKey is ignored. Modes 0, 1 and 3 act only when the bundle is not
 * Bundle.EMPTY. Mode 2 always forwards the bundle inside TaxSelectionUpdated, and any other mode
 * always sends ChargeStartAction.
 */
package com.solsavan.lopaymerchant.presentation.ui.charge.ui

import android.os.Bundle
import payment.ChargeConfirmAction
import payment.ChargeStartAction
import payment.TaxSelectionUpdated

class ChargeResultHandler(
    val fragment: ChargeFragment,
    val mode: Int
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (mode) {
            1 -> {
                // Bundle does not override equals, so only the shared EMPTY instance is skipped. A
                // newly created empty Bundle() still sends ChargeStartAction.
                if (bundle != Bundle.EMPTY) {
                    fragment.viewModel.onEvent(ChargeStartAction)
                }
                return
            }
            2 -> {
                fragment.viewModel.onEvent(TaxSelectionUpdated(bundle))
                return
            }
            0 -> {
                if (bundle != Bundle.EMPTY) {
                    fragment.viewModel.onEvent(ChargeStartAction)
                }
                return
            }
            3 -> {
                if (bundle != Bundle.EMPTY) {
                    fragment.viewModel.onEvent(ChargeConfirmAction)
                }
                return
            }
            else -> {
                fragment.viewModel.onEvent(ChargeStartAction)
                return
            }
        }
    }
}

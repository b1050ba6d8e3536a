/*
 * Turns fragment result bundles into view model events chosen by kind: 0 is the statement upload,
 * 1 is the Solvo Tro result and any other kind is the updated Solvo Tro result.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui

import android.os.Bundle
import app.presentation.events.ParseSolvoTroResultArgs
import app.presentation.events.ParseUpdateSolvoTroResultArgs
import app.presentation.events.ParseUploadStatementResultArgs

class CashApplicationBundleCallback(
    val fragment: CashApplicationFragment,
    val kind: Int,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            // Kind 0 forwards every bundle, even an empty one.
            0 -> fragment.viewModel.handleEvent(ParseUploadStatementResultArgs(bundle))
            1 -> {
                // Bundle does not override equals, so this skips only the shared Bundle.EMPTY
                // instance, and a freshly made empty bundle still passes.
                if (bundle != Bundle.EMPTY) {
                    fragment.viewModel.handleEvent(ParseSolvoTroResultArgs(bundle))
                }
            }

            else -> {
                if (bundle != Bundle.EMPTY) {
                    fragment.viewModel.handleEvent(ParseUpdateSolvoTroResultArgs(bundle))
                }
            }
        }
    }
}

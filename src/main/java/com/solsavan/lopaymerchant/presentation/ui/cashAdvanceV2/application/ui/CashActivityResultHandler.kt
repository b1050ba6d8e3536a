/*
 * Routes activity results back into the cash application view model. Kind 0 sends the returned
 * bundle as a category result, and any other kind sends it as a bank account result.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import activity.result.ActivityResultListener
import app.presentation.events.ParseBankAccountResultArgs
import app.presentation.events.ParseCategoryResultArgs

class CashActivityResultHandler(
    val fragment: CashApplicationFragment,
    val kind: Int,
) : ActivityResultListener {
    override fun onActivityResult(value: Any?) {
        // Any value that is not an ActivityResult makes this cast throw ClassCastException.
        val result = value as ActivityResult
        when (kind) {
            0 -> {
                // Both branches act only on RESULT_OK with a bundle under result_bundle_extra, so
                // a cancelled result or missing data is dropped without an event.
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.getBundleExtra("result_bundle_extra")
                        ?.let { fragment.viewModel.handleEvent(ParseCategoryResultArgs(it)) }
                }
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.getBundleExtra("result_bundle_extra")
                        ?.let { fragment.viewModel.handleEvent(ParseBankAccountResultArgs(it)) }
                }
            }
        }
    }
}

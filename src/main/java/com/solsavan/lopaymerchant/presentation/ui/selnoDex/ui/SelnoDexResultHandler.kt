/*
 * Handles a fragment result as a (requestKey, Bundle) callback and forwards it to the bottom
 * sheet's view model as an action. Mode 0 sends a fixed action and ignores the bundle. Other modes
 * read a PriceDomainModel stored under "transaction_amount" and dispatch SetAmount with it. The
 * request key is never checked, so the listener's registration decides which results reach it.
 */
package com.solsavan.lopaymerchant.presentation.ui.selnoDex.ui

import app.selnodex.state.SelnoDexAction as ResultReceived
import app.selnodex.state.SetAmount
import com.domain.domain.model.common.PriceDomainModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

class SelnoDexResultHandler(
    private val sheet: SelnoDexBottomSheet,
    private val mode: Int
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (mode) {
            0 -> {
                // Nothing from the bundle is read in this mode.
                sheet.viewModel.onAction(ResultReceived)

            }

            else -> {
                // A missing key yields null, and then no action is dispatched.
                val result = if (bundle.containsKey("transaction_amount")) {
                    // The typed getParcelable overload exists from API 33 on
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("transaction_amount", PriceDomainModel::class.java)
                    } else {
                        // The safe cast gives null when the stored parcelable has another type, so
                        // the result is then dropped silently.
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("transaction_amount") as? PriceDomainModel
                    }
                } else {
                    null
                }
                result?.let {
                    sheet.viewModel.onAction(SetAmount(it))
                }
            }
        }

    }
}

/*
 * Turns a result callback, a request key plus a bundle, into an event on the pay-extra sheet's
 * view model. Result type 0 reads a transaction amount and sends AmountUpdated, and any other type
 * sends BackEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.dialogs.AmountUpdated
import app.dialogs.BackEvent
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.getTransactionAmount
import com.domain.domain.model.common.PriceDomainModel

class PayExtraResultListener(val sheet: PayExtraAdvanceBottomSheet, val resultType: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestCode: String, bundle: Bundle) {
        when (resultType) {
            0 -> {
                // An empty bundle sends no event, so the sheet keeps its current amount.
                if (bundle != Bundle.EMPTY) {
                    var priceDomainModel: PriceDomainModel? = null
                    if (bundle.containsKey("transaction_amount")) {
                        // On API 33 and later the amount comes from getTransactionAmount, while
                        // older versions use the untyped getParcelable with a safe cast.
                        priceDomainModel =
                            if (Build.VERSION.SDK_INT >= 33) bundle.getTransactionAmount() else bundle.getParcelable<Parcelable>(
                                "transaction_amount"
                            ) as? PriceDomainModel
                    }

                    sheet.viewModel.onEvent(AmountUpdated(priceDomainModel!!))
                }
            }
            else -> sheet.viewModel.onEvent(BackEvent)
        }
    }
}

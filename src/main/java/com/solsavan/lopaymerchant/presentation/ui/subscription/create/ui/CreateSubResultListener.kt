/*
 * Routes a (requestKey, bundle) result from the create-subscription sheet into one event on the
 * sheet's view model, with kind picking whether a tax update, an options list or an amount is
 * sent.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui

import androidx.compose.runtime.*
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.d0_2
import app.pricing.flow.AddDataOptions
import app.pricing.flow.SetAmount
import app.pricing.flow.TaxSelectionUpdated
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.domain.domain.model.common.PriceDomainModel

/**
 * Fragment result listener of the create-subscription sheet; [kind] selects which
 * result is forwarded to the view model.
 */
class CreateSubResultListener(
    val sheet: CreateSubBottomSheet,
    val kind: Int,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                sheet.viewModel.onEvent(TaxSelectionUpdated(bundle))
            }

            1 -> {
                // Bundle does not override equals, so this check skips only the shared
                // Bundle.EMPTY instance; a missing selected_option array still sends
                // AddDataOptions with an empty list.
                if (bundle != Bundle.EMPTY) {
                    val arg = bundle.getStringArray("selected_option")
                    sheet.viewModel.onEvent(
                        AddDataOptions(arg?.toList() ?: emptyList())
                    )
                }
            }

            else -> {
                // A value is read only when d0_2.D returns true; below API 33, a stored value of
                // another type becomes null through as?.
                val amount = (if (d0_2.D(bundle, requestKey, "<unused var>", "bundle", "transaction_amount")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        BundleArguments.getTransactionAmount(bundle) as Parcelable?
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("transaction_amount") as? PriceDomainModel
                    }
                } else {
                    null
                }) as PriceDomainModel?
                amount?.let {
                    // A null amount sends no SetAmount event.
                    sheet.viewModel.onEvent(SetAmount(it))
                }
            }
        }
    }
}

/*
 * Routes fragment-result callbacks from the create-link sheet to events on the sheet's view model.
 * Kind 0 forwards the chosen data options, kind 1 forwards the tax bundle as received, and any
 * other kind reads a transaction amount. Each branch reads the bundle and then calls
 * sheet.viewModel.onEvent once.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.create.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import cardsetup.AddDataOptions
import cardsetup.SetAmount
import cardsetup.TaxSelectionUpdated
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.domain.domain.model.common.PriceDomainModel

// Handles fragment results for the create-link sheet; `kind` selects which result is handled.
class CreateLinkResultListener(
    val sheet: CreateLinkBottomSheet,
    val kind: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                val sheet = sheet
                // Bundle does not override equals, so this only returns early for the shared
                // Bundle.EMPTY instance and not for a separately created empty bundle.
                if (bundle == Bundle.EMPTY) return

                val selected = bundle.getStringArray("selected_option")
                // A missing selected_option array becomes an empty list, so AddDataOptions always
                // receives a non-null list.
                sheet.viewModel.onEvent(AddDataOptions(options = selected?.toList().orEmpty()))
            }

            // This branch has no empty-bundle check and does not read any keys itself.
            1 -> sheet.viewModel.onEvent(TaxSelectionUpdated(bundle))
            else -> {
                val sheet = sheet
                if (bundle == Bundle.EMPTY) return

                val amount =
                    if (bundle.containsKey("transaction_amount")) {
                        // On API 33 and above the read goes through BundleArguments. Older
                        // versions use the untyped getParcelable with a safe cast, which yields
                        // null when the stored value is not a PriceDomainModel.
                        if (Build.VERSION.SDK_INT >= 33) {
                            BundleArguments.getTransactionAmount(bundle)
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable<Parcelable>("transaction_amount") as? PriceDomainModel
                        }
                    } else {
                        null
                    }
                sheet.viewModel.onEvent(SetAmount(amount = amount as PriceDomainModel))
            }
        }
    }
}

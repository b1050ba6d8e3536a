/*
 * Turns fragment results delivered to the cart screen into events for the fragment's view model.
 * Each instance is a (String, Bundle) listener, and kind picks the handling: sale confirmed, cart
 * updated, description changed, or sale amount with payment type. Only the bundle's contents and
 * kind decide which event, if any, reaches onEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui

import android.os.Bundle
import android.os.Parcelable
import com.solsavan.core.enums.PaymentType
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.domain.domain.model.common.PriceDomainModel
import cartstate.SaleConfirmed as ResultConfirmed
import cartstate.CartUpdated as ResultReceived
import cart.SaleAmountConfirmed
import cart.UpdateDescription

/**
 * Fragment result listeners of the cart screen; [kind] selects which result is handled.
 */
class CartResultHandler(
    val fragment: CartFragment,
    val kind: Int,
) : (String, Bundle) -> Unit {

    @Suppress("DEPRECATION")
    override fun invoke(requestKey: String, bundle: Bundle) {

        val f = fragment

        when (kind) {

            0 -> {
                // Any bundle other than Bundle.EMPTY sends SaleConfirmed, and its contents are not
                // inspected.
                if (bundle != Bundle.EMPTY) {
                    f.viewModel.onEvent(ResultConfirmed)
                }
            }

            1 -> {
                // vm: ResultReceived
                f.viewModel.onEvent(ResultReceived)
            }

            2 -> {
                // vm: UpdateDescription
                val desc = bundle.getString("transaction_description")
                // A missing key or a non-string value leaves desc null, so no event is sent.
                if (desc != null) {
                    val model = desc
                    f.viewModel.onEvent(UpdateDescription(model))
                }
            }

            else -> {
                // vm: SaleAmountConfirmed(paymentType, transactionAmount)
                if (bundle != Bundle.EMPTY) {

                    // transaction_amount
                    val transactionAmount: PriceDomainModel? =
                        if (bundle.containsKey("transaction_amount")) {
                            // On API 33 and above the BundleArguments helper reads the value,
                            // while older versions use the untyped getter with a safe cast, so a
                            // value of another type becomes null.
                            if (android.os.Build.VERSION.SDK_INT >= 33) {
                                BundleArguments.getTransactionAmount(bundle)
                            } else {
                                @Suppress("DEPRECATION")
                                bundle.getParcelable<Parcelable?>("transaction_amount") as? PriceDomainModel
                            }
                        } else {
                            null
                        }

                    // If transaction_amount is absent or not a PriceDomainModel, this throws and
                    // no event is sent.
                    val amount = transactionAmount!!

                    // payment_type
                    val paymentType: PaymentType? =
                        if (bundle.containsKey("payment_type")) {
                            if (android.os.Build.VERSION.SDK_INT >= 33) {
                                BundleArguments.getPaymentType(bundle)
                            } else {
                                @Suppress("DEPRECATION")
                                bundle.getSerializable("payment_type") as? PaymentType
                            }
                        } else {
                            null
                        }

                    // The same applies to payment_type: both values must be present and correctly
                    // typed before SaleAmountConfirmed is sent.
                    val type = paymentType!!

                    f.viewModel.onEvent(
                        SaleAmountConfirmed(type, amount)
                    )
                }
            }
        }
    }
}

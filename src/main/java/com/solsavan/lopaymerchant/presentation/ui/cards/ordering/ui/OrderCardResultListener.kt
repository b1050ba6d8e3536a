/*
 * Turns results, delivered as a request key and a Bundle, into events on the bottom sheet's view
 * model. Kind 0 reads an updated delivery address and sends UpdateAddress. Kind 1 reads a selected
 * country and sends UpdateCountry. Any other kind reads a payment type string and sends
 * PaymentCompleted. When the value is absent or null, no event is sent.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.runtime.*
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.getSelectedCountry
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.config.PhoneRegionDomainModel
import app.actions5.PaymentCompleted
import app.actions5.UpdateAddress
import app.actions5.UpdateCountry

class OrderCardResultListener(
    private val sheet: OrderCardBottomSheet, private val kind: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        when (kind) {
            0 -> handleAddressListener(key, bundle, sheet)
            1 -> handleCountryListener(key, bundle, sheet)
            else -> {
                // getString returns null for a missing key, so only a present payment_type
                // produces PaymentCompleted.
                val paymentType = bundle.getString("payment_type")
                if (paymentType != null) {
                    sheet.viewModel.onEvent(PaymentCompleted(paymentType))
                }
            }
        }
    }

    private fun handleAddressListener(
        requestKey: String, bundle: Bundle, sheet: OrderCardBottomSheet,
    ) {
        // hasAddress gates the read: when it is false, parcelable stays null and nothing is sent.
        val hasAddress = d0_2.D(bundle, requestKey, "<unused var>", "bundle", "updated_delivery_address")
        var parcelable: Parcelable? = null
        if (hasAddress) {
            // API 33 (TIRAMISU) and above use a separate read path, and older releases fall back
            // to the deprecated getParcelable.
            parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                io.intercom.android.sdk.ui.preview.ui.a_2.l(bundle) as Parcelable?
            } else {
                // On older releases the safe cast turns a value of another type into null instead
                // of throwing.
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("updated_delivery_address") as? AddressDomainModel
            }
        }
        // This uses as rather than as?, so on the API 33 path a non-null Parcelable of another
        // type throws ClassCastException here.
        val address = parcelable as AddressDomainModel?
        address?.let {
            sheet.viewModel.onEvent(UpdateAddress(it))
        }
    }

    private fun handleCountryListener(
        requestKey: String, result: Bundle, sheet: OrderCardBottomSheet,
    ) {
        // This follows the same flow as the address handler, using the selected_country key and
        // getSelectedCountry on API 33 and above.
        val hasCountry = d0_2.D(result, requestKey, "<unused var>", "bundle", "selected_country")
        var parcelable: Parcelable? = null
        if (hasCountry) {
            parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getSelectedCountry() as Parcelable?
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>("selected_country") as? PhoneRegionDomainModel
            }
        }
        // As in the address handler, a non-null value of another type from the API 33 path throws
        // here.
        val updatedCountry = parcelable as PhoneRegionDomainModel?
        updatedCountry?.let {
            sheet.viewModel.onEvent(UpdateCountry(it))
        }
    }
}

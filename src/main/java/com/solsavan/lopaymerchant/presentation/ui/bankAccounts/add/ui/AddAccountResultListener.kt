/*
 * Handles a fragment result in one of two ways, chosen by mode. Any nonzero mode broadcasts an
 * empty REFRESH_LIST_LISTENER result and closes the hosting BankActivity with a refresh. Mode 0
 * reads a country chosen elsewhere from the bundle and forwards it to the view model as an
 * UpdateCountry event.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.actions.UpdateCountry
import app.analytics.ml.FragmentResultBus
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity
import com.domain.domain.model.config.CountryDomainModel

class AddAccountResultListener(
    private val fragment: AddAccountFragment,
    private val mode: Int,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (mode != 0) {
            FragmentResultBus.setResult(fragment, "REFRESH_LIST_LISTENER", Bundle.EMPTY)
            // The cast requires the fragment to be hosted by BankActivity; any other host throws
            // ClassCastException.
            fragment.requireActivity().let { activity ->
                (activity as BankActivity).finishWithRefresh()
            }

        } else {
            if (bundle != Bundle.EMPTY) {
                // Retrieve the selectedCountry from the result bundle
                val selectedCountry =
                    if (bundle.containsKey("selected_country")) {
                        // From API 33 the typed getParcelable overload is used. Older versions
                        // read a plain Parcelable and cast it safely, giving null when the stored
                        // value is of another type.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable("selected_country", CountryDomainModel::class.java)
                        } else {
                            bundle.getParcelable<Parcelable>("selected_country") as? CountryDomainModel
                        }
                    } else {
                        null
                    }
                // A missing key or a value of the wrong type leaves selectedCountry null, and then
                // no event is sent.
                selectedCountry?.let { fragment.viewModel.onEvent(UpdateCountry(it)) }
            }
        }
    }
}

/*
 * Handles fragment results for the open banking screen by mode. Mode 0 reads a selected country
 * from the result bundle and passes it to the view model as a country-selected event. Any other
 * mode publishes a refresh-list result and finishes the hosting bank activity with a refresh.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.ui

import app.actions2.CountrySelectedEvent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.material3.internal.u_2
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity
import com.domain.domain.model.config.CountryDomainModel
import app.analytics.ml.FragmentResultBus

internal class OpenBankingFragmentCallback(
    private val fragment: OpenBankingFragment,
    private val mode: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        @Suppress("DEPRECATION")
        when (mode) {
            0 -> {
                // Bundle.EMPTY is compared by reference, so only that shared instance is skipped.
                // A missing key or a value of another type also ends with no event.
                if (bundle != Bundle.EMPTY) {
                    var parcelable: Parcelable? = null
                    if (bundle.containsKey("selected_country")) {
                        // From API 33 the country is read through u_2.C. Older versions use the
                        // deprecated untyped getParcelable, which the Suppress above covers, and
                        // check the type by hand.
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable = u_2.C(bundle)
                        } else {
                            val parcelableExtra = bundle.getParcelable<Parcelable>("selected_country")
                            parcelable = if (parcelableExtra is CountryDomainModel) parcelableExtra else null
                        }
                    }
                    val parcelableExtra1 = parcelable as CountryDomainModel?
                    if (parcelableExtra1 != null) {
                        fragment.viewModel.handleEvent(CountrySelectedEvent(parcelableExtra1))
                    }
                }
            }

            else -> {
                // The result is published before the activity finishes so the listener under that
                // key gets the refresh signal. The cast throws if the host is not a BankActivity.
                FragmentResultBus.publishResult(fragment, "REFRESH_LIST_LISTENER", Bundle.EMPTY)
                (fragment.requireActivity() as BankActivity).finishWithRefresh()
            }
        }
    }
}

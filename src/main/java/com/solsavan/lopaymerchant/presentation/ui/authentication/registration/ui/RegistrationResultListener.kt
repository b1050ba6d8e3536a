/*
 * A fragment-result listener that reacts by caseIndex and ignores requestKey in every case. Index
 * 0 opens email verification and ignores the bundle. Index 1 reads a PhoneRegionDomainModel stored
 * under "selected_country" and, if one is present, sends SetUpdatedCountry. Any other index reads
 * a CountryDomainModel under the same key and sends CountrySelected.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import android.os.Build
import android.os.Bundle
import androidx.compose.material3.internal.u_2
import app.account.CountrySelected
import app.account.OpenEmailVerificationEvent
import app.account.SetUpdatedCountry
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.domain.domain.model.config.CountryDomainModel
import com.domain.domain.model.config.PhoneRegionDomainModel

class RegistrationResultListener(
    @JvmField val fragment: RegistrationFragment,
    @JvmField val caseIndex: Int
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (caseIndex) {
            0 -> {
                fragment.viewModel.onEvent(event = OpenEmailVerificationEvent)
            }

            1 -> {
                // Retrieve the selected country from the result bundle
                val result =
                    bundle.takeIf {
                        // If the key is missing, result is null and no event is sent.
                        it.containsKey("selected_country")
                    }?.let { bundle ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            androidx.core.os.BundleCompat.getParcelable(bundle, "selected_country", PhoneRegionDomainModel::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable("selected_country")
                                    as? PhoneRegionDomainModel
                        }
                    }
                // A null result, from a missing key or the wrong type, sends no event.
                result?.let {
                    fragment.viewModel.onEvent(
                        event = SetUpdatedCountry(model = it)
                    )
                }
            }

            else -> {
                // Bundle does not override equals, so this skips only the shared Bundle.EMPTY
                // instance. A newly created empty bundle still goes past this check.
                if (bundle != Bundle.EMPTY) {
                    val country =
                        bundle.takeIf { it.containsKey("selected_country") }?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                u_2.C(it) as CountryDomainModel?
                            } else {
                                @Suppress("DEPRECATION")
                                it.getParcelable("selected_country") as? CountryDomainModel
                            }
                        }
                    // Past the emptiness check, the bundle must hold a CountryDomainModel under
                    // "selected_country". Otherwise country is null and !! throws a
                    // NullPointerException.
                    country!!.apply {
                        fragment.viewModel.onEvent(CountrySelected(country = this))
                    }
                }
            }
        }
    }
}

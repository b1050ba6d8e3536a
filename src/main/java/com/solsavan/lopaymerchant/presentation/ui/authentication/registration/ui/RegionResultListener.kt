/*
 * Handles fragment results delivered to SocialRegistrationFragment and forwards them as events to
 * its view model. Index 0 ignores the bundle and sends OpenEmailVerificationEvent. Index 1 reads a
 * PhoneRegionDomainModel from "selected_country" and sends SetUpdatedCountry, while other indices
 * read a CountryDomainModel from the same key and send CountrySelected. On API 33 and later the
 * typed getParcelable is used; earlier versions use the deprecated untyped call followed by a safe
 * cast.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.domain.domain.model.config.CountryDomainModel
import com.domain.domain.model.config.PhoneRegionDomainModel
import app.account.CountrySelected
import app.account.OpenEmailVerificationEvent
import app.account.SetUpdatedCountry

/**
 * Fragment result listener for the social registration screen, selected by [index].
 */
class RegionResultListener(
    @JvmField val fragment: SocialRegistrationFragment,
    @JvmField val index: Int
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (index) {
            0 -> {
                fragment.viewModel.onEvent(OpenEmailVerificationEvent)
            }
            1 -> {
                val containsKey = bundle.containsKey("selected_country")
                var parcelable: Parcelable? = null
                if (containsKey) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = bundle.getParcelable("selected_country", PhoneRegionDomainModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        val stored = bundle.getParcelable<Parcelable>("selected_country")
                        parcelable = stored as? PhoneRegionDomainModel
                    }
                }
                // A missing key, or a value of another class, leaves model null, and then no event
                // is sent.
                val model = parcelable as PhoneRegionDomainModel?
                if (model != null) {
                    fragment.viewModel.onEvent(SetUpdatedCountry(model))
                }
            }
            else -> {
                // Bundle does not override equals, so only the shared Bundle.EMPTY instance is
                // skipped here. Any other bundle is expected to carry a CountryDomainModel under
                // the key, because the value is asserted non-null before the event is sent.
                if (bundle != Bundle.EMPTY) {
                    val containsKey = bundle.containsKey("selected_country")
                    var parcelable: Parcelable? = null
                    if (containsKey) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable = bundle.getParcelable("selected_country", CountryDomainModel::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            val stored = bundle.getParcelable<Parcelable>("selected_country")
                            parcelable = stored as? CountryDomainModel
                        }
                    }
                    val model = parcelable!! as CountryDomainModel
                    fragment.viewModel.onEvent(CountrySelected(model))
                }
            }
        }
    }
}

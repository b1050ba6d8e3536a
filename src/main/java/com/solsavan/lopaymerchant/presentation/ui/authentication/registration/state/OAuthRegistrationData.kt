/*
 * Carries an OAuth sign-up's profile, provider and token, plus a required country, between Android
 * components as a Parcelable.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.state

import android.os.Parcelable
import com.domain.domain.model.config.CountryDomainModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from these constructor properties, and only country may
 * not be null.
 */
@Parcelize
data class OAuthRegistrationData(
    val email: String?,
    val provider: String?,
    val lastName: String?,
    val firstName: String?,
    val userRegion: String?,
    val providerToken: String?,
    val country: CountryDomainModel,
) : Parcelable

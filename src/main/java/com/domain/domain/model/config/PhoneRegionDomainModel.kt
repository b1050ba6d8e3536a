/*
 * Parcelable phone-region entry holding a region code, country name, country code and flag.
 */
package com.domain.domain.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneRegionDomainModel(
    val regionCode: String,
    val countryName: String,
    val countryCode: String,
    val flag: String,
) : Parcelable

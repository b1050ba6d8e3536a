/*
 * Parcelable address value: postcode and town are required, the other parts may be null, and
 * country defaults to null so callers can omit it.
 */
package com.domain.domain.model.common

import android.os.Parcelable
import com.domain.domain.model.config.CountryDomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressDomainModel(
    val line2: String?,
    val nameOrNumber: String?,
    val postcode: String,
    val state: String?,
    val street: String?,
    val town: String,
    val country: CountryDomainModel? = null
) : Parcelable

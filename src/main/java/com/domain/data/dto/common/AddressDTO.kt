/*
 * Holds a postal address whose parts, country included, may each be null.
 */
package com.domain.data.dto.common

import com.domain.data.dto.config.CountryDTO

data class AddressDTO(
    val line2: String?,
    val nameOrNumber: String?,
    val postcode: String?,
    val state: String?,
    val street: String?,
    val town: String?,
    val country: CountryDTO?
)

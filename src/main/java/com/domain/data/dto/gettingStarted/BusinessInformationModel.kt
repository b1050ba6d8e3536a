/*
 * Business details for onboarding; name and statementDescriptor default to empty strings, and most
 * other fields default to null.
 */
package com.domain.data.dto.gettingStarted

import com.domain.domain.model.common.AddressDomainModel

/**
 * vatNumber defaults to an empty string rather than null, and moreDetailsRequired defaults to
 * false.
 */
data class BusinessInformationModel(
    val name: String = "",
    val type: String? = null,
    val phone: String? = null,
    val typeId: String? = null,
    val vatNumber: String? = "",
    val categoryId: Int? = null,
    val category: String? = null,
    val statementDescriptor: String = "",
    val legalBusinessName: String? = null,
    val address: AddressDomainModel? = null,
    val moreDetailsRequired: Boolean? = false
)

/*
 * Groups one business's details into a single value with read-only fields, nesting its address,
 * bank account, category and a list of SolvoTroDTO persons.
 */
package com.domain.data.dto.cashAdvance

import com.domain.data.dto.bankAccounts.BankAccountDTO
import com.domain.data.dto.common.AddressDTO
import com.domain.data.dto.gettingStarted.BusinessSubCategoryModel
import com.domain.data.dto.gettingStarted.BusinessTypeModel

/**
 * Only website, phoneNumber, companiesHouseNo and businessType accept null; both lists are
 * non-null but may be empty.
 */
data class PrePopulatedDetailsDTO(
    val name: String,
    val website: String?,
    val address: AddressDTO,
    val phoneNumber: String?,
    val companiesHouseNo: String?,
    val externalAccount: BankAccountDTO,
    val businessType: BusinessTypeModel?,
    val businessCategory: BusinessSubCategoryModel,
    val additionalRequiredProperties: List<String>,
    val personsWithSignificantControl: List<SolvoTroDTO>
)

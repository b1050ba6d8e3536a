/*
 * Groups business, contact, address, bank account, category and SolvoTroDomainModel entries into
 * one immutable value with generated equality, copy and destructuring.
 */
package com.domain.domain.model.cashAdvance

import com.domain.data.dto.gettingStarted.BusinessSubCategoryModel
import com.domain.data.dto.gettingStarted.BusinessTypeModel
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.common.AddressDomainModel

/**
 * Callers may omit the fields that default to null, but phoneNumber, companiesHouseNo and
 * businessType are nullable yet must be passed explicitly, and the lists without defaults cannot
 * hold null, so an empty list is required instead.
 */
data class PrePopulatedDetailsDomainModel(
    val name: String,
    val phoneNumber: String?,
    val website: String? = null,
    val companiesHouseNo: String?,
    val address: AddressDomainModel,
    val businessType: BusinessTypeModel?,
    val externalAccount: BankAccountDomainModel,
    val bankStatementFiles: List<String>? = null,
    val businessCategory: BusinessSubCategoryModel,
    val additionalRequiredProperties: List<String>,
    val openBankingConnectionIds: List<String>? = null,
    val personsWithSignificantControl: List<SolvoTroDomainModel>,
    val termsAccepted: Boolean? = null,
    val businessRegionCode: String? = null,
    val personRegionCode: String? = null,
    val businessCountryCode: String? = null,
    val personCountryCode: String? = null,
)

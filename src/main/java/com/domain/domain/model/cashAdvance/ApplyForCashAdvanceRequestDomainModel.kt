/*
 * Bundles what a cash advance application submits: business identity and contact details, address,
 * persons with significant control, a payout account, and optional open banking connection ids or
 * bank statement files.
 */
package com.domain.domain.model.cashAdvance

import com.domain.domain.model.common.AddressDomainModel

data class ApplyForCashAdvanceRequestDomainModel(
    val name: String,
    val website: String?,
    val phoneNumber: String,
    val businessTypeId: String,
    val businessCategoryMcc: Int,
    val companiesHouseNo: String?,
    val address: AddressDomainModel,
    val personsWithSignificantControl: List<SolvoTroDomainModel>,
    val externalAccountId: String,
    val openBankingConnectionIds: List<String>?,
    val bankStatementFiles: List<String>?
)

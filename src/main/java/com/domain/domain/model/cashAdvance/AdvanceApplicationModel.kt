/*
 * Immutable value gathering what an advance application submits: company details, contact number,
 * address, a list of SolvoTroDomainModel entries, and bank data sources.
 */
package com.domain.domain.model.cashAdvance

import com.domain.domain.model.common.AddressDomainModel

/**
 * Every field is non-null; a missing source, such as no open banking connections, shows as an
 * empty list.
 */
data class AdvanceApplicationModel(
    val name: String,
    val companyNumber: String,
    val phoneNumber: String,
    val companyTypeId: String,
    val categoryMcc: String,
    val address: AddressDomainModel,
    val personsWithSignificantControl: List<SolvoTroDomainModel>,
    val externalAccountId: String,
    val openBankingConnectionIds: List<String>,
    val bankStatementFiles: List<String>,
)

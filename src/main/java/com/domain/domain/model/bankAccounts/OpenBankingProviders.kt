/*
 * Wraps a list of OpenBankingProviderModel entries in one value with structural equality.
 */
package com.domain.domain.model.bankAccounts

data class OpenBankingProviders(
    val providers: List<OpenBankingProviderModel>
)

/*
 * Plain value holding one open banking provider's name, logo and url, all as strings.
 */
package com.domain.domain.model.bankAccounts

data class OpenBankingProviderModel(
    val name: String,
    val logo: String,
    val url: String,
)

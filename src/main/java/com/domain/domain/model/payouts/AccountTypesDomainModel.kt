/*
 * Wraps a list of account types, which may be empty.
 */
package com.domain.domain.model.payouts

data class AccountTypesDomainModel(
    val accountTypes: List<AccountTypeDomainModel>
)

/*
 * Wraps a list of AccountTypeDTO entries under one accountTypes field.
 */
package com.domain.data.dto.payouts

data class AccountTypesDTO(
    val accountTypes: List<AccountTypeDTO>,
)

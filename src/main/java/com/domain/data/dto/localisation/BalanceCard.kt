/*
 * Gson model of a balance card: a string balance plus an account type read from account_type.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Without annotations, balance, rewards and standard use their own property names as JSON keys.
 */
data class BalanceCard(
    @SerializedName(value = "account_type")
    val accountType: AccountType?,
    val balance: String?,
) {
    data class AccountType(
        val rewards: String?,
        val standard: String?,
    )
}

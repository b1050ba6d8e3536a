/*
 * Pairs each payout account type with a string key, and find maps a key back to its type.
 */
package com.domain.domain.model.bankAccounts

enum class PayoutAccountType(val key: String) {
    BankAccount(key = "bank_account"),
    DebitCard(key = "card");

    companion object {
        fun find(key: String): PayoutAccountType {
            // An unmatched key falls back to BankAccount: "card" gives DebitCard, but "iban" gives
            // BankAccount.
            return PayoutAccountType.values().find { it.key == key }
                ?: BankAccount
        }
    }
}

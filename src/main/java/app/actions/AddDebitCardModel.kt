/*
 * Carries debit card details as plain strings, plus a nullable bank account type.
 */
package app.actions

import com.solsavan.lopaymerchant.utils.BankAccountType

data class AddDebitCardModel(
    val cvc: String,
    val name: String,
    val number: String,
    val expiry: String,
    val nickname: String,
    val bankAccountType: BankAccountType?
)

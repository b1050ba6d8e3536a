/*
 * Carries the bank account form values as strings; bankAccountType is the only nullable field.
 */
package app.actions

import com.solsavan.lopaymerchant.utils.BankAccountType

data class AddBankAccountModel(
    val country: String,
    val accountName: String,
    val accountNumber: String,
    val accountHolder: String,
    val accountRouting: String,
    val bankAccountType: BankAccountType?
)

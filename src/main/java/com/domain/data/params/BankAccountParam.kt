/*
 * Sealed Request2 parameters for bank account operations, every variant keyed by merchantId.
 * Variants acting on an existing account add accountId; VerifyAccount and DefaultAccount also
 * carry an already built okhttp RequestBody, while AddAccount carries a domain model instead.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import com.domain.domain.model.bankAccounts.AddBankAccountDomainModel
import okhttp3.RequestBody

sealed class BankAccountParam : Request2() {

    data class AddAccount(
        val merchantId: String,
        val account: AddBankAccountDomainModel
    ) : BankAccountParam()

    data class VerifyAccount(
        val merchantId: String,
        val accountId: String,
        val requestBody: RequestBody
    ) : BankAccountParam()

    data class DeleteAccount(
        val merchantId: String,
        val accountId: String,
    ) : BankAccountParam()

    data class DefaultAccount(
        val merchantId: String,
        val accountId: String,
        val requestBody: RequestBody
    ) : BankAccountParam()

    /**
     * type is optional and defaults to null.
     */
    data class ListAccounts(
        val merchantId: String,
        val type: String? = null
    ) : BankAccountParam()
}

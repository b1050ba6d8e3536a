/*
 * Converts bank-account DTOs into domain models and derives text from them: an account identifier
 * and a display line, each chosen by the account's PayoutAccountType.
 */
package com.domain.mapper.others

import com.domain.data.dto.bankAccounts.BankAccountDTO
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.bankAccounts.PayoutAccountType

fun BankAccountDTO.mapToDomainModel() = BankAccountDomainModel(
    accountHolderName = accountHolderName,
    accountHolderType = accountHolderType,
    accountNumber = accountNumber,
    iban = iban,
    country = country,
    currencyCode = currencyCode,
    id = id,
    isDefaultForCurrency = isDefaultForCurrency,
    name = name,
    expiry = expiry,
    routingNumber = routingNumber,
    type = PayoutAccountType.find(type),
    verifiedAt = verifiedAt,
    payoutMethods = payoutMethods,
    lastFour = lastFour
)

/**
 * Returns false when payoutMethods is null; otherwise returns true only if it contains "instant".
 */
fun BankAccountDomainModel.supportsInstantPayouts() = this.payoutMethods?.contains("instant") ?: false

/**
 * Each type falls back through its nullable fields: a bank account with iban null and
 * accountNumber "000123" gives "000123", and name is used only when both are null.
 */
fun BankAccountDomainModel.getAccountNumber() = when (type) {
    PayoutAccountType.BankAccount -> this.iban ?: accountNumber ?: name
    PayoutAccountType.DebitCard -> lastFour ?: name
}

fun BankAccountDomainModel.getDisplayInfo() = when (type) {
    PayoutAccountType.BankAccount -> this.iban ?: "$accountNumber | $routingNumber"
    // With lastFour "4242", this gives "**** 4242 | " followed by the expiry text.
    PayoutAccountType.DebitCard -> "**** $lastFour | $expiry"
}

fun createBankAccountsList(accounts: List<BankAccountDTO>) = accounts.map { it.mapToDomainModel() }

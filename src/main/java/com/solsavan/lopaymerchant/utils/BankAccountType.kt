package com.solsavan.lopaymerchant.utils

/** The kind of payout account a form describes (bank account or debit card): the payout account type under the name the form models use. */
typealias BankAccountType = com.domain.domain.model.bankAccounts.PayoutAccountType

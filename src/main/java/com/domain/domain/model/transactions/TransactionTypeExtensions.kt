package com.domain.domain.model.transactions

import com.solsavan.core.enums.TransactionTypes

/** How the payment was taken, read from its tender type; a terminal payment when none matches. */
val TransactionDomainModel.transactionType: TransactionTypes
    get() = TransactionTypes.entries.firstOrNull { it.key == tenderType.id } ?: TransactionTypes.TERMINAL

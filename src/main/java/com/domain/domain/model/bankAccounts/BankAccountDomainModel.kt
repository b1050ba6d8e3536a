/*
 * Holds one payout account as a Parcelable value. Fields without defaults are required; the
 * optional identifiers default to null, and type marks it as a bank account or a debit card.
 */
package com.domain.domain.model.bankAccounts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the constructor properties below.
 */
@Parcelize
data class BankAccountDomainModel(
    val accountHolderName: String,
    val accountHolderType: String,
    val accountNumber: String? = null,
    val iban: String? = null,
    val country: String,
    val currencyCode: String,
    val id: String,
    val isDefaultForCurrency: Boolean,
    val name: String,
    val expiry: String? = null,
    val routingNumber: String? = null,
    val verifiedAt: String? = null,
    val lastFour: String? = null,
    val payoutMethods: List<String>?,
    val type: PayoutAccountType
) : Parcelable

/*
 * Holds the details sent when adding an account. Holder name and type, country, currency code,
 * default flag, name and type are required, and every other field defaults to null.
 */
package com.domain.domain.model.bankAccounts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable read and write code from the constructor properties, so this
 * model can be passed through Android Bundles and Intents.
 */
@Parcelize

data class AddBankAccountDomainModel(
    val accountHolderName: String,
    val accountHolderType: String,
    val accountNumber: String? = null,
    val iban: String? = null,
    val cardToken: String? = null,
    val country: String,
    val currencyCode: String,
    val verifiedVia2fa: Boolean? = null,
    val isDefaultForCurrency: Boolean,
    val name: String,
    val expiry: String? = null,
    val routingNumber: String? = null,
    val verifiedAt: String? = null,
    val lastFour: String? = null,
    val type: String
): Parcelable

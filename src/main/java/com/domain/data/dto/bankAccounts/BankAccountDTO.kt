/*
 * Describes one bank account as plain data with no behavior.
 */
package com.domain.data.dto.bankAccounts

/**
 * The fields iban, expiry, routingNumber, verifiedAt, lastFour and payoutMethods are nullable, so
 * readers must handle them being absent.
 */
data class BankAccountDTO(
  val accountHolderName: String,
  val accountHolderType: String,
  val accountNumber: String,
  val country: String,
  val currencyCode: String,
  val iban: String?,
  val id: String,
  val isDefaultForCurrency: Boolean,
  val name: String,
  val expiry: String?,
  val providerFingerprint: String,
  val routingNumber: String?,
  val status: String,
  val type: String,
  val verifiedAt: String?,
  val lastFour: String?,
  val payoutMethods: List<String>?,
)

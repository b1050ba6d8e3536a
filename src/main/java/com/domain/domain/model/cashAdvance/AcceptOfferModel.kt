/*
 * Immutable value pairing an optional document string with a nullable instant-signing flag.
 */
package com.domain.domain.model.cashAdvance

data class AcceptOfferModel(
    val documentMd: String?,
    val eligibleForInstantSigning: Boolean?,
)

/*
 * Lists the stages a cash advance can report, from application through funding to repayment or
 * decline, with a lookup from text names.
 */
package com.domain.domain.model.cashAdvance

enum class CashAdvanceStatus {
    PendingApplication,
    AwaitingDecision,
    MoreInformationRequired,
    OffersAvailable,
    AwaitingOfferAcceptance,
    InstantSignRequired,
    DocusignRequired,
    AwaitingFunding,
    Declined,
    OnTrack,
    OffTrack,
    Repaid;

    /**
     * A null status gives null, because every constant's lowercased name is non-null and never
     * equals it.
     */
    companion object {
        // Case-insensitive lookup by name; null when nothing matches
        fun find(status: String?) = entries.find { it.name.lowercase() == status?.lowercase() }
    }
}

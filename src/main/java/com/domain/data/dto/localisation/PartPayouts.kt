/*
 * Models a nested tree of localisation strings, grouped into amount, bank, call-to-action, ETA and
 * free-payout sections, which Gson fills from JSON by matching each @SerializedName key. Every
 * property is nullable, so a missing key or section comes out as null rather than failing
 * deserialization.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Root of the tree, so callers null-check each section before reading its strings.
 */
data class PartPayouts(
    @SerializedName("amount_section")
    val amountSection: AmountSection?,
    @SerializedName("bank_section")
    val bankSection: BankSection?,
    @SerializedName("cta")
    val cta: Cta?,
    @SerializedName("eta_section")
    val etaSection: EtaSection?,
    @SerializedName("free_payouts")
    val freePayouts: FreePayouts?,
    @SerializedName("title")
    val title: String?
) {
    data class AmountSection(
        @SerializedName("available")
        val available: String?,
        @SerializedName("fees")
        val fees: String?,
        @SerializedName("no_fees")
        val noFees: String?,
        @SerializedName("title")
        val title: String?
    )

    data class BankSection(
        @SerializedName("title")
        val title: String?
    )

    data class Cta(
        @SerializedName("primary")
        val primary: String?,
        @SerializedName("secondary")
        val secondary: String?
    )

    /**
     * The property instant is filled from the key insant, because Gson matches by the annotation
     * value and not the Kotlin name.
     */
    data class EtaSection(
        @SerializedName("insant")
        val instant: Insant?,
        @SerializedName("regular")
        val regular: Regular?,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * Insant and Regular have the same two fields but stay separate types.
         */
        data class Insant(
            @SerializedName("body")
            val body: String?,
            @SerializedName("title")
            val title: String?
        )

        data class Regular(
            @SerializedName("body")
            val body: String?,
            @SerializedName("title")
            val title: String?
        )
    }

    data class FreePayouts(
        @SerializedName("title")
        val title: String?,
        @SerializedName("body")
        val body: String?,
        @SerializedName("body_highlight")
        val bodyHighlight: String?,
        @SerializedName("body_no_remaining")
        val bodyNoRemaining: String?,
        @SerializedName("remaining")
        val remaining: String?
    )
}

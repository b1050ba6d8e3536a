/*
 * Holds the home screen's localised text as Gson parses it from JSON, with one nested class for
 * each JSON object. @SerializedName maps snake_case keys onto camelCase properties, and properties
 * without it are read from a key spelled exactly like the property. Greeting, section, tiles and
 * titles are declared non-null, while the other groups and all leaf strings outside Greeting are
 * nullable, so callers must handle absent text.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class HomeStrings(
    @SerializedName("connection_bar")
    val connectionBar: ConnectionBar?,
    @SerializedName("customise")
    val customise: Customize?,
    @SerializedName("greeting")
    val greeting: Greeting,
    @SerializedName("section")
    val section: Section,
    @SerializedName("tiles")
    val tiles: Tiles,
    val titles: Titles,
    val alert: Alert?
) {
    /**
     * Holds three greeting variants, one for each part of the day, and the caller chooses which
     * one to show.
     */
    data class Greeting(
        val afternoon: String,
        val evening: String,
        val morning: String,
    )

    data class Section(
        val dash: String?,
        val new: String?
    )

    data class Tiles(
        val cards: String?,
        val links: String?,
        val payment: String?,
        val sell: String?,
        val readers: String?,
        val rewards: String?,
        val devices: String?,
        val reports: String?,
        val stickers: String?,
        val subscriptions: String?,
        val teams: String?
    )

    data class ConnectionBar(
        @SerializedName("connecting_reader")
        val connectingReader: String?,
        @SerializedName("reader_off")
        val readerOff: String?
    )

    /**
     * These nested classes map the "balance" and "menu" objects found under the "customise" key.
     */
    data class Customize(
        val balance: Balance?,
        val menu: Menu?
    ) {
        data class Balance(
            @SerializedName("hide_balance")
            val hideBalance: String?,
            @SerializedName("show_balance")
            val showBalance: String?,
            @SerializedName("upgrade_account")
            val upgradeAccount: String?,
            val upgrade: String?,
            @SerializedName("pause_payouts")
            val pausePayouts: String?,
            @SerializedName("resume_payouts")
            val resumePayouts: String?
        )

        data class Menu(
            val remove: String?
        )
    }

    data class Titles(
        val account: String?,
        @SerializedName("balance_updated")
        val balanceUpdated: String?,
        val offline: String?,
    )

    /**
     * The offline entry uses the shared BodyCtaTitle structure rather than a plain string.
     */
    data class Alert(
        val offline: BodyCtaTitle?
    )
}

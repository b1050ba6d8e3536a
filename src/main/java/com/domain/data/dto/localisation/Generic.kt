/*
 * Maps a block of localisation strings from JSON onto Kotlin classes through Gson, whose
 * SerializedName annotations tie each property to a snake_case key. Generic is the root, and its
 * nested classes mirror the JSON nesting, so one Gson parse fills the whole tree. Leaf values are
 * nullable strings, so a key absent from the payload reads as null.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * error reuses the shared BodyCtaTitle shape, while errors holds the per-case Errors tree; the two
 * are read from different JSON keys.
 */
data class Generic(
    @SerializedName("connection")
    val connection: Connection,
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("error")
    val error: BodyCtaTitle,
    @SerializedName("errors")
    val errors: Errors,
    @SerializedName("sharing")
    val sharing: Sharing,
    @SerializedName("placeholder")
    val placeholder: Placeholder
) {
    data class Connection(
        @SerializedName("slow_bar")
        val slowBar: String?
    )

    /**
     * continueX is bound to "continue" by its annotation because continue is a Kotlin keyword; ok
     * has no annotation, so Gson uses the property name "ok" as its key, and renaming the property
     * would change the key read.
     */
    data class Cta(
        @SerializedName("cancel")
        val cancel: String?,
        @SerializedName("done")
        val done: String?,
        @SerializedName("save")
        val save: String?,
        @SerializedName("continue")
        val continueX: String?,
        val ok: String?
    )

    /**
     * Inside Errors, the names Cta, Body and Title resolve to the nested classes below rather than
     * Generic.Cta, so errors.cta carries ok, settings and support, not the button set above.
     */
    data class Errors(
        @SerializedName("body")
        val body: Body,
        @SerializedName("cta")
        val cta: Cta,
        @SerializedName("title")
        val title: Title
    ) {
        /**
         * Each property holds message text for one failure case, keyed by its snake_case name; for
         * example "printer_offline" fills printerOffline.
         */
        data class Body(
            @SerializedName("bluetooth_off")
            val bluetoothOff: String?,
            @SerializedName("bluetooth_pairing")
            val bluetoothPairing: String?,
            @SerializedName("email_mismatch")
            val emailMismatch: String?,
            @SerializedName("internet")
            val internet: String?,
            @SerializedName("magic_link_connection")
            val magicLinkConnection: String?,
            @SerializedName("printer_connection")
            val printerConnection: String?,
            @SerializedName("printer_error")
            val printerError: String?,
            @SerializedName("printer_offline")
            val printerOffline: String?,
            @SerializedName("reader_battery_low")
            val readerBatteryLow: String?,
            @SerializedName("reader_cancelled_transaction")
            val readerCancelledTransaction: String?,
            @SerializedName("reader_disconnect")
            val readerDisconnect: String?,
            @SerializedName("reader_disconnect_background")
            val readerDisconnectBackground: String?
        )

        data class Cta(
            @SerializedName("ok")
            val ok: String?,
            @SerializedName("settings")
            val settings: String?,
            @SerializedName("support")
            val support: String?
        )

        /**
         * Headings pair with Body through shared key names such as printer_error, though Title has
         * reader and magic_link where Body has reader-specific keys and magic_link_connection.
         */
        data class Title(
            @SerializedName("internet")
            val internet: String?,
            @SerializedName("magic_link")
            val magicLink: String?,
            @SerializedName("printer_connection")
            val printerConnection: String?,
            @SerializedName("printer_error")
            val printerError: String?,
            @SerializedName("printer_offline")
            val printerOffline: String?,
            @SerializedName("reader")
            val reader: String?,
            @SerializedName("reader_battery_low")
            val readerBatteryLow: String?,
            @SerializedName("reader_disconnect")
            val readerDisconnect: String?
        )
    }

    data class Placeholder(
        @SerializedName("enter")
        val enter: String?
    )

    data class Sharing(
        @SerializedName("referral")
        val referral: String?
    )
}

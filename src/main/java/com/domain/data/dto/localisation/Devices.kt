/*
 * Holds Gson-mapped localisation text for device-related screens, grouping alert messages, option
 * descriptions, card-reader ordering copy, reader names and a title under one Devices object. Each
 * nested data class mirrors one JSON object. Gson fills fields by matching each @SerializedName
 * key, so renaming a Kotlin property keeps parsing intact, but editing a key string breaks the
 * mapping. Every field is nullable, so a key absent from the JSON leaves null rather than failing
 * the parse, and callers must handle null at every level.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * Root of the tree; a null branch such as alert means that whole JSON object was missing from the
 * payload.
 */
data class Devices(
    @SerializedName("alert")
    val alert: Alert?,
    @SerializedName("options")
    val options: Options?,
    @SerializedName("order_card_reader")
    val orderCardReader: OrderCardReader?,
    @SerializedName("reader_name")
    val readerName: ReaderName?,
    @SerializedName("title")
    val title: String?
) {
    /**
     * Most alerts reuse the shared BodyCtaTitle type. choose_printer instead uses ChoosePrinter,
     * whose cta is read as an object holding a single cancel key.
     */
    data class Alert(
        @SerializedName("bluetooth")
        val bluetooth: BodyCtaTitle?,
        @SerializedName("choose_printer")
        val choosePrinter: ChoosePrinter?,
        @SerializedName("compulsory_update")
        val compulsoryUpdate: BodyCtaTitle?,
        @SerializedName("bluetooth_permission")
        val bluetoothPermission: BodyCtaTitle?,
        @SerializedName("location_permission")
        val locationPermission: BodyCtaTitle?,
        @SerializedName("insert_card")
        val insertCard: BodyCtaTitle?,
        @SerializedName("reconnection_failed")
        val reconnectionFailed: BodyCtaTitle?,
        @SerializedName("attempting_reconnection")
        val attemptingReconnection: BodyCtaTitle?,
        @SerializedName("device_tampered")
        val deviceTampered: BodyCtaTitle?,
        @SerializedName("bluetooth_methods")
        val bluetoothMethods: BodyCtaTitle?,
        @SerializedName("device_unsupported")
        val deviceUnsupported: BodyCtaTitle?,
        @SerializedName("notification_permissions")
        val notificationPermissions: BodyCtaTitle?,
        @SerializedName("location")
        val location: BodyCtaTitle?
    ) {
        data class ChoosePrinter(
            @SerializedName("body")
            val body: String?,
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("title")
            val title: String?
        ) {
            /**
             * Distinct from OrderCardReader.Cta despite the same simple name, so code touching
             * either must qualify it by its outer class.
             */
            data class Cta(
                @SerializedName("cancel")
                val cancel: String?
            )
        }
    }

    /**
     * The v2 keys sit beside the older ones, so both versions can be present in one payload and
     * are read independently of each other.
     */
    data class Options(
        @SerializedName("free_reader")
        val freeReader: FreeReader?,
        @SerializedName("peripheral")
        val peripheral: BodyCtaTitle?,
        @SerializedName("purchase")
        val purchase: BodyCtaTitle?,
        @SerializedName("reader")
        val reader: Reader?,
        @SerializedName("reader_v2")
        val readerV2: ReaderV2?,
        @SerializedName("terminal_v2")
        val terminalV2: TerminalV2?,
        @SerializedName("peripheral_v2")
        val peripheralV2: PeripheralV2?,
        @SerializedName("terminal")
        val terminal: BodyCtaTitle?
    ) {
        data class FreeReader(
            @SerializedName("title")
            val title: String?,
            @SerializedName("subtitle")
            val subtitle: String?
        )


        data class PeripheralV2(
            @SerializedName("body")
            val body: String?,
            @SerializedName("title")
            val title: String?
        )


        data class Reader(
            @SerializedName("body")
            val body: String?,
            @SerializedName("body_usa")
            val bodyUsa: String?,
            @SerializedName("title")
            val title: String?
        )

        /**
         * Same fields and keys as Reader, but a separate type, so a Reader value cannot be passed
         * where a ReaderV2 is expected. body_usa is its own key and stays null when absent even if
         * body is set.
         */
        data class ReaderV2(
            @SerializedName("body")
            val body: String?,
            @SerializedName("body_usa")
            val bodyUsa: String?,
            @SerializedName("title")
            val title: String?
        )

        data class TerminalV2(
            @SerializedName("body")
            val body: String?,
            @SerializedName("title")
            val title: String?
        )
    }

    /**
     * The body property reads the body_android key, not body, so JSON carrying only a plain body
     * key leaves it null.
     */
    data class OrderCardReader(
        @SerializedName("body_android")
        val body: String?,
        @SerializedName("body_highlight")
        val bodyHighlight: String?,
        @SerializedName("cta")
        val cta: Cta?,
        @SerializedName("include_bumper")
        val includeBumper: IncludeBumper?,
        @SerializedName("title")
        val title: String?
    ) {
        data class Cta(
            @SerializedName("primary")
            val primary: String?,
            @SerializedName("secondary")
            val secondary: String?
        )

        data class IncludeBumper(
            @SerializedName("body")
            val body: String?,
            @SerializedName("highlight")
            val highlight: String?
        )
    }

    /**
     * Each property reads one string for one key; a reader key in the JSON that is not listed here
     * is skipped by Gson.
     */
    data class ReaderName(
        @SerializedName("not_supported")
        val notSupported: String?,
        @SerializedName("stripe_m2")
        val stripeM2: String?,
        @SerializedName("tap_to_pay")
        val tapToPay: String?,
        @SerializedName("wise_pad_3")
        val wisePad3: String?
    )
}

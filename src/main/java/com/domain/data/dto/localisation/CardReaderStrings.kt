/*
 * Maps a nested JSON block of card-reader UI text onto read-only Kotlin data classes that Gson
 * fills by reflection. Each property's @field:SerializedName gives its JSON key, and each nested
 * class stands for one nested JSON object, so the key path alert → limits → cta → primary is read
 * as alert.limits.cta.primary. The @field: target places the annotation on the backing field,
 * which is where Gson looks for it, so renaming a Kotlin property leaves the JSON mapping
 * unchanged while editing the string changes it. Every leaf is a nullable String, so an absent key
 * or a JSON null leaves that text null. Gson skips keys that no class declares.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * Root of the card-reader text tree. Nested class names here shadow same-named outer ones inside
 * each scope, so code outside this file must write qualified names such as
 * CardReaderStrings.Updates or NewConnection.Updates.
 */
data class CardReaderStrings(
    @field:SerializedName("alert")
    val alert: Alert,
    @field:SerializedName("connected")
    val connected: String?,
    @field:SerializedName("connections")
    val connections: Connections,
    @field:SerializedName("connect_to_update")
    val connectToUpdate: ConnectToUpdate,
    @field:SerializedName("discovery_methods")
    val discoveryMethods: DiscoveryMethods,
    @field:SerializedName("dnd_info")
    val dndInfo: BodyCtaTitle,
    @field:SerializedName("firmware")
    val firmware: Firmware,
    @field:SerializedName("missing_panel")
    val missingPanel: MissingPanel,
    @field:SerializedName("new_connection")
    val newConnection: NewConnection,
    @field:SerializedName("order_failed")
    val orderFailed: String?,
    @field:SerializedName("order_free")
    val orderFree: String?,
    @field:SerializedName("orders")
    val orders: Orders,
    @field:SerializedName("pill")
    val pill: Pill,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("updates")
    val updates: Updates
) {
    /**
     * Alert texts keyed by situation. Five of them share the BodyTitleCtaPS shape.
     * missingShippingInfo is typed UpgradeBatteryLow, so only its body and title keys are read and
     * any button texts under that key are dropped.
     */
    data class Alert(
        @field:SerializedName("update_now")
        val updateNow: BodyTitleCtaPS,
        @field:SerializedName("disconnect")
        val disconnect: BodyTitleCtaPS,
        @field:SerializedName("disconnect_ttp")
        val disconnectTtp: BodyTitleCtaPS,
        @field:SerializedName("unexpected_disconnection")
        val unexpectedDisconnection: BodyTitleCtaPS,
        @field:SerializedName("reader_off")
        val readerOff: BodyTitleCtaPS,
        @field:SerializedName("limits")
        val limits: Limits,
        @field:SerializedName("missing_shipping_info")
        val missingShippingInfo: UpgradeBatteryLow,
        @field:SerializedName("upgrade_battery_low")
        val upgradeBatteryLow: UpgradeBatteryLow
    ) {
        /**
         * Limits carries its own two-button Cta rather than a shared type, so its JSON must nest
         * primary and secondary under "cta".
         */
        data class Limits(
            @field:SerializedName("body")
            val body: String?,
            @field:SerializedName("cta")
            val cta: Cta,
            @field:SerializedName("title")
            val title: String?
        ) {
            /**
             * For example, {"primary":"A"} yields primary "A" and secondary null.
             */
            data class Cta(
                @field:SerializedName("primary")
                val primary: String?,
                @field:SerializedName("secondary")
                val secondary: String?
            )
        }

        /**
         * A plain title and body pair, reused by both missingShippingInfo and upgradeBatteryLow.
         */
        data class UpgradeBatteryLow(
            @field:SerializedName("body")
            val body: String?,
            @field:SerializedName("title")
            val title: String?
        )
    }

    /**
     * Unlike most sibling groups, cta is declared nullable, so callers must handle a missing "cta"
     * object before reading primary.
     */
    data class ConnectToUpdate(
        @field:SerializedName("body")
        val body: String?,
        @field:SerializedName("cta")
        val cta: Cta?,
        @field:SerializedName("title")
        val title: String?
    ) {
        /**
         * Holds a single button label. Extra keys such as "secondary" are ignored.
         */
        data class Cta(
            @field:SerializedName("primary")
            val primary: String?
        )
    }

    /**
     * Texts for the connections screen. Inside this class the simple names Alert and Cta resolve
     * to the nested Connections types, not to CardReaderStrings.Alert.
     */
    data class Connections(
        @field:SerializedName("alert")
        val alert: Alert,
        @field:SerializedName("cta")
        val cta: Cta,
        @field:SerializedName("state")
        val state: State,
        @field:SerializedName("title")
        val title: Title
    ) {
        /**
         * A separate alert set from the root Alert. Its readerOff is a plain title and body, while
         * the root readerOff uses BodyTitleCtaPS.
         */
        data class Alert(
            @field:SerializedName("order_success")
            val orderSuccess: OrderSuccess,
            @field:SerializedName("reader_off")
            val readerOff: ReaderOff
        ) {
            /**
             * OrderSuccess and ReaderOff have the same fields but are distinct types, so a value
             * of one cannot be passed where the other is expected.
             */
            data class OrderSuccess(
                @field:SerializedName("body")
                val body: String?,
                @field:SerializedName("title")
                val title: String?
            )

            data class ReaderOff(
                @field:SerializedName("body")
                val body: String?,
                @field:SerializedName("title")
                val title: String?
            )
        }

        /**
         * Button labels for the connections screen. Each label is independent and may be null on
         * its own.
         */
        data class Cta(
            @field:SerializedName("cancel")
            val cancel: String?,
            @field:SerializedName("connect")
            val connect: String?,
            @field:SerializedName("disconnect")
            val disconnect: String?,
            @field:SerializedName("forget")
            val forget: String?,
            @field:SerializedName("troubleshooting")
            val troubleshooting: String?
        )

        /**
         * One label per connection state. Which label is shown depends on the caller's state, not
         * on anything in this class.
         */
        data class State(
            @field:SerializedName("connected")
            val connected: String?,
            @field:SerializedName("connecting")
            val connecting: String?,
            @field:SerializedName("not_connected")
            val notConnected: String?,
            @field:SerializedName("updating")
            val updating: String?
        )

        /**
         * Section headings, one per list, keyed devices, options and orders.
         */
        data class Title(
            @field:SerializedName("devices")
            val devices: String?,
            @field:SerializedName("options")
            val options: String?,
            @field:SerializedName("orders")
            val orders: String?
        )
    }

    /**
     * The bluetooth, phone and usb keys all parse into the same nested Type, and each can be null
     * as a whole.
     */
    data class DiscoveryMethods(
        @field:SerializedName("bluetooth")
        val bluetooth: Type?,
        @field:SerializedName("other_methods_title")
        val otherMethodsTitle: String?,
        @field:SerializedName("phone")
        val phone: Type?,
        @field:SerializedName("usb")
        val usb: Type?
    ) {
        /**
         * The name Type is nested here, so outside code must refer to it as DiscoveryMethods.Type.
         */
        data class Type(
            @field:SerializedName("discovering")
            val discovering: String?,
            @field:SerializedName("title")
            val title: String?
        )
    }

    /**
     * A wrapper whose only content is the "update" object, matching the JSON key path firmware →
     * update.
     */
    data class Firmware(
        @field:SerializedName("update")
        val update: Update
    ) {
        data class Update(
            @field:SerializedName("body")
            val body: String?,
            @field:SerializedName("title")
            val title: String?
        )
    }

    data class MissingPanel(
        @field:SerializedName("body")
        val body: String?,
        @field:SerializedName("cta")
        val cta: String?,
        @field:SerializedName("highlight")
        val highlight: Highlight,
        @field:SerializedName("title")
        val title: String?
    ) {
        /**
         * The JSON keys "1" and "2" map to x1 and x2, so {"1":"a","2":"b"} yields x1 "a" and x2
         * "b".
         */
        data class Highlight(
            @field:SerializedName("1")
            val x1: String?,
            @field:SerializedName("2")
            val x2: String?
        )
    }

    /**
     * Inside this class, Updates resolves to NewConnection.Updates (title, titleM2, body), not the
     * root Updates that has cancelUpdate and percent.
     */
    data class NewConnection(
        @field:SerializedName("intro")
        val intro: Intro,
        @field:SerializedName("updates")
        val updates: Updates,
        @field:SerializedName("popups")
        val popups: Popups
    ) {
        /**
         * title and titleUsa are parallel alternatives, and nothing here chooses between them. The
         * body arrives split into two parts.
         */
        data class Intro(
            @field:SerializedName("title")
            val title: String?,
            @field:SerializedName("title_usa")
            val titleUsa: String?,
            @field:SerializedName("body")
            val body: Body,
            @field:SerializedName("cta")
            val cta: Cta,
            @field:SerializedName("do_not_disturb")
            val doNotDisturb: DoNotDisturb,
            @field:SerializedName("multiple")
            val multiple: Multiple
        ) {
            /**
             * The two body parts are stored separately, and joining them is left to callers.
             */
            data class Body(
                @field:SerializedName("part_1")
                val part1: String?,
                @field:SerializedName("part_2")
                val part2: String?
            )

            /**
             * Holds the idle and in-progress labels for the connect button, plus a trouble label.
             */
            data class Cta(
                @field:SerializedName("connect")
                val connect: String?,
                @field:SerializedName("connecting")
                val connecting: String?,
                @field:SerializedName("trouble")
                val trouble: String?
            )

            data class DoNotDisturb(
                @field:SerializedName("title")
                val title: String?,
                @field:SerializedName("body")
                val body: String?
            )

            data class Multiple(
                @field:SerializedName("title")
                val title: String?,
                @field:SerializedName("cta")
                val cta: String?
            )
        }

        /**
         * Popup texts shown during a new connection, each a title and body pair.
         */
        data class Popups(
            @field:SerializedName("update_reader")
            val updateReader: UpdateReader,
            @field:SerializedName("failed_to_connect")
            val failedToConnect: FailedToConnect
        ) {
            data class FailedToConnect(
                @field:SerializedName("title")
                val title: String?,
                @field:SerializedName("body")
                val body: String?
            )

            data class UpdateReader(
                @field:SerializedName("title")
                val title: String?,
                @field:SerializedName("body")
                val body: String?
            )
        }

        /**
         * title and titleM2 are stored side by side, and choosing one is left to callers.
         */
        data class Updates(
            @field:SerializedName("title")
            val title: String?,
            @field:SerializedName("title_m2")
            val titleM2: String?,
            @field:SerializedName("body")
            val body: String?
        )
    }

    /**
     * Texts for reader orders. "delivered" here is an object with subtitles, while
     * Status.delivered is a single string, so the same key parses to different shapes at the two
     * levels.
     */
    data class Orders(
        @field:SerializedName("status")
        val status: Status,
        @field:SerializedName("pending_label")
        val pendingLabel: String?,
        @field:SerializedName("pending_label_new")
        val pendingLabelNew: String?,
        @field:SerializedName("status_label")
        val statusLabel: String?,
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("tracking_number_label")
        val trackingNumberLabel: String?,
        @field:SerializedName("delivered")
        val delivered: Delivered
    ) {
        /**
         * subtitle and subtitleHighlight are kept as separate strings, so any emphasis of the
         * highlight is applied by callers.
         */
        data class Delivered(
            @field:SerializedName("subtitle")
            val subtitle: String?,
            @field:SerializedName("subtitle_highlight")
            val subtitleHighlight: String?
        )

        /**
         * One label per order status, filled only from the keys under "status".
         */
        data class Status(
            @field:SerializedName("arrived")
            val arrived: String?,
            @field:SerializedName("expected")
            val expected: String?,
            @field:SerializedName("delivered")
            val delivered: String?,
            @field:SerializedName("failed")
            val failed: String?
        )
    }

    /**
     * Holds the pill's order text as a title and body under the key path pill → order.
     */
    data class Pill(
        @field:SerializedName("order")
        val order: Order
    ) {
        data class Order(
            @field:SerializedName("body")
            val body: String?,
            @field:SerializedName("title")
            val title: String?
        )
    }

    /**
     * Root update-progress texts. percent and finalising are stored as raw strings, and any number
     * formatting happens in callers.
     */
    data class Updates(
        @field:SerializedName("body")
        val body: String?,
        @field:SerializedName("cancel_update")
        val cancelUpdate: CancelUpdate,
        @field:SerializedName("finalising")
        val finalising: String?,
        @field:SerializedName("percent")
        val percent: String?
    ) {
        /**
         * The cancel-update confirmation, with its own two-button Cta nested under "cta".
         */
        data class CancelUpdate(
            @field:SerializedName("body")
            val body: String?,
            @field:SerializedName("cta")
            val cta: Cta,
            @field:SerializedName("title")
            val title: String?
        ) {
            /**
             * Same shape as Limits.Cta but a separate type, so neither can stand in for the other.
             */
            data class Cta(
                @field:SerializedName("primary")
                val primary: String?,
                @field:SerializedName("secondary")
                val secondary: String?
            )
        }
    }
}

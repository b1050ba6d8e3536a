/*
 * Models localised text for a history screen as data classes that Gson fills from JSON: History
 * holds a title and a Sections object, and each nested class carries the strings for one part of
 * the screen. Gson matches JSON keys to fields using the @SerializedName values. A key missing
 * from the JSON leaves its nullable field null, so callers check each value before use.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class History(
    @SerializedName("sections")
    val sections: Sections?,
    @SerializedName("title")
    val title: String?
) {
    /**
     * The JSON key card_transactions is read into the property cards, so the annotation string,
     * not the property name, sets the key. offline has no annotation, so Gson matches it by the
     * property name offline.
     */
    data class Sections(
        @SerializedName("card_transactions")
        val cards: Cards?,
        @SerializedName("payouts")
        val payouts: Payouts?,
        @SerializedName("report")
        val report: Report?,
        @SerializedName("sales")
        val sales: Sales?,
        @SerializedName("transactions")
        val transactions: Transactions?,
        @SerializedName("withdraw")
        val withdraw: Withdraw?,
        val offline: BodyCtaTitle,
        ) {
        data class Cards(
            @SerializedName("title")
            val title: String?
        )
        
        data class Payouts(
            @SerializedName("completed")
            val completed: String?,
            @SerializedName("pending")
            val pending: String?,
            @SerializedName("title")
            val title: String?
        )
        
        data class Report(
            @SerializedName("body")
            val body: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("not_available_alert")
            val notAvailableAlert: NotAvailableAlert?
        ) {
            data class NotAvailableAlert(
                @SerializedName("body")
                val body: String?,
                @SerializedName("title")
                val title: String?
            )
        }
        
        data class Sales(
            @SerializedName("title")
            val title: String?
        )
        
        data class Transactions(
            @SerializedName("title")
            val title: String?
        )
        
        /**
         * Withdraw has the same fields as Report but declares its own NotAvailableAlert, so the
         * two alert types are separate classes and cannot be swapped for each other.
         */
        data class Withdraw(
            @SerializedName("body")
            val body: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("not_available_alert")
            val notAvailableAlert: NotAvailableAlert?
        ) {
            data class NotAvailableAlert(
                @SerializedName("body")
                val body: String?,
                @SerializedName("title")
                val title: String?
            )
        }
    }
}

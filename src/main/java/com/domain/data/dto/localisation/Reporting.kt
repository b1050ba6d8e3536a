/*
 * Holds text values parsed by Gson from a JSON object, with nested classes grouping the action
 * labels, section headings and type labels. Each @SerializedName maps a snake_case JSON key to a
 * camelCase property. Every property is nullable, so a key missing from the JSON leaves that
 * property null and callers must handle it.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * The transaction count text comes as two separate strings, single and multiple, so the caller
 * decides which one to show.
 */
data class Reporting(
    @SerializedName("cta")
    val cta: Cta?,
    @SerializedName("num_transaction_multiple")
    val numTransactionMultiple: String?,
    @SerializedName("num_transaction_single")
    val numTransactionSingle: String?,
    @SerializedName("section")
    val section: Section?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: Type?
) {
    /**
     * Four labels, keyed day, week, month and download.
     */
    data class Cta(
        @SerializedName("day")
        val day: String?,
        @SerializedName("download")
        val download: String?,
        @SerializedName("month")
        val month: String?,
        @SerializedName("week")
        val week: String?
    )

    /**
     * Only payments_overview and sales_overview have JSON keys that differ from their property
     * names.
     */
    data class Section(
        @SerializedName("breakdown")
        val breakdown: String?,
        @SerializedName("cash")
        val cash: String?,
        @SerializedName("fees")
        val fees: String?,
        @SerializedName("gross")
        val gross: String?,
        @SerializedName("links")
        val links: String?,
        @SerializedName("net")
        val net: String?,
        @SerializedName("payments_overview")
        val paymentsOverview: String?,
        @SerializedName("readers")
        val readers: String?,
        @SerializedName("sales_overview")
        val salesOverview: String?,
        @SerializedName("stickers")
        val stickers: String?,
        @SerializedName("tips")
        val tips: String?
    )

    /**
     * Two labels, keyed sales and transactions.
     */
    data class Type(
        @SerializedName("sales")
        val sales: String?,
        @SerializedName("transactions")
        val transactions: String?
    )
}

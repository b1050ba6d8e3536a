/*
 * Holds the pay sheet's localised text as Gson-mapped data classes, with one nested class per
 * group (call-to-action labels, line items, titles, alert), each matched to a JSON object by its
 * serialized name.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing group can still be null at runtime despite these
 * non-null types.
 */
data class PaySheetStrings(
	@SerializedName("cta")
	val cta: Cta,

	@SerializedName("line_items")
	val lineItems: LineItems,

	@SerializedName("title")
	val title: Title,

	@SerializedName("alert")
	val alert: Alert
) {
	data class Alert(
		@SerializedName("title")
		val title: String?,

		@SerializedName("body")
		val body: String?
	)

	data class Cta(
		@SerializedName("edit")
		val edit: String?,

		@SerializedName("later")
		val later: String?,

		@SerializedName("order_with")
		val orderWith: String?,

		@SerializedName("pay")
		val pay: String?,

		@SerializedName("scan_card")
		val scanCard: String?,

		@SerializedName("use_other")
		val useOther: String?
	)

	/**
	 * Every label here may be null, and tin has no serialized name, so Gson reads it from the key
	 * "tin".
	 */
	data class LineItems(
		@SerializedName("physical_card")
		val physicalCard: String?,

		@SerializedName("payment_plan")
		val paymentPlan: String?,

		@SerializedName("pnp")
		val pnp: String?,

		@SerializedName("reader_cost")
		val readerCost: String?,

		@SerializedName("reader_bumper")
		val readerBumper: String?,

		@SerializedName("title")
		val title: String?,

		@SerializedName("total")
		val total: String?,

		@SerializedName("vat")
		val vat: String?,

		val tin: String?,
	)

	/**
	 * Each title text is nullable, so callers must handle a missing key.
	 */
	data class Title(
		@SerializedName("card_info")
		val cardInfo: String?,

		@SerializedName("main")
		val main: String?,

		@SerializedName("or_pay")
		val orPay: String?,

		@SerializedName("shipping")
		val shipping: String?,

		@SerializedName("shipping_missing")
		val shippingMissing: String?,

		@SerializedName("address_confirmed")
		val addressConfirmed: String?
	)
}

/*
 * Declares the structure of the sale section of the localisation JSON so that Gson can build it as
 * a tree of nested read-only Kotlin data classes. Each nested class mirrors one JSON object. A
 * @SerializedName annotation binds a property to a differently spelled key, and properties without
 * one are matched by their own names. Leaf texts are mostly nullable strings, so callers must
 * handle a missing key.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * Root of the tree. The alert property has no annotation, so Gson reads it from the key "alert".
 * selectPayPointCTA is read from "selectPaypointCTA", whose casing differs from the property name,
 * so renaming either side breaks the binding.
 */
data class Sale(
	val alert: Alert,
	@SerializedName("cancelCTA")
	val cancelCTA: String?,
	@SerializedName("close")
	val close: Close,
	@SerializedName("connection_bar")
	val connectionBar: ConnectionBar,
	@SerializedName("createPaymentRequestCTA")
	val createPaymentRequestCTA: String?,
	@SerializedName("description_bar")
	val descriptionBar: DescriptionBar?,
	@SerializedName("doneCTA")
	val doneCTA: String?,
	@SerializedName("enter")
	val enter: Enter,
	@SerializedName("keypad")
	val keypad: Keypad,
	@SerializedName("options")
	val options: Options,
	@SerializedName("override")
	val override: Override,
	@SerializedName("problemPreparingTransaction")
	val problemPreparingTransaction: String?,
	@SerializedName("request")
	val request: Request,
	@SerializedName("selectPaypointCTA")
	val selectPayPointCTA: String?,
	@SerializedName("taxes")
	val taxes: Taxes?,
	@SerializedName("title")
	val title: Title?
) {
	/**
	 * Holds only the offline message, which reuses the shared BodyCtaTitle shape. Inside Taxes,
	 * the name Alert refers to Taxes.Alert instead, so this class is reached there only as
	 * Sale.Alert.
	 */
	data class Alert(
		val offline: BodyCtaTitle?
	)


	/**
	 * Texts for a yes/no confirmation. Each one is nullable and stays null when its key is absent.
	 */
	data class Close(
		@SerializedName("message")
		val message: String?,
		@SerializedName("noCTA")
		val noCTA: String?,
		@SerializedName("title")
		val title: String?,
		@SerializedName("yesCTA")
		val yesCTA: String?
	)


	data class ConnectionBar(
		@SerializedName("lost_internet")
		val lostInternet: String?
	)


	data class DescriptionBar(
		@SerializedName("placeholder")
		val placeholder: String?
	)


	/**
	 * Every message and button text for the amount-entry step. Only scanPay uses a snake_case key
	 * ("scan_pay"), and the rest match their property names.
	 */
	data class Enter(
		@SerializedName("amountMessage")
		val amountMessage: String?,
		@SerializedName("askCustomerScanMessage")
		val askCustomerScanMessage: String?,
		@SerializedName("askScanMessage")
		val askScanMessage: String?,
		@SerializedName("cancelCTA")
		val cancelCTA: String?,
		@SerializedName("doneCTA")
		val doneCTA: String?,
		@SerializedName("payByDeviceCTA")
		val payByDeviceCTA: String?,
		@SerializedName("paymentReceivedMessage")
		val paymentReceivedMessage: String?,
		@SerializedName("scan_pay")
		val scanPay: String?,
		@SerializedName("sendToPPCTA")
		val sendToPPCTA: String?,
		@SerializedName("transactionAssignedMessage")
		val transactionAssignedMessage: String?
	)


	data class Keypad(
		@SerializedName("charge")
		val charge: String?,
		@SerializedName("split")
		val split: String?
	)


	/**
	 * The nested Cta here is a separate type from Override.Cta and the other Cta classes in this
	 * file. Outside its enclosing class, each one must be named through that class.
	 */
	data class Options(
		@SerializedName("cta")
		val cta: Cta,
		@SerializedName("titles")
		val titles: Titles
	) {
		data class Cta(
			@SerializedName("cash")
			val cash: String?,
			@SerializedName("hide")
			val hide: String?,
			@SerializedName("reader")
			val reader: String?,
			@SerializedName("refund")
			val refund: String?,
			@SerializedName("request")
			val request: String?,
			@SerializedName("show")
			val show: String?,
			@SerializedName("sticker")
			val sticker: String?
		)


		data class Titles(
			@SerializedName("no_description")
			val noDescription: String?,
			@SerializedName("no_tax")
			val noTax: String?
		)

	}


	data class Override(
		@SerializedName("body")
		val body: String?,
		@SerializedName("cta")
		val cta: Cta,
		@SerializedName("title")
		val title: String?
	) {
		data class Cta(
			@SerializedName("no")
			val no: String?,
			@SerializedName("yes")
			val yes: String?
		)

	}

	data class Request(
		@SerializedName("enterDescription")
		val enterDescription: String?,
		@SerializedName("share_message")
		val shareMessage: String?,
		@SerializedName("title")
		val title: String?
	)

	data class Title(
		@SerializedName("tax")
		val tax: String?,
		@SerializedName("tax_type")
		val taxType: String?
	)

	/**
	 * Inside this class, Alert resolves to Taxes.Alert and not Sale.Alert. The title property has
	 * no annotation and is read from "title". The trailing comma after typeEditOnly is legal in a
	 * Kotlin parameter list.
	 */
	data class Taxes(
		val title: String?,
		@SerializedName("create")
		val create: Create,
		@SerializedName("alert")
		val alert: Alert,
		@SerializedName("labels")
		val labels: Labels,
		@SerializedName("transaction_only")
		val transactionOnly: TransactionOnly,
		@SerializedName("update")
		val update: Update,
		@SerializedName("type_edit_only")
		val typeEditOnly: String?,
	) {
		data class Create(
			@SerializedName("title")
			val title: String?,
			@SerializedName("percentage")
			val percentage: String?,
			@SerializedName("type")
			val type: String?
		)

		/**
		 * confirmAmount and vatDisabled reuse the shared BodyTitleCtaPS and BodyCtaTitle shapes.
		 * isVatRegistered has no annotation, so its key is the camel-case "isVatRegistered", while
		 * its siblings use snake_case keys.
		 */
		data class Alert(
			@SerializedName("breakdown")
			val breakdown: Breakdown,
			@SerializedName("confirm_amount")
			val confirmAmount: BodyTitleCtaPS,
			@SerializedName("delete")
			val delete: Delete,
			val isVatRegistered: IsVatRegistered,
			@SerializedName("ask_vat")
			val askVat: AskVat,
			@SerializedName("vat_disabled")
			val vatDisabled: BodyCtaTitle,
		) {
			data class Breakdown(
				@SerializedName("cta")
				val cta: Cta?,
				@SerializedName("title")
				val title: String?,
				@SerializedName("total")
				val total: String?
			) {
				data class Cta(
					@SerializedName("change")
					val change: String?
				)
			}

			/**
			 * Unlike its sibling classes, all three strings are declared non-null, so the code
			 * reading them does no null check.
			 */
			data class Delete(
				@SerializedName("title")
				val title: String,
				@SerializedName("body")
				val body: String,
				@SerializedName("cta")
				val cta: String
			)

			/**
			 * body, cta and title bind to keys of the same name. In Cta, only notRegistered is
			 * renamed, from "not_registered".
			 */
			data class IsVatRegistered(
				val body: String?,
				val cta: Cta?,
				val title: String?
			) {
				data class Cta(
					val cancel: String?,
					@SerializedName("not_registered")
					val notRegistered: String?,
					val registered: String?
				)
			}

			/**
			 * Same pattern as IsVatRegistered, with a separate Cta type. Only provideVat is
			 * renamed, from "provide_vat".
			 */
			data class AskVat(
				val cta: Cta?,
				val body: String?,
				val title: String?
			) {
				data class Cta(
					val later: String?,
					@SerializedName("provide_vat")
					val provideVat: String?
				)
			}
		}

		/**
		 * Four nullable label strings, three of them bound to snake_case keys.
		 */
		data class Labels(
			@SerializedName("exclusive")
			val exclusive: String?,
			@SerializedName("inclusive")
			val inclusive: String?,
			@SerializedName("multiple_applied")
			val multipleApplied: String?,
			@SerializedName("taxes_applied")
			val taxesApplied: String?
		)

		data class TransactionOnly(
			@SerializedName("body")
			val body: String?,
			@SerializedName("title")
			val title: String?
		)

		data class Update(
			@SerializedName("title")
			val title: String?,
			@SerializedName("remove_tax")
			val removeTax: String?
		)
	}
}

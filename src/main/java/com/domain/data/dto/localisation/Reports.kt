/*
 * Maps a nested JSON object of string values onto immutable Kotlin data classes through Gson,
 * which matches each property by the key in its @SerializedName annotation rather than by the
 * property name. The root Reports holds plain strings and nested groups, and each group is itself
 * a data class that nests further down to String leaves. Nothing here transforms data: Gson builds
 * the whole tree in one pass and callers walk it with safe calls. Almost every property is
 * nullable, so a missing key or a missing group yields null instead of a parse failure.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Root of the tree; renaming a Kotlin property is harmless because the annotation fixes the JSON
 * key, while editing an annotation string changes which key is read. Two properties differ from
 * their keys: transactions reads "transactions_new" and tender is typed TenderReport.
 */
data class Reports(
	@SerializedName("alerts")
	val alerts: Alerts?,
	@SerializedName("breakdown")
	val breakdown: String?,
	@SerializedName("reporting_v2")
	val reportingV2: ReportingV2?,
	@SerializedName("category")
	val category: Category?,
	@SerializedName("date_component")
	val dateComponent: DateComponent?,
	@SerializedName("fees")
	val fees: Fees?,
	@SerializedName("filters")
	val filters: String?,
	@SerializedName("included_in_transactions")
	val includedInTransactions: String?,
	@SerializedName("no_data")
	val noData: String?,
	@SerializedName("refunds")
	val refunds: Refunds?,
	@SerializedName("report_date")
	val reportDate: String?,
	@SerializedName("report_idea")
	val reportIdea: String?,
	@SerializedName("report_idea_message")
	val reportIdeaMessage: String?,
	@SerializedName("report_period")
	val reportPeriod: String?,
	@SerializedName("sales")
	val sales: Sales?,
	@SerializedName("sales_new")
	val salesNew: SalesNew?,
	@SerializedName("sales_reports")
	val salesReports: String?,
	@SerializedName("start_date")
	val startDate: String?,
	@SerializedName("stock")
	val stock: Stock?,
	@SerializedName("taxes")
	val taxes: Taxes?,
	@SerializedName("team_summary")
	val teamSummary: TeamSummary?,
	@SerializedName("tender")
	val tender: TenderReport?,
	@SerializedName("transactions_new")
	val transactions: Transactions?,
	@SerializedName("transaction_reports")
	val transactionReports: String?,
	@SerializedName("want_more")
	val wantMore: String?,
	@SerializedName("your_products")
	val yourProducts: String?,
	@SerializedName("your_report")
	val yourReport: String?
) {
	// Wraps a single nested group, so callers reach the leaf strings as alerts?.noShopSale?.title,
	// with a null check at each level.
	data class Alerts(
		@SerializedName("no_shop_sale")
		val noShopSale: NoShopSale?
	) {
		/**
		 * Pairs a body and a title as two independent nullable strings; either can be present
		 * without the other.
		 */
		data class NoShopSale(
			@SerializedName("body")
			val body: String?,
			@SerializedName("title")
			val title: String?
		)
	}

	// Distinct from the root's reportIdea string: here "report_idea" is an object with its own
	// message and title.
	data class Category(
		@SerializedName("report_idea")
		val reportIdea: ReportIdea?,
		@SerializedName("title")
		val title: String?
	) {
		/**
		 * Uses the same key names as NoShopSale but is a separate type, so the two are not
		 * interchangeable and do not compare equal.
		 */
		data class ReportIdea(
			@SerializedName("message")
			val message: String?,
			@SerializedName("title")
			val title: String?
		)
	}

	// Three flat nullable strings with no nesting; a key absent from the JSON stays null.
	data class DateComponent(
		@SerializedName("edit")
		val edit: String?,
		@SerializedName("no_date")
		val noDate: String?,
		@SerializedName("select")
		val select: String?
	)

	// Nests two levels, Fees to Section to LineItem, so a line label needs three safe calls
	// starting from Reports.fees.
	data class Fees(
		@SerializedName("section")
		val section: Section?,
		@SerializedName("title")
		val title: String?
	) {
		/**
		 * Holds one overview string beside the LineItem group.
		 */
		data class Section(
			@SerializedName("line_item")
			val lineItem: LineItem?,
			@SerializedName("overview")
			val overview: String?
		) {
			/**
			 * Each property reads the JSON key of the same name, with one string per label.
			 */
			data class LineItem(
				@SerializedName("amex")
				val amex: String?,
				@SerializedName("cash")
				val cash: String?,
				@SerializedName("corp")
				val corp: String?,
				@SerializedName("fees")
				val fees: String?,
				@SerializedName("gross")
				val gross: String?,
				@SerializedName("mastercard")
				val mastercard: String?,
				@SerializedName("total")
				val total: String?
			)
		}
	}

	// numberOfRefunds reads the key "number_refunds", so searching the JSON for the property name
	// will not find it.
	data class Refunds(
		@SerializedName("breakdown")
		val breakdown: String?,
		@SerializedName("number_refunds")
		val numberOfRefunds: String?,
		@SerializedName("total_amount")
		val totalAmount: String?,
		@SerializedName("download_report")
		val downloadReport: String?,
		@SerializedName("refund")
		val refund: String?,
		@SerializedName("refund_overview")
		val refundOverview: String?,
		@SerializedName("title")
		val title: String?
	)

	// Reads only the "view_activity" key from the "reporting_v2" object.
	data class ReportingV2(
		@SerializedName("view_activity")
		val viewActivity: String?
	)

	// Inside Sales the nested class List shadows kotlin.collections.List, so any collection-typed
	// property added in this scope must write the fully qualified kotlin.collections.List.
	data class Sales(
		@SerializedName("items")
		val items: Items?,
		@SerializedName("list")
		val list: List?,
		@SerializedName("summary")
		val summary: Summary?
	) {
		/**
		 * Unlike the rest of the tree, overview and title are declared non-null. Gson fills fields
		 * by reflection and does not apply Kotlin null checks, so an absent key can still leave
		 * them null at runtime.
		 */
		data class Items(
			@SerializedName("overview")
			val overview: String,
			@SerializedName("title")
			val title: String
		)

		/**
		 * Holds two string variants, one keyed for a single sale and one for multiple sales;
		 * choosing between them is left to callers.
		 */
		data class List(
			@SerializedName("single_sale")
			val singleSale: String?,
			@SerializedName("multiple_sales")
			val multipleSales: String?
		)

		/**
		 * Sales.Summary is a different type from Stock.Summary and Transactions.Summary, so code
		 * outside must qualify the simple name.
		 */
		data class Summary(
			@SerializedName("cta")
			val cta: CTA?,
			@SerializedName("line_item")
			val lineItem: LineItem?
		) {
			/**
			 * Two action labels, each nullable on its own.
			 */
			data class CTA(
				@SerializedName("view_sales")
				val viewSales: String?,
				@SerializedName("view_summary")
				val viewSummary: String?
			)

			/**
			 * Shares key names such as "net", "gross_sales", "issue_pre_november" and
			 * "open_sales_issue" with Taxes, but the values sit in separate objects, so Gson fills
			 * each copy from its own JSON object.
			 */
			data class LineItem(
				@SerializedName("collected_fees")
				val collectedFees: String?,
				@SerializedName("cost_of_sales")
				val costOfSales: String?,
				@SerializedName("gross_sales")
				val grossSales: String?,
				@SerializedName("inclusive_taxes")
				val inclusiveTaxes: String?,
				@SerializedName("issue_pre_november")
				val issuePreNovember: String?,
				@SerializedName("margin")
				val margin: String?,
				@SerializedName("net")
				val net: String?,
				@SerializedName("number_of_sales")
				val numberOfSales: String?,
				@SerializedName("open_sales_issue")
				val openSalesIssue: String?,
				@SerializedName("total_discounts")
				val totalDiscounts: String?,
				@SerializedName("total_payments")
				val totalPayments: String?,
				@SerializedName("total_refunds")
				val totalRefunds: String?,
				@SerializedName("total_tips")
				val totalTips: String?
			)
		}
	}

	// Flat group of nine nullable strings, read from the "sales_new" key that sits beside the
	// "sales" key in the root.
	data class SalesNew(
		@SerializedName("cost_of_good")
		val costOfGood: String?,
		@SerializedName("discounts")
		val discounts: String?,
		@SerializedName("fees")
		val fees: String?,
		@SerializedName("gross_profit")
		val grossProfit: String?,
		@SerializedName("net_sales")
		val netSales: String?,
		@SerializedName("refunds")
		val refunds: String?,
		@SerializedName("summary_for_period")
		val summaryForPeriod: String?,
		@SerializedName("summary_overview")
		val summaryOverview: String?,
		@SerializedName("title")
		val title: String?
	)

	// Mixes flat strings (title, noFilter) with two nested groups, Breakdown and Summary.
	data class Stock(
		@SerializedName("breakdown")
		val breakdown: Breakdown?,
		@SerializedName("summary")
		val summary: Summary?,
		@SerializedName("title")
		val title: String?,
		@SerializedName("no_filter")
		val noFilter: String?
	) {
		/**
		 * Groups three sub-objects, each mapped to its own nested class below.
		 */
		data class Breakdown(
			@SerializedName("information")
			val information: Information?,
			@SerializedName("item")
			val item: Item?,
			@SerializedName("range")
			val range: Range?
		) {
			/**
			 * Three nullable strings read from the "information" object.
			 */
			data class Information(
				@SerializedName("cta")
				val cta: String?,
				@SerializedName("title")
				val title: String?,
				@SerializedName("total")
				val total: String?
			)

			/**
			 * The inner property item reads an "item" key inside the "item" object, so the full
			 * path is stock?.breakdown?.item?.item.
			 */
			data class Item(
				@SerializedName("item")
				val item: String?,
				@SerializedName("stock_level")
				val stockLevel: String?,
				@SerializedName("title")
				val title: String?
			)

			/**
			 * One string each for the "day", "month" and "week" keys.
			 */
			data class Range(
				@SerializedName("day")
				val day: String?,
				@SerializedName("month")
				val month: String?,
				@SerializedName("week")
				val week: String?
			)
		}

		/**
		 * Three strings for stock states read from the "summary" object under "stock".
		 */
		data class Summary(
			@SerializedName("near_depletion")
			val nearDepletion: String?,
			@SerializedName("other")
			val other: String?,
			@SerializedName("out_of_stock")
			val outOfStock: String?
		)
	}

	// Flat group, so each string is reachable with a single safe call from Reports.taxes.
	data class Taxes(
		@SerializedName("gross_sales")
		val grossSales: String?,
		@SerializedName("issue_pre_november")
		val issuePreNovember: String?,
		@SerializedName("net")
		val net: String?,
		@SerializedName("non_taxable_sales")
		val nonTaxableSales: String?,
		@SerializedName("open_sales_issue")
		val openSalesIssue: String?,
		@SerializedName("tax_item_default")
		val taxItemDefault: String?,
		@SerializedName("tax_overview")
		val taxOverview: String?,
		@SerializedName("tax_report")
		val taxReport: String?,
		@SerializedName("taxable_sales")
		val taxableSales: String?
	)

	// Five flat nullable strings read from "team_summary".
	data class TeamSummary(
		@SerializedName("member_name")
		val memberName: String?,
		@SerializedName("member_report")
		val memberReport: String?,
		@SerializedName("summary_title")
		val summaryTitle: String?,
		@SerializedName("team_total")
		val teamTotal: String?,
		@SerializedName("title")
		val title: String?
	)

	// Its type name differs from the root property tender and from the "tender" key; only title is
	// read.
	data class TenderReport(
		@SerializedName("title")
		val title: String?
	)

	// Filled from the root key "transactions_new". Its summary nests Announcements and LineItems
	// one level deeper.
	data class Transactions(
		@SerializedName("breakdown")
		val breakdown: String?,
		@SerializedName("by_tender")
		val byTender: String?,
		@SerializedName("cancel_cta")
		val cancelCta: String?,
		@SerializedName("date")
		val date: String?,
		@SerializedName("donations")
		val donations: String?,
		@SerializedName("end_date")
		val endDate: String?,
		@SerializedName("fees")
		val fees: String?,
		@SerializedName("net_total")
		val netTotal: String?,
		@SerializedName("period")
		val period: String?,
		@SerializedName("summary")
		val summary: Summary?,
		@SerializedName("title")
		val title: String?,
		@SerializedName("total_collected")
		val totalCollected: String?
	) {
		// Holds a title beside two sub-objects.
		data class Summary(
			@SerializedName("announcements")
			val announcements: Announcements?,
			@SerializedName("line_items")
			val lineItems: LineItems?,
			@SerializedName("title")
			val title: String?
		) {
			/**
			 * Carries a single "open_sales_issue" string, the same key name that Taxes and
			 * Sales.Summary.LineItem read.
			 */
			data class Announcements(
				@SerializedName("open_sales_issue")
				val openSalesIssue: String?
			)

			/**
			 * Note the plural key "line_items" on the parent, unlike the singular "line_item" used
			 * by Fees and Sales.
			 */
			data class LineItems(
				@SerializedName("cost")
				val cost: String?,
				@SerializedName("discounts")
				val discounts: String?,
				@SerializedName("fees")
				val fees: String?,
				@SerializedName("gross")
				val gross: String?,
				@SerializedName("net")
				val net: String?,
				@SerializedName("no_of_transactions")
				val noOfTransactions: String?,
				@SerializedName("profit")
				val profit: String?,
				@SerializedName("refunds")
				val refunds: String?,
				@SerializedName("taxes")
				val taxes: String?,
				@SerializedName("tips")
				val tips: String?
			)
		}
	}
}

package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

class POSStrings (
	@field:SerializedName("sale") val sale: POSStrings.Sale? = null,
	@field:SerializedName("products") val products: Products? = null
) {
	data class Products(
		@field:SerializedName("create") val create: POSStrings.Products.Create?,
		@field:SerializedName("list") val list: List
	) {

		/**
		 * Inside Products this class shadows kotlin.collections.List, so Products.list is one
		 * object, not a collection.
		 */
		data class List(
			@field:SerializedName("cta") val cta: POSStrings.Products.List.Cta?,
			@field:SerializedName("filter") val filter: POSStrings.Products.List.Filter?,
			@field:SerializedName("item") val item: POSStrings.Products.List.Item?,
			@field:SerializedName("no_result") val noResult: String?,
			@field:SerializedName("search") val search: String?,
			@field:SerializedName("title") val title: String?,
			@field:SerializedName("delete_cta") val deleteCta: POSStrings.Products.List.DeleteCta?
		) {
			data class Cta(
				@field:SerializedName("create") val create: String?
			)

			data class Filter(
				@field:SerializedName("clear_all") val clearAll: String,
				@field:SerializedName("filter_off") val filterOff: String,
				@field:SerializedName("filter_on") val filterOn: String
			)

			data class Item(
				@field:SerializedName("click_to_edit") val clickToEdit: String?,

				@field:SerializedName("multiple_variants") val multipleVariants: String?,

				@field:SerializedName("multiple_variants_no_information")
				val multipleVariantsNoInformation: String?,

				@field:SerializedName("multiple_variants_some_information")
				val multipleVariantsSomeInformation: String?,

				@field:SerializedName("out_of_stock") val outOfStock: String?,

				@field:SerializedName("stock_count") val stockCount: String?
			)

			/**
			 * These properties carry no SerializedName, so the JSON keys must match the Kotlin
			 * names exactly.
			 */
			data class DeleteCta(
				val title: String?,
				val body: String?,
				val cta: POSStrings.Products.List.DeleteCta.Cta?
			) {
				/**
				 * This is a separate class from List.Cta; the fully qualified names keep the two
				 * apart.
				 */
				data class Cta(
					val positive: String?,
					val negative: String?
				)
			}
		}
	}

	data class Sale(
		@field:SerializedName("select_variant")
		val selectVariant: String?
	)
}

/*
 * Maps a nested JSON document of display texts onto a tree of read-only data classes, with one
 * class per JSON object and mostly one nullable String per text entry. Gson, whose @SerializedName
 * keys the fields carry, builds the root POSStrings and recurses into each nested class. Keys come
 * from the annotation or, where it is absent, from the property name under the default naming
 * policy. Callers read a text by walking down the tree with safe calls, since nearly every level
 * may be missing. Short names such as List, Alert, Cta and Edit are declared again at many levels,
 * and each use resolves to the nearest enclosing declaration.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

data class POSStrings(
    @SerializedName("devices")
    val devices: Devices?,
    @SerializedName("tags")
    val tags: Tags?,
    val alert: Alert?,
    @SerializedName("beta")
    val beta: String?,
    @SerializedName("cart")
    val cart: Cart?,
    @SerializedName("category")
    val category: Category?,
    @SerializedName("grid")
    val grid: Grid?,
    @SerializedName("option_set")
    val optionSet: OptionSet?,
    @SerializedName("pos_sales")
    val posSales: PosSales?,
	@field:SerializedName("products") val products: Products? = null,
	@field:SerializedName("sale") val sale: POSStrings.Sale? = null,
    @SerializedName("trial")
    val trial: Trial?,
    @SerializedName("variants")
    val variants: Variants?
) {
        /**
         * Inside Tags the nested List shadows kotlin.collections.List, so the list property is of
         * type Tags.List, and any Kotlin list type written in this scope would need its full name.
         */
        data class Tags(
            @SerializedName("create")
            val create: Create?,
            @SerializedName("delete")
            val delete: Delete?,
            @SerializedName("delete_success")
            val deleteSuccess: DeleteSuccess?,
            @SerializedName("edit")
            val edit: Edit?,
            @SerializedName("list")
            val list: List?
) {
            /**
             * Both texts are optional; a JSON object missing highlight_switch leaves only that
             * field null.
             */
            data class Create(
                @SerializedName("highlight_switch")
                val highlightSwitch: String?,
                @SerializedName("title")
                val title: String?
)
            /**
             * Only body_new needs an explicit key. Title, body and cta are read under their own
             * names, so renaming one of those properties changes the JSON key it reads.
             */
            data class Delete(
                val title: String?,
                val body: String?,
                @SerializedName("body_new")
                val bodyNew: String?,
                val cta: String?
)
            /**
             * Filled from delete_success; both fields use their property names as keys, so a
             * rename must match the JSON.
             */
            data class DeleteSuccess(
                val title: String?,
                val body: String?
)
            data class Edit(
                @SerializedName("title")
                val title: String?
)
            /**
             * Its cta resolves to the nested Tags.List.Cta, a create/done pair, and not to any
             * other Cta in the file.
             */
            data class List(
                @SerializedName("cta")
                val cta: Cta?,
                @SerializedName("title")
                val title: String?
) {
                data class Cta(
                    @SerializedName("create")
                    val create: String?,
                    @SerializedName("done")
                    val done: String?
)
}
}
    /**
     * Top-level alert section. It is also the type of Cart.alert, because Cart declares no Alert
     * at its own level. retry and offline have no annotation and map from keys of the same name.
     * They are typed non-null, but when Gson fills fields reflectively the Kotlin type does not
     * check that the keys were present.
     */
    data class Alert(
        val retry: BodyCtaTitle,
        val offline: BodyCtaTitle,
        @SerializedName("delete")
        val delete: String?,
        @SerializedName("pos_fallback")
        val posFallback: PosFallback?
) {
        /**
         * Filled from pos_fallback. All three texts are typed non-null, unlike most leaves in this
         * tree, so Kotlin readers get no null check at this level even though the parent property
         * is nullable.
         */
        data class PosFallback(
            @SerializedName("body")
            val body: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("cta")
            val cta: String
)
}
    /**
     * Cart nests only Edit and List directly. Its alert property therefore resolves outward to the
     * root POSStrings.Alert, and products resolves to POSStrings.Products; Cart.Edit.Alert and
     * Cart.List.Alert sit one level deeper and are not the types meant here. info has no
     * annotation and is keyed by its own name.
     */
    data class Cart(
        val info: String?,
        @SerializedName("edit")
        val edit: Edit?,
        @SerializedName("list")
        val list: List?,
        @SerializedName("alert") val alert: Alert?,
        @SerializedName("products") val products: Products?
) {
        /**
         * alert and section resolve to the classes nested just below, while cta borrows the Cta
         * shape of the imported BodyTitleCtaPS instead of declaring its own. taxes is typed
         * non-null, and info uses its property name as its key.
         */
        data class Edit(
            @SerializedName("alert")
            val alert: Alert?,
            @SerializedName("cta")
            val cta: BodyTitleCtaPS.Cta?,
            @SerializedName("section")
            val section: Section?,
            val info: String?,
            val taxes: Taxes
) {
            /**
             * Neither field is annotated, so the JSON keys are exactly subtitle and title.
             */
            data class Taxes(
                val subtitle: String?,
                val title: String?
)
            /**
             * Both alerts reuse the shared BodyTitleCtaPS shape, so a change to that common class
             * reshapes invalid_discount and remove_item together.
             */
            data class Alert(
                @SerializedName("invalid_discount")
                val invalidDiscount: BodyTitleCtaPS?,
                @SerializedName("remove_item")
                val removeItem: BodyTitleCtaPS?
)
            data class Section(
                @SerializedName("tax_summary")
                val taxSummary: String?
)
}
        /**
         * descriptionItem and discountItem share the DescriptionItem type, so description_item and
         * discount_item must follow the same JSON layout; descriptionScreen and empty share the
         * imported BodyCtaTitle. Menu and Summary here are Cart.List's own, distinct from
         * Grid.Menu and from PosSales.Info.Section.Summary.
         */
        data class List(
            @SerializedName("alert")
            val alert: Alert?,
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("description_item")
            val descriptionItem: DescriptionItem?,
            @SerializedName("discount_item")
            val discountItem: DescriptionItem?,
            @SerializedName("description_screen")
            val descriptionScreen: BodyCtaTitle?,
            @SerializedName("empty")
            val empty: BodyCtaTitle?,
            @SerializedName("menu")
            val menu: Menu?,
            @SerializedName("summary")
            val summary: Summary?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("items_info")
            val itemsInfo: String?
) {
            /**
             * Inside DescriptionItem the name Cta means that class's own add/edit pair and not
             * these six button texts, because the nearer declaration wins.
             */
            data class Cta(
                @SerializedName("cancel")
                val cancel: String?,
                @SerializedName("save")
                val save: String?,
                @SerializedName("charge") val charge: String?,
                @SerializedName("clear") val clear: String?,
                @SerializedName("close") val close: String?,
                @SerializedName("complete_sale") val completeSale: String?
)
            /**
             * Shared by the description and discount items of the list. Its cta resolves to the
             * nested DescriptionItem.Cta, not to Cart.List.Cta above. subtitle_new and subtitle
             * are separate keys, and each is filled on its own.
             */
            data class DescriptionItem(
                val cta: Cta?,
                @SerializedName("subtitle_new")
                val subtitleNew: String?,
                val subtitle: String?,
                val title: String?
) {
                data class Cta(
                    val add: String?,
                    val edit: String?
)
}
            data class Menu(
                @SerializedName("edit")
                val edit: String?,
                @SerializedName("remove")
                val remove: String?
)
            /**
             * A title plus the label set in LineItem. Each label is optional, so a missing key
             * leaves only that one label null and the rest are still read.
             */
            data class Summary(
                @SerializedName("line_item")
                val lineItem: LineItem?,
                @SerializedName("title")
                val title: String?
) {
                /**
                 * Ten summary labels, each tied to a snake_case key. This set includes discounts
                 * and refunds_made, which PosSales.Info.Section.Summary.LineItem lacks. That class
                 * adds inclusive and exclusive tags instead, so the two are not interchangeable.
                 */
                data class LineItem(
                    @SerializedName("discounts")
                    val discounts: String?,
                    @SerializedName("payments_received")
                    val paymentsReceived: String?,
                    @SerializedName("refunds_made")
                    val refundsMade: String?,
                    @SerializedName("remaining")
                    val remaining: String?,
                    @SerializedName("subtotal")
                    val subtotal: String?,
                    @SerializedName("taxes")
                    val taxes: String?,
                    @SerializedName("tips_received")
                    val tipsReceived: String?,
                    @SerializedName("total")
                    val total: String?,
                    @SerializedName("total_cost")
                    val totalCost: String?,
                    @SerializedName("total_margin")
                    val totalMargin: String?
)
}
            /**
             * Holds seven alerts: cartPaid, clearCart and closeSale are nullable BodyTitleCtaPS
             * values, saleComplete has the same type but is non-null, and deleteCart, singleTag
             * and multipleTags use local types, also non-null. singleTag and multipleTags share
             * TagAlert. The property multipleTags is read from multiple_tag, so the annotation,
             * not the name, fixes that key.
             */
            data class Alert(
                @SerializedName("cart_paid") val cartPaid: BodyTitleCtaPS?,
                @SerializedName("clear_cart") val clearCart: BodyTitleCtaPS?,
                @SerializedName("close_sale") val closeSale: BodyTitleCtaPS?,
                @SerializedName("delete_cart") val deleteCart: DeleteCart,
                @SerializedName("sale_complete") val saleComplete: BodyTitleCtaPS,
                @SerializedName("single_tag") val singleTag: TagAlert,
                @SerializedName("multiple_tag") val multipleTags: TagAlert
) {
                /**
                 * Its Cta holds close and delete texts. That class is separate from TagAlert.Cta,
                 * which holds cancel and confirm. Each Cta is nested in its owner, so the bare
                 * name is unambiguous in each place.
                 */
                data class DeleteCart(
                    @SerializedName("body") val body: String?,
                    @SerializedName("cta") val cta: Cta?,
                    @SerializedName("title") val title: String?
) {
                    data class Cta(
                        @SerializedName("close") val close: String?,
                        @SerializedName("delete") val delete: String?
)
}
                /**
                 * Same body/title layout as DeleteCart but with a cancel/confirm Cta; both
                 * single_tag and multiple_tag are parsed into it.
                 */
                data class TagAlert(
                    @SerializedName("body") val body: String?,
                    @SerializedName("cta") val cta: Cta?,
                    @SerializedName("title") val title: String?
) {
                    data class Cta(
                        @SerializedName("cancel") val cancel: String?,
                        @SerializedName("confirm") val confirm: String?
)
}
}
}
}
    /**
     * list is typed non-null while create and edit are nullable. As in Tags, the nested List
     * shadows kotlin.collections.List inside Category.
     */
    data class Category(
        @SerializedName("create")
        val create: Create?,
        @SerializedName("edit")
        val edit: Edit?,
        @SerializedName("list")
        val list: List
) {
        /**
         * Its only button text is save, held in Create.Cta.
         */
        data class Create(
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("title")
            val title: String?
) {
            data class Cta(
                @SerializedName("save")
                val save: String?
)
}
        /**
         * Carries cancel and save buttons and one alert. categoryDeleted in that alert uses the
         * shared BodyTitleCtaPS shape and is typed non-null.
         */
        data class Edit(
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("alert")
            val alert: Alert?
) {
            data class Cta(
                @SerializedName("cancel")
                val cancel: String?,
                @SerializedName("save")
                val save: String?
)
            data class Alert(
                @SerializedName("category_deleted")
                val categoryDeleted: BodyTitleCtaPS
)
}
        /**
         * Three nested shapes plus search and title texts. Its Cta holds create, create_new and
         * done, so the two create wordings exist side by side as separate keys.
         */
        data class List(
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("creation_complete_cta")
            val creationCompleteCta: CreationCompleteCta?,
            @SerializedName("category_deletion_cta")
            val categoryDeletionCta: CategoryDeletionCta?,
            @SerializedName("search")
            val search: String?,
            @SerializedName("title")
            val title: String?
) {

            /**
             * Unannotated, so its keys are title and message; the parent reads it from
             * category_deletion_cta.
             */
            data class CategoryDeletionCta(
                val title: String?,
                val message: String?
)
            /**
             * Filled from creation_complete_cta. Its cta resolves to the inner primary/secondary
             * pair, not to Category.List.Cta, because the nested declaration is nearer.
             */
            data class CreationCompleteCta(
                val title: String?,
                val body: String?,
                val cta: Cta?
) {
                data class Cta(
                    val primary: String?,
                    val secondary: String?
)
}
            data class Cta(
                @SerializedName("create")
                val create: String?,
                @SerializedName("create_new")
                val createNew: String?,
                @SerializedName("done")
                val done: String?
)
}
}
    /**
     * create, edit and list resolve to Products' own nested classes, and only list is typed
     * non-null. filters and the products String carry no annotation and map from keys of the same
     * name. That String lives inside the class that the root property products also uses as its
     * type.
     */
    data class Products(
        @SerializedName("create")
        val create: Create?,
        @SerializedName("edit")
        val edit: Edit?,
        @SerializedName("list")
        val list: List,
        val filters: Filters?,
        val products: String?
) {
        /**
         * Three properties share PricingWarning: pricingWarning from notice_missing_price,
         * productDeleted from product_deleted and missingPriceAndStock from
         * notice_missing_price_and_stock. Two of these property names differ from their keys, so
         * the annotations alone tie them to the JSON. Another product_deleted key under alert has
         * the BodyTitleCtaPS shape; the two are separate JSON objects at different depths.
         */
        data class Edit(
            val alert: Alert?,
            val cta: Cta?,
            val section: Section?,
            val title: String?,
            val helper: String?,
            val colour: Colour?,
            @SerializedName("notice_missing_price")
            val pricingWarning: PricingWarning?,
            @SerializedName("product_deleted") val productDeleted: PricingWarning?,
            @SerializedName("notice_missing_price_and_stock") val missingPriceAndStock: PricingWarning?
) {
            data class Cta(
                @SerializedName("save") val save: String?
)
            /**
             * Four optional alerts, all in the shared BodyTitleCtaPS shape.
             */
            data class Alert(
                @SerializedName("delete_product")
                val deleteProduct: BodyTitleCtaPS?,
                @SerializedName("name_required")
                val nameRequired: BodyTitleCtaPS?,
                @SerializedName("product_deleted")
                val productDeleted: BodyTitleCtaPS?,
                @SerializedName("product_updated")
                val productUpdated: BodyTitleCtaPS?
)
            /**
             * title, select and subtitle are keyed by their names, while edit_title and
             * subtitle_success are mapped explicitly.
             */
            data class Colour(
                val title: String?,
                val select: String?,
                @SerializedName("edit_title")
                val editTitle: String?,
                val subtitle: String?,
                @SerializedName("subtitle_success")
                val subtitleSuccess: String?
)
            /**
             * Only titlePlural is typed non-null, so Kotlin readers skip the null check for it but
             * need one for title, body and multipleBody. The singular and plural titles, and the
             * single and multiple bodies, are separate keys filled independently.
             */
            data class PricingWarning(
                val title: String?,
                @SerializedName("title_plural")
                val titlePlural: String,
                val body: String?,
                @SerializedName("multiple_body")
                val multipleBody: String?
)
            /**
             * Name resolution decides each type here. options, salesInformation, taxes,
             * variations, categories, tags and optionSets resolve to classes nested in Section.
             * variants finds no Section.Variants and resolves outward to the root
             * POSStrings.Variants. By the same rule, tags is Section.Tags and not the root
             * POSStrings.Tags.
             */
            data class Section(
                val options: Options?,
                @SerializedName("sales_information") val salesInformation: SalesInformation?,
                val taxes: Taxes?,
                val variations: Variations?,
                val variants: Variants?,
                val categories: Categories?,
                val tags: Tags?,
                @SerializedName("option_sets") val optionSets: OptionSets?
) {
                /**
                 * Its add/edit Cta has the same shape as Variations.Cta but is a different class,
                 * so a value of one cannot be passed as the other.
                 */
                data class Options(
                    @SerializedName("cta") val cta: Cta?,
                    @SerializedName("need_to_change") val needToChange: String?,
                    @SerializedName("no_options") val noOptions: String?,
                    @SerializedName("title") val title: String?
) {
                    data class Cta(
                        @SerializedName("add") val add: String?,
                        @SerializedName("edit") val edit: String?
)
}
                data class SalesInformation(
                    @SerializedName("manage") val manage: String?,
                    @SerializedName("title") val title: String?
)
                data class Categories(
                    val title: String?,
                    val placeholder: String?,
                    val helper: String?
)
                /**
                 * customer_display is an object with title and body, while customer_display_new is
                 * a single text; both can appear in the same JSON.
                 */
                data class Tags(
                    val title: String?,
                    val placeholder: String?,
                    val helper: String?,
                    @SerializedName("customer_display") val customerDisplay: CustomerDisplay?,
                    @SerializedName("customer_display_new") val customerDisplayNew: String?
) {
                    data class CustomerDisplay(
                        val title: String?,
                        val body: String?
)
}
                /**
                 * Its empty property is a nested title/placeholder pair of its own, unrelated to
                 * Grid.Empty.
                 */
                data class OptionSets(
                    val title: String?,
                    val placeholder: String?,
                    val empty: Empty?
) {
                    data class Empty(
                        val title: String?,
                        val placeholder: String?
)
}
                /**
                 * choose is typed non-null, while title and placeholder are nullable; none are
                 * annotated, so the keys match the names.
                 */
                data class Taxes(
                    val choose: String,
                    val title: String?,
                    val placeholder: String?
)
                /**
                 * section_title and title are separate keys, so the section heading and the title
                 * are read independently.
                 */
                data class Variations(
                    @SerializedName("section_title") val sectionTitle: String?,
                    val placeholder: String?,
                    @SerializedName("cta") val cta: Cta?,
                    @SerializedName("need_to_change") val needToChange: String?,
                    @SerializedName("no_variants") val noVariants: String?,
                    @SerializedName("title") val title: String?
) {
                    data class Cta(
                        @SerializedName("add") val add: String?,
                        @SerializedName("edit") val edit: String?
)
}
}
}
        /**
         * alert and cta resolve to Create.Alert and Create.Cta nested below. delete in Create.Cta
         * has no annotation and is keyed by its name.
         */
        data class Create(
            @SerializedName("alert")
            val alert: Alert?,
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("helper")
            val helper: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("image_gallery")
            val imageGallery: String?
) {
            /**
             * Read from transfer_sale_info and typed non-null, in the shared BodyTitleCtaPS shape.
             */
            data class Alert(
                @SerializedName("transfer_sale_info")
                val transferSaleInfo: BodyTitleCtaPS
)
            data class Cta(
                @SerializedName("create")
                val create: String?,
                val delete: String?,
                @SerializedName("image_option")
                val imageOption: ImageOption?
) {
                /**
                 * camera, catalogue and library are all typed non-null. The imageOption property
                 * holding them is nullable, so only that level needs a null check.
                 */
                data class ImageOption(
                    @SerializedName("camera")
                    val camera: String,
                    @SerializedName("catalogue")
                    val catalogue: String,
                    @SerializedName("library")
                    val library: String
)
}
}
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
			/**
			 * All three texts are typed non-null, while the parent filter property is nullable.
			 */
			data class Filter(
				@field:SerializedName("clear_all") val clearAll: String,
				@field:SerializedName("filter_off") val filterOff: String,
				@field:SerializedName("filter_on") val filterOn: String
)
			/**
			 * Six item texts. The three multiple_variants keys are separate entries, so each
			 * wording for many variants is filled on its own.
			 */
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
			 * No annotations: the keys are title, body and cta, and cta maps to the inner
			 * positive/negative pair.
			 */
			data class DeleteCta(
				val title: String?,
				val body: String?,
				val cta: POSStrings.Products.List.DeleteCta.Cta?
) {
				data class Cta(
					val positive: String?,
					val negative: String?
)
}
}
        /**
         * Read through the unannotated filters key of Products; both texts are optional.
         */
        data class Filters(
            @SerializedName("no_categories") val noCategories: String?,
            @SerializedName("no_tags") val noTags: String?
)
}
    /**
     * list is typed non-null and resolves to PosSales.List, and info resolves to PosSales.Info. In
     * List.Item the property cartOpen is read from the key open, so renaming that property does
     * not change its key.
     */
    data class PosSales(
        @SerializedName("list") val list: List,
        @SerializedName("info") val info: Info?
) {

        /**
         * List
         */
        data class List(
            @SerializedName("item")
            val item: Item?,

            @SerializedName("title")
            val title: String?
) {
            /**
             * Item
             */
            data class Item(
                @SerializedName("closed")
                val closed: String?,

                @SerializedName("date_time")
                val dateTime: String?,

                @SerializedName("open")
                val cartOpen: String?,

                @SerializedName("item")
                val item: String?,

                @SerializedName("item_multiple")
                val itemMultiple: String?
)
}
        /**
         * The property cta uses the upper-case CTA class nested below. No class named Cta is
         * nested here, so a lower-case Cta would not resolve.
         */
        data class Info(
            @SerializedName("alert")
            val alert: Alert?,
            @SerializedName("cta")
            val cta: CTA?,
            @SerializedName("section")
            val section: Section?,
            @SerializedName("title")
            val title: String?
) {
            /**
             * alreadyHave is filled from already_have, in the shared BodyTitleCtaPS shape.
             */
            data class Alert(
                @SerializedName("already_have")
                val alreadyHave: BodyTitleCtaPS?
)
            /**
             * reopen is the only button text here and is typed non-null.
             */
            data class CTA(
                @SerializedName("reopen")
                val reopen: String
)
            /**
             * summary is typed non-null while paymentsTaken is optional; both resolve to classes
             * nested in this Section.
             */
            data class Section(
                @SerializedName("payments_taken")
                val paymentsTaken: PaymentsTaken?,
                @SerializedName("summary")
                val summary: Summary
) {
                data class PaymentsTaken(
                    @SerializedName("title")
                    val title: String?
)
                data class Summary(
                    @SerializedName("line_item")
                    val lineItem: LineItem?,
                    @SerializedName("title")
                    val title: String?
) {
                    /**
                     * Ten labels, including the separate inclusive_tag and exclusive_tag keys. The
                     * discounts and refunds_made labels of the cart summary do not exist in this
                     * class.
                     */
                    data class LineItem(
                        @SerializedName("inclusive_tag")
                        val inclusiveTag: String?,
                        @SerializedName("exclusive_tag")
                        val exclusiveTag: String?,
                        @SerializedName("payments_received")
                        val paymentsReceived: String?,
                        @SerializedName("remaining")
                        val remaining: String?,
                        @SerializedName("subtotal")
                        val subtotal: String?,
                        @SerializedName("taxes")
                        val taxes: String?,
                        @SerializedName("tips_received")
                        val tipsReceived: String?,
                        @SerializedName("total")
                        val total: String?,
                        @SerializedName("total_cost")
                        val totalCost: String?,
                        @SerializedName("total_margin")
                        val totalMargin: String?
)
}
}
}
}
	/**
	 * A single text read from select_variant. The root stores it under sale, with a null default
	 * that only a Kotlin constructor call applies.
	 */
	data class Sale(
		@field:SerializedName("select_variant")
		val selectVariant: String?
)
    /**
     * alert, body, cta and smallPrint resolve to Trial's nested classes, so Trial.alert is not the
     * root Alert type.
     */
    data class Trial(
        @SerializedName("title")
        val title: String?,
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("body")
        val body: Body?,
        @SerializedName("cta")
        val cta: Cta?,
        @SerializedName("small_print")
        val smallPrint: SmallPrint?
) {
        /**
         * trial_ending uses the imported BodyCtaTitle shape, while bar is a single text.
         */
        data class Alert(
            @SerializedName("bar")
            val bar: String?,
            @SerializedName("trial_ending")
            val trialEnding: BodyCtaTitle?
)
        /**
         * text and text_new are kept side by side. highlight points at Trial.Highlight, the same
         * type that SmallPrint uses.
         */
        data class Body(
            @SerializedName("highlight")
            val highlight: Highlight?,
            @SerializedName("text")
            val text: String?,
            @SerializedName("text_new")
            val textNew: String?
)
        data class Cta(
            @SerializedName("learn")
            val learn: String?,
            @SerializedName("start")
            val start: String?
)
        /**
         * Shared by Body and SmallPrint, so a field added here is read from both JSON objects.
         */
        data class Highlight(
            @SerializedName("percent")
            val percent: String?,
            @SerializedName("purple")
            val purple: String?,
            @SerializedName("days_new")
            val daysNew: String?
)
        data class SmallPrint(
            @SerializedName("highlight")
            val highlight: Highlight?,
            @SerializedName("text")
            val text: String?
)
}
    /**
     * introButton is the only property typed non-null and uses the imported BodyCtaTitle shape.
     * menu has no annotation and maps from the key menu. All other properties resolve to classes
     * nested in Grid, so Grid.Alert, Grid.Menu and Grid.Empty are not the root Alert,
     * Cart.List.Menu or OptionSets.Empty.
     */
    data class Grid(
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("cart_icon")
        val cartIcon: CartIcon?,
        @SerializedName("cell")
        val cell: Cell?,
        @SerializedName("collection")
        val collection: Collection?,
        @SerializedName("empty")
        val empty: Empty?,
        @SerializedName("folder")
        val folder: Folder?,
        @SerializedName("header")
        val header: Header?,
        @SerializedName("intro_button")
        val introButton: BodyCtaTitle,
        val menu: Menu?,
        @SerializedName("nav_action")
        val navAction: NavAction?,
        @SerializedName("arrange_collections")
        val arrangeCollections: ArrangeCollections?
) {
        data class Alert(
            @SerializedName("product_added")
            val productAdded: ProductAdded?
) {
            data class ProductAdded(
                @SerializedName("body")
                val body: String?,
                @SerializedName("title")
                val title: String?
)
}
        data class ArrangeCollections(
            @SerializedName("title")
            val title: String?
)
        /**
         * Unannotated, so the JSON keys are cta, available and new; new is a plain Kotlin
         * identifier and needs no escaping.
         */
        data class CartIcon(
            val cta: Cta?
) {
            data class Cta(
                val available: String?,
                val new: String?
)
}
        data class Cell(
            @SerializedName("action")
            val action: Action?
) {
            data class Action(
                @SerializedName("remove")
                val remove: String?
)
}
        /**
         * Collection.Alert, with its deleted and deleting cases, shadows Grid.Alert inside this
         * class. New and Selection are likewise Collection's own.
         */
        data class Collection(
            @SerializedName("alert") val alert: Alert?,
            @SerializedName("default_name") val defaultName: String?,
            @SerializedName("new") val new: New?,
            @SerializedName("selection") val selection: Selection?
) {
            data class Alert(
                @SerializedName("deleted") val deleted: Deleted?,
                @SerializedName("deleting") val deleting: Deleting?
) {
                data class Deleted(
                    @SerializedName("body") val body: String?,
                    @SerializedName("title") val title: String?
)
                /**
                 * Its Cta has only primary, unlike Selection.Cta, which adds secondary.
                 */
                data class Deleting(
                    @SerializedName("body") val body: String?,
                    @SerializedName("cta") val cta: Cta?,
                    @SerializedName("title") val title: String?
) {
                    data class Cta(
                        @SerializedName("primary") val primary: String?
)
}
}
            data class New(
                @SerializedName("title") val title: String?
)
            data class Selection(
                @SerializedName("cta") val cta: Cta?,
                @SerializedName("title") val title: String?
) {
                data class Cta(
                    @SerializedName("primary") val primary: String?,
                    @SerializedName("secondary") val secondary: String?
)
}
}
        data class Empty(
            @SerializedName("empty_collection") val emptyCollection: EmptyCollection?,
            @SerializedName("new_collection") val newCollection: NewCollection?
) {
            data class EmptyCollection(
                @SerializedName("cta") val cta: String?,
                @SerializedName("title") val title: String?
)
            data class NewCollection(
                @SerializedName("cta") val cta: String?,
                @SerializedName("title") val title: String?
)
}
        /**
         * Folder repeats the names Alert, Cta, Edit, New and Options with classes of its own. Its
         * Alert.Deleting has the same fields as Collection.Alert.Deleting but is a separate type.
         */
        data class Folder(
            @SerializedName("alert")
            val alert: Alert?,
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("edit")
            val edit: Edit?,
            @SerializedName("new")
            val new: New?,
            @SerializedName("options")
            val options: Options?
) {
            data class Alert(
                @SerializedName("deleting")
                val deleting: Deleting?
) {
                data class Deleting(
                    @SerializedName("body")
                    val body: String?,
                    @SerializedName("cta")
                    val cta: Cta?,
                    @SerializedName("title")
                    val title: String?
) {
                    data class Cta(
                        @SerializedName("primary")
                        val primary: String?
)
}
}
            /**
             * Three button texts, read from add_product, other and remove_product.
             */
            data class Cta(
                @SerializedName("add_product")
                val addProduct: String?,
                @SerializedName("other")
                val other: String?,
                @SerializedName("remove_product")
                val removeProduct: String?
)
            data class Edit(
                @SerializedName("title")
                val title: String?
)
            data class New(
                @SerializedName("title")
                val title: String?
)
            data class Options(
                @SerializedName("cta")
                val cta: Cta?,
                @SerializedName("title")
                val title: String?
) {
                data class Cta(
                    @SerializedName("delete")
                    val delete: String?,
                    @SerializedName("rename")
                    val rename: String?
)
}
}
        data class Header(
            @SerializedName("action")
            val action: Action?,
            @SerializedName("placeholder")
            val placeholder: Placeholder?
) {

            /**
             * Four header action texts: add, arrange, delete and edit.
             */
            data class Action(
                @SerializedName("add")
                val add: String?,
                @SerializedName("arrange")
                val arrange: String?,
                @SerializedName("delete")
                val delete: String?,
                @SerializedName("edit")
                val edit: String?
)
            /**
             * new_grid maps to newGrid; add is keyed by its name through the annotation.
             */
            data class Placeholder(
                @SerializedName("add")
                val add: String?,
                @SerializedName("new_grid")
                val newGrid: String?
)
}
        /**
         * Nine menu labels. filter_atoz maps to filterAtoZ, so the annotation, not the property
         * name, fixes that key.
         */
        data class Menu(
            @SerializedName("add_new_product")
            val addNewProduct: String?,
            @SerializedName("add_product_to_grid")
            val addProductToGrid: String?,
            @SerializedName("category_grids")
            val categoryGrids: String?,
            @SerializedName("delete_grid")
            val deleteGrid: String?,
            @SerializedName("edit_grid_name")
            val editGridName: String?,
            @SerializedName("filter_atoz")
            val filterAtoZ: String?,
            @SerializedName("list_products")
            val listProducts: String?,
            @SerializedName("rearrange_grids")
            val rearrangeGrids: String?,
            @SerializedName("your_grids")
            val yourGrids: String?
)
        data class NavAction(
            @SerializedName("manager")
            val manager: String?
)
}
    /**
     * All three sections are nullable. The nested List shadows kotlin.collections.List inside
     * OptionSet.
     */
    data class OptionSet(
        @SerializedName("create") val create: Create?,
        @SerializedName("edit") val edit: Edit?,
        @SerializedName("list") val list: List?
) {

        data class List(
            @SerializedName("cta") val cta: Cta?,
            @SerializedName("search") val search: String?,
            @SerializedName("title") val title: String?
) {
            data class Cta(
                @SerializedName("create") val create: String?,
                @SerializedName("done") val done: String?
)
}
        /**
         * option_num and section are single texts here, not objects.
         */
        data class Edit(
            @SerializedName("alert") val alert: Alert?,
            @SerializedName("cta") val cta: Cta?,
            @SerializedName("option_num") val optionNum: String?,
            @SerializedName("section") val section: String?,
            @SerializedName("title") val title: String?
) {
            /**
             * deleteCategory and deleteOptionSet use the imported BodyTitleCtaPS. optionSetDeleted
             * uses the local BodyTitleCtaPSNew, which adds body_new, and is typed non-null.
             */
            data class Alert(
                @SerializedName("delete_category") val deleteCategory: BodyTitleCtaPS?,
                @SerializedName("delete_option_set") val deleteOptionSet: BodyTitleCtaPS?,
                @SerializedName("option_set_deleted") val optionSetDeleted: BodyTitleCtaPSNew
) {
                /**
                 * Only bodyNew is annotated; cta, body and title map from their own names. In its
                 * Cta, secondary has a default that applies only when Kotlin code calls the
                 * constructor, and primary has none, so that Cta has no no-argument constructor.
                 */
                data class BodyTitleCtaPSNew(
                    val cta: Cta?,
                    val body: String?,
                    @SerializedName("body_new") val bodyNew: String?,
                    val title: String?
) {
                    data class Cta(
                        val primary: String?,
                        val secondary: String = ""
)
}
}
            data class Cta(
                @SerializedName("save") val save: String?
)
}
        /**
         * Uses the same option_num, section and title keys as Edit, plus an unannotated helper
         * text, with a Create.Cta that holds only save.
         */
        data class Create(
            @SerializedName("cta")
            val cta: Cta?,
            val helper: String?,
            @SerializedName("option_num")
            val optionNum: String?,
            @SerializedName("section")
            val section: String?,
            @SerializedName("title")
            val title: String?
) {
            data class Cta(
                @SerializedName("save")
                val save: String?
)
}
}
    /**
     * Root section, also reached from Products.Edit.Section.variants. edit, list and cta resolve
     * to its nested classes, and cta, being unannotated, maps from the key cta.
     */
    data class Variants(
        @SerializedName("edit") val edit: Edit?,
        @SerializedName("list") val list: List?,
        @SerializedName("no_stock") val noStock: String?,
        @SerializedName("sales_information") val salesInformation: String?,
        val cta: Cta?
) {
        data class Edit(
            @SerializedName("disabled") val disabled: String?
)
        data class List(
            @SerializedName("cta") val cta: Cta?,
            @SerializedName("title") val title: String?
) {
            /**
             * done is annotated and all is keyed by its own name.
             */
            data class Cta(
                @SerializedName("done") val done: String?,
                val all: String?
)
}
        /**
         * Variants' own edit/add pair; inside Variants.List the nearer List.Cta is used instead.
         */
        data class Cta(
            val edit: String?,
            val add: String?
)
}
}

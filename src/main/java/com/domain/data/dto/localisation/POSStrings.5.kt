package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

data class POSStrings(
    val alert: Alert?,
) {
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
        val arrangeCollections: ArrangeCollections?,
    )

    /**
     * The same applies to list. Inside Category, List refers to the nested class, not
     * kotlin.collections.List.
     */
    data class Category(
        @SerializedName("create")
        val create: Create?,
        @SerializedName("edit")
        val edit: Edit?,
        @SerializedName("list")
        val list: List,
    ) {
        data class Edit(
            @SerializedName("alert")
            val alert: Alert?,
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("title")
            val title: String?
        ) {

            data class Cta(
                @SerializedName("save")
                val save: String?
            )
            /**
             * Within Edit, this Alert shadows the outer Alert. categoryDeleted can also be null at
             * runtime if its key is absent.
             */
            data class Alert(
                @SerializedName("category_deleted")
                val categoryDeleted: BodyTitleCtaPS,
            )

        }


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

            data class CategoryDeletionCta(
                val title: String?,
                val message: String?
            )

            data class CreationCompleteCta(
                val title: String?,
                val body: String?,
                val cta: Cta?
            ) {
                /**
                 * This Cta is separate from List.Cta. Each unqualified Cta resolves to the nearest
                 * enclosing declaration.
                 */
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
}

package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves absent JSON keys as null and does not run
 * Kotlin's null checks, so callers must handle null for any string the payload omits.
 */
class POSStrings {

    data class OptionSet(
        @SerializedName("create")
        val create: Create?,
        @SerializedName("edit")
        val edit: Edit?,
        @SerializedName("list")
        val list: List?
    ) {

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

    data class Grid(
        @SerializedName("header")
        val header: Header?,
        val menu: Menu?
    ) {

        data class Header(
            @SerializedName("action")
            val action: Action?,
            @SerializedName("placeholder")
            val placeholder: Placeholder?
        ) {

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

            data class Placeholder(
                @SerializedName("add")
                val add: String?,
                @SerializedName("new_grid")
                val newGrid: String?
            )
        }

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
}

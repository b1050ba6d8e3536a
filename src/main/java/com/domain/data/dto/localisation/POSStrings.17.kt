/*
 * Holds localised point-of-sale text that Gson parses from JSON, with one nullable property per
 * top-level section. Each JSON key is the property name unless @SerializedName sets it, so
 * customerNotes reads "customer_notes". The Tags section is modelled down to its leaf strings in
 * nested classes.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a section missing from the JSON leaves that property null, and
 * callers must handle null at each level of nesting.
 */
data class POSStrings(
    val activation: Activation?,
    val banner: Banner?,
    val card: Card?,
    @SerializedName("catalog")
    val catalog: Catalog?,
    val common: Common?,
    val customers: Customers?,
    @SerializedName("customer_notes")
    val customerNotes: CustomerNotes?,
    @SerializedName("devices")
    val devices: Devices?,
    @SerializedName("deviceStatus")
    val deviceStatus: DeviceStatus?,
    @SerializedName("feedback")
    val feedback: Feedback?,
    val filter: Filter?,
    @SerializedName("leads")
    val leads: Leads?,
    val mpos: Mpos?,
    val navigation: Navigation?,
    @SerializedName("options")
    val options: Options?,
    val orders: Orders?,
    val payment: Payment?,
    val settings: Settings?,
    val status: Status?,
    @SerializedName("tags")
    val tags: Tags?
)
{
        /**
         * Inside this class the name List means the nested class below, not the Kotlin collection
         * type, so any collection used here must be written as kotlin.collections.List.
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
            data class Create(
                @SerializedName("highlight_switch")
                val highlightSwitch: String?,
                @SerializedName("title")
                val title: String?

            )

            /**
             * body and body_new are read as separate keys, and either can be null on its own.
             */
            data class Delete(
                val title: String?,
                val body: String?,
                @SerializedName("body_new")
                val bodyNew: String?,
                val cta: String?

            )

            data class DeleteSuccess(
                val title: String?,
                val body: String?

            )

            data class Edit(
                @SerializedName("title")
                val title: String?

            )

            /**
             * The JSON path tags.list.cta.done ends up in tags.list.cta.done, one level deeper
             * than title.
             */
            data class List(
                @SerializedName("cta")
                val cta: Cta?,
                @SerializedName("title")
                val title: String?

            ) {
                /**
                 * If the cta object is absent, List.cta is null rather than a Cta with null
                 * fields.
                 */
                data class Cta(
                    @SerializedName("create")
                    val create: String?,
                    @SerializedName("done")
                    val done: String?

                )
            }
        }
}

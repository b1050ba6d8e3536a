package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

class POSStrings(
    @SerializedName("alert")
    private val alert: Alert?
) {

    class Grid(
        @SerializedName("alert")
        private val alert: Alert?,
        @SerializedName("folder")
        private val folder: Folder?
    ) {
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
                    /**
                     * Inside Deleting, "Cta" resolves to this nested class, not Folder.Cta, so its
                     * only key is "primary".
                     */
                    data class Cta(
                        @SerializedName("primary")
                        val primary: String?
                    )
                }
            }

            /**
             * The snake_case keys are mapped by the annotation strings. Kotlin names can be
             * renamed freely, but the strings must match the payload.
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
                /**
                 * This shadows Folder.Cta within Options, so its keys are delete and rename.
                 */
                data class Cta(
                    @SerializedName("delete")
                    val delete: String?,
                    @SerializedName("rename")
                    val rename: String?
                )
            }
        }
    }
}

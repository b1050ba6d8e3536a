package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class POSStrings(
    private val alert: Alert?,
) {
    data class Grid(
        @SerializedName("alert") val alert: Alert?,
        @SerializedName("collection") val collection: Collection?,
        @SerializedName("empty") val empty: Empty?
    ) {
        /**
         * Inside Collection, Alert and Cta resolve to the nested classes below, not to the Alert
         * that Grid uses.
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
                /**
                 * This is a separate type from Deleting.Cta, and it also reads "secondary".
                 */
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
    }

}

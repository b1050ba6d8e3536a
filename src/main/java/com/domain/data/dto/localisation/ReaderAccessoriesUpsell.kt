/*
 * Gson model for an accessories upsell: title, body, two button texts and a list of items. The
 * list and each entry in it are typed nullable, so either may come back null.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class ReaderAccessoriesUpsell(
    @SerializedName("body") val body: String?,
    @SerializedName("cta") val cta: Cta?,
    @SerializedName("title") val title: String?,
    @SerializedName("upsell_items") val upsellItems: List<UpsellItem?>?
) {
    data class Cta(
        @SerializedName("cancel") val cancel: String?,
        @SerializedName("visit_store") val visitStore: String?
    )

    data class UpsellItem(
        @SerializedName("analytics") val analytics: String?,
        @SerializedName("body") val body: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("link") val link: String?,
        @SerializedName("title") val title: String?
    ) {
        /** The link the upsell card opens, and its texts under the card's names (the title as its footer). */
        val linkTarget: String get() = link.orEmpty()
        /**
         * A new Content is built on each read, and orEmpty turns a null body or title into an
         * empty string.
         */
        val content: Content get() = Content(body.orEmpty(), title.orEmpty())

        data class Content(val body: String, val footer: String)
    }
}

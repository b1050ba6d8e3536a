/*
 * Holds the retry alert's texts and retry callback as a UiItem whose subtitle is itemTitle.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import com.solsavan.core.base.UiItem

data class ShopRetryAlertData(
    val itemTitle: String,
    val itemBody: String,
    val ctaTitle: String,
    val onRetry: () -> Unit,
): UiItem() {
    override fun getSubtitle(): String? {
        return itemTitle
    }
}

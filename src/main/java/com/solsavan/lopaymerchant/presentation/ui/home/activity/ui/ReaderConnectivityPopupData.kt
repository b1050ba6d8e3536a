/*
 * Bundles the title, subtitle, tint and click action of a reader connectivity popup entry as a
 * UiItem.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui

import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UiItem

data class ReaderConnectivityPopupData(
    val itemTitle: String,
    val itemSubtitle: String,
    val backgroundTint: Color,
    val onClick: Function0<Unit>,
) : UiItem() {
    /** The tint, as the summary row reads it. */
    val backgroundColor: Color get() = backgroundTint

    override fun getSubtitle(): String {
        return this.itemTitle
    }
}

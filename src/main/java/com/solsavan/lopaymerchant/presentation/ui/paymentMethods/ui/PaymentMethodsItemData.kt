package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UiItem
import com.domain.data.dto.hardware.PaymentMethods

/**
 * onClick takes part in the generated equals, and lambdas compare by identity, so two items with
 * equal fields but separately created lambdas are unequal.
 */
data class PaymentMethodsItemData(
    val itemTitle: String,
    val itemTag: String,
    val uiRowOptions: List<UIRowOption>,
    val features: List<Int> = emptyList(),
    val itemSubtitle: String,
    val ctaTitle: String,
    val isSelected: Boolean,
    val itemInfo: String = "",
    val isLoading: Boolean = false,
    val enableAutoSelect: Boolean = false,
    val paymentMethod: PaymentMethods,
    val selectedCtaTitle: String,
    val itemInfoHighlights: List<String> = emptyList(),
    val selectedCtaColor: Color,
    val drawableId: Int,
    val onClick: () -> Unit) : UiItem() {
    /**
     * UiItem's title is itemTag, and its subtitle is itemTitle.
     */
    override fun getTitle(): String {
        return itemTag
    }

    override fun getSubtitle(): String {
        return itemTitle
    }

    override fun getItems(): List<UIRowOption> {
        return uiRowOptions
    }

}

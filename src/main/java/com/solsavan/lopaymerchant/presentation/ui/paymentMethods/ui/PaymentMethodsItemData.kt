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
    val features: List<PaymentMethodItemsFeature> = emptyList(),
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
    @JvmField val onClick: () -> Unit) : UiItem() {
    /**
     * UiItem's title is itemTag, and its subtitle is itemTitle.
     */
    /** The item's parts under the names its layout reads: the body under the title, the info line with its highlights, the picture and both buttons. */
    val description: String get() = itemSubtitle
    val subtitleHighlights: List<String> get() = itemInfoHighlights
    val imageRes: Int get() = drawableId
    val buttonText: String get() = ctaTitle
    val selectedButtonText: String get() = selectedCtaTitle
    val selectedButtonStyle: Color get() = selectedCtaColor

    /** A selection is pending while the item loads: the button keeps the state it shows until the result. */
    val isSelectionPending: Boolean get() = isLoading

    /** Whether a tap on the button also flips the shown selection (the item selects itself). */
    @JvmField val expandable: Boolean = enableAutoSelect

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

package app.main

import com.solsavan.lopaymerchant.presentation.ui.promotion.state.PromotionType

/**
 * Equality and hashCode depend on promotionType alone.
 */
data class ShowPromotionSheet(val promotionType: PromotionType) : app.main.MainAction() {
    /** The main screen's state handler reads promotionType under this name. */
    val type: PromotionType get() = promotionType
}

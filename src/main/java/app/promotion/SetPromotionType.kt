/*
 * A UI event choosing which promotion type to show and whether the dark theme is active. Equality
 * and hashing cover both fields.
 */
package app.promotion

import app.event.UiEvent
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.PromotionType

class SetPromotionType(val promotionType: PromotionType, val isInDarkTheme: Boolean) :
    UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetPromotionType) return false

        if (promotionType != other.promotionType) return false
        // A theme difference alone makes two events unequal, so the same type in light and dark
        // mode is not treated as a repeat.
        if (isInDarkTheme != other.isInDarkTheme) return false

        return true
    }

    override fun hashCode(): Int {
        var result = promotionType.hashCode()
        // This uses the usual 31-multiplier combination, which folds the theme flag's Boolean hash
        // into the type's hash.
        result = 31 * result + isInDarkTheme.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetPromotionType(promotionType=$promotionType, isInDarkTheme=$isInDarkTheme)"
    }
}

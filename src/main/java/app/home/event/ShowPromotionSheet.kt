/*
 * Action asking to show the promotion sheet for the given promotion type.
 */
package app.home.event

import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.PromotionType

data class ShowPromotionSheet(val promotionType: PromotionType): ComposeLayouts()

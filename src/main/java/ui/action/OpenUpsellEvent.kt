package ui.action

import app.shop.core.AppHelper
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType

/** Open the upsell sheet on the given offer. */
data class OpenUpsellEvent(val selectedType: UpsellType) : AppHelper()
typealias ShowUpsell = OpenUpsellEvent

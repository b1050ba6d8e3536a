/*
 * Action asking to show the upsell for the given upsell type.
 */
package app.home.event

import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType

data class ShowUpsell(val type: UpsellType): ComposeLayouts()

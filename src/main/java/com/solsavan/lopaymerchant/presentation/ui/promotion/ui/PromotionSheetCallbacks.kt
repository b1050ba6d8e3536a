/*
 * Builds the sheet's callbacks as PromotionBottomSheet extensions: a tapped terms link opens in
 * the browser and logs TermsViewed, and the tick forwards its new value as ToggleChecked.
 */
package com.solsavan.lopaymerchant.presentation.ui.promotion.ui

import app.analytics.events.TermsViewed
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import promotionstate.ToggleChecked

internal fun PromotionBottomSheet.promotionPinTermsCallback(): (String) -> Unit = { link ->
    requireContext().openUrlInBrowser(link, false)
    analytics.trackMixpanelEvent(TermsViewed)
}

internal fun PromotionBottomSheet.promotionPinCheckedCallback(): (Boolean) -> Unit = { isChecked ->
    viewModel.onEvent(ToggleChecked(isChecked))
}

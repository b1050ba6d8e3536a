package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Base of the navigation a screen state carries (reports, activity, savings and card screens).
 */
abstract class PaymentCardUtils {
    companion object {
        /** The reader-update swap icon, built on first use (UpdateCollector) and reused. */
        var swapIcon: ImageVector? = null
    }
}

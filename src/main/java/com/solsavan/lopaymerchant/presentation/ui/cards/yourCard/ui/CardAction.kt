package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material.icons.outlined.Share
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Base of the actions and navigation a card screen state carries.
 */
abstract class CardAction {
    companion object {
        /** The icons the report screens' rows read here: the report idea row, share, and card. */
        val reportIdeaIcon: ImageVector get() = Icons.Outlined.Lightbulb
        fun reportIdeaIcon(): ImageVector = reportIdeaIcon
        val shareLarge: ImageVector get() = Icons.Outlined.Share
        val cardIcon: ImageVector get() = Icons.Outlined.CreditCard
    }
}

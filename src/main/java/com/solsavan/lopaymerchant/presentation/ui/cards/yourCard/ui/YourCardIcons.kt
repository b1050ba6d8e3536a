package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SupportAgent
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the card and settings rows. */
object YourCardIcons {
    /** The support row. */
    fun supportIcon(): ImageVector = Icons.Outlined.SupportAgent
}

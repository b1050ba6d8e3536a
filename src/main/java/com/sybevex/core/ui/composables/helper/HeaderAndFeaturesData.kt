/*
 * Carries the values for a header row with a feature list, as a UiItem: title, subtitle, optional
 * body and footer with their highlight lists, icon and tint, call-to-action text and tap, and
 * expanding flags.
 */
package com.sybevex.core.ui.composables.helper

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Route
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import app.theme.ColorPalette

/**
 * Only itemTitle, itemSubtitle and features lack defaults; contentDescription falls back to the
 * given itemTitle, since a default may read an earlier parameter, and the accept-invite
 * constructor below leaves every other value at its default.
 */
data class HeaderAndFeaturesData(
    val itemTitle: String,
    val contentDescription: String = itemTitle,
    val uiRowType: UIRowType = UIRowType.Single,
    val uiRowOptions: List<Any> = emptyList(),
    val ctaTitle: String = "",
    val itemSubtitle: String,
    val itemBody: String? = null,
    val itemFooter: String? = null,
    val itemBodyHighlights: List<Any> = emptyList(),
    val itemFooterHighlights: List<Any> = emptyList(),
    val features: List<Any>,
    val showCTA: Boolean = true,
    val showExpanding: Boolean = true,
    val expandedOnCreation: Boolean = false,
    val imageTint: Color = ColorPalette.tertiaryContainer,
    val imageVector: ImageVector = Icons.Outlined.Route,
    val onClick: (() -> Unit)? = null
) : UiItem() {
    /** The header as the accept-invite screen names it: title, message, feature list, icon and CTA tap. */
    constructor(title: String, message: String, list: List<Any>, startIcon: ImageVector, onCtaTapped: () -> Unit) : this(
        itemTitle = title, itemSubtitle = message, features = list, imageVector = startIcon, onClick = onCtaTapped,
    )
}

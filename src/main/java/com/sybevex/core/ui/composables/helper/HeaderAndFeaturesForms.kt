package com.sybevex.core.ui.composables.helper

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UIRowOption

/** The header as the order sheets name it: the body under the title, the info beneath it, the footer and its highlights. */
fun HeaderAndFeaturesData(
    title: String, cta: String, body: String, info: String?, footer: String?, footerHighlights: List<Any>,
    features: List<Any>, showDivider: Boolean, isSelectable: Boolean, onCtaClick: () -> Unit,
) = HeaderAndFeaturesData(
    itemTitle = title, ctaTitle = cta, itemSubtitle = body, itemBody = info, itemFooter = footer,
    itemFooterHighlights = footerHighlights, features = features, showExpanding = isSelectable,
    uiRowOptions = if (showDivider) listOf(UIRowOption.ShowDivider) else emptyList(), onClick = onCtaClick,
)

/** The header as the card options name it: the panel's title, options, subtitle, feature lines, icon and colour. */
fun HeaderAndFeaturesData(
    title: String, rightTopRows: List<Any>, subtitle: String, rightRecordType: List<Any>, imageVector: ImageVector,
    panelColor: Color, onClick: () -> Unit,
) = HeaderAndFeaturesData(
    itemTitle = title, uiRowOptions = rightTopRows, itemSubtitle = subtitle, features = rightRecordType,
    imageVector = imageVector, imageTint = panelColor, onClick = onClick,
)

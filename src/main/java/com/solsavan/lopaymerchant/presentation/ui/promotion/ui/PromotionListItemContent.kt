/*
 * Renders the promotion sheet's text from PromotionViewModel's Compose state, either as separate
 * lazy-list items for the title and body, or as one column of icon, title and body. Each
 * composable reads the view model's title, body or icon state, so the UI recomposes whenever
 * SetPromotionType rewrites them. The factory at the end returns a lambda for the lazy list to
 * call, and an integer kind picks the title or the body.
 */
package com.solsavan.lopaymerchant.presentation.ui.promotion.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.ColorScheme
import app.theme.CustomTypography
import app.theme.Spacing
import com.solsavan.lopaymerchant.presentation.ui.promotion.viewModel.PromotionViewModel

/**
 * Title item kept to a single line; longer text is cut with an ellipsis, while the body below
 * wraps freely.
 */
@Composable
internal fun LazyItemScope.PromotionListItemContent(
    sheet: PromotionBottomSheet,
    colorScheme: ColorScheme,
    dimens: Spacing,
    textStyles: CustomTypography,
) {
    Text(
        text = sheet.viewModel.title.value,
        modifier = Modifier.padding(horizontal = dimens.defaultSpacing, vertical = dimens.small),
        color = colorScheme.onSurface,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyles.displayLarge,
    )
}

/**
 * Body item with the same padding and colour as the title but the titleLarge style and no line
 * limit, so long localised copy wraps over several lines.
 */
@Composable
internal fun LazyItemScope.PromotionListItemBody(
    sheet: PromotionBottomSheet,
    colorScheme: ColorScheme,
    dimens: Spacing,
    textStyles: CustomTypography,
) {
    Text(
        text = sheet.viewModel.body.value,
        modifier = Modifier.padding(horizontal = dimens.defaultSpacing, vertical = dimens.small),
        color = colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = textStyles.titleLarge,
    )
}

/** The sheet's icon, title and body, stacked at the top of its list. */
@Composable
internal fun PromotionDetails(
    viewModel: PromotionViewModel,
    spacing: Spacing,
    typography: CustomTypography,
    colorScheme: ColorScheme,
) {
    // Centres each child across the column; the texts also centre their own lines, so short and
    // wrapped text both sit on the same axis.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
    // The icon is decorative and has no content description; its drawable id comes from iconRes,
    // which starts on the open-banking icon until SetPromotionType changes it.
    Image(
        painter = painterResource(viewModel.iconRes.intValue),
        contentDescription = null,
        modifier = Modifier.padding(spacing.defaultSpacing),
    )
    Text(
        text = viewModel.title.value,
        modifier = Modifier.padding(horizontal = spacing.defaultSpacing, vertical = spacing.small),
        color = colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = typography.displayLarge,
    )
    Text(
        text = viewModel.body.value,
        modifier = Modifier.padding(horizontal = spacing.defaultSpacing, vertical = spacing.small),
        color = colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = typography.titleLarge,
    )
    }
}

/** The list item content in the compiled form: [kind] 0 is the title, any other the body. */
fun PromotionListItemContent(
    sheet: PromotionBottomSheet,
    textStyles: CustomTypography,
    colorScheme: ColorScheme,
    dimens: Spacing,
    kind: Int,
): @Composable LazyItemScope.() -> Unit = {
    if (kind == 0) PromotionListItemContent(sheet, colorScheme, dimens, textStyles)
    else PromotionListItemBody(sheet, colorScheme, dimens, textStyles)
}

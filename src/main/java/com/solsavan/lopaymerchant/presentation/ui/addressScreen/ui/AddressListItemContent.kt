/*
 * Builds the row content for the address screen's lazy list. Each function takes a string and the
 * Spacing theme and returns a composable LazyItemScope extension; nothing is drawn until the list
 * invokes that lambda. The lambda keeps its arguments and reads the shape, colour and typography
 * composition locals only when it composes. The three renderers differ in layout: a standard list
 * row with an icon, a boxed message on a surface-coloured background, and plain padded body text.
 */
package com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.text.MarkdownText
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.standardListItem
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.LocalThemeColors
import app.theme.Spacing
import app.theme.ColorPalette.tertiary

/**
 * Renders the address as a standardListItem of type Single, with small vertical padding from
 * layoutTheme. The Info icon is tinted tertiary and is shown because ShowImage is among the row
 * options; SmallWrappedText sets how the title is laid out.
 */
internal fun AddressListItemContent(address: String, layoutTheme: Spacing): @Composable LazyItemScope.() -> Unit =
    {
        standardListItem(modifier = Modifier.padding(vertical = layoutTheme.small),
            item = StandardItemData(
                itemTitle = address,
                uiRowType = UIRowType.Single,
                uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.SmallWrappedText),
                imageVector = Icons.Outlined.Info,
                imageVectorTint = tertiary,
            )
        )
    }

/** full-width text on a clipped, coloured background **/
internal fun AddressMessageItemContent(message: String, layoutTheme: Spacing): @Composable LazyItemScope.() -> Unit =
    {
        MarkdownText(
            Modifier.fillMaxWidth()
                .clip(LocalAppShapes.current.medium)
                .background(LocalThemeColors.current.surface)
                .padding(layoutTheme.medium),
            message
        )
    }

/** full-width text with horizontal padding in the theme's body style **/
internal fun AddressTextItemContent(text: String, layoutTheme: Spacing): @Composable LazyItemScope.() -> Unit =
    {
        val style = LocalAppTypography.current.body
        MarkdownText(
            Modifier.fillMaxWidth().padding(horizontal = layoutTheme.medium),
            text,
            style
        )
    }

/*
 * Renders one page of the intro pager, picking it from the page list by index. The image always
 * fills the width. The title goes through StyledText with the page's highlights and is sized by
 * whether this page is the selected one. Only the selected page shows its body text, so pages that
 * are not selected are shorter.
 */
package com.solsavan.lopaymerchant.presentation.ui.intro.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.sybevex.core.ui.composables.text.StyledText
import theme.Dimens
import theme.LocalAppTypography
import theme.LocalThemeColors

/** One intro pager page: image, title with its highlights and, when [isSelected], the body. */
@Composable
fun IntroPagerPageContent(
    pages: List<HorizontalPagerContent>,
    content: Int,
    isSelected: Boolean,
    contentPadding: Dimens,
) {
    // content is an index into pages; a value outside 0 until pages.size throws
    // IndexOutOfBoundsException, so callers must pass a valid page index.
    val page = pages[content]
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(page.imageId),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // Both styles get the same weight override.
        val textStyle = if (isSelected) {
            // The selected page gets the larger titleLarge style and other pages get titleMedium.
            LocalAppTypography.current.titleLarge.copy(fontWeight = FontWeight.Bold)
        } else {
            LocalAppTypography.current.titleMedium.copy(fontWeight = FontWeight.Bold)
        }
        // minLines = 3 reserves at least three lines for every title, so a short title takes the
        // same space as a three-line one.
        StyledText(
            modifier = Modifier.padding(horizontal = contentPadding.defaultSpacing),
            text = page.title,
            minLines = 3,
            textAlign = TextAlign.Center,
            highlights = page.highlights,
            color = LocalThemeColors.current.textColor,
            textStyle = textStyle,
        )
        if (isSelected) {
            Text(
                text = page.body,
                modifier = Modifier.padding(horizontal = contentPadding.defaultSpacing),
                color = LocalThemeColors.current.textColor,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.bodyLarge,
            )
        }
    }
}

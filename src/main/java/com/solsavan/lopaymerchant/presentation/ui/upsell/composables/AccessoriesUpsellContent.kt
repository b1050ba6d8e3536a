/*
 * Shows a swipeable row of reader accessory upsell cards, one page per entry in the localisation
 * service's readerAccessoriesItems, with page dots underneath. AccessoriesUpsell builds the pager
 * and hands each entry to AccessoriesUpsellItem. That card draws a large bold line with a smaller
 * line below it. Tapping the card passes the entry's linkTarget to UpsellLinkHandler, which opens
 * it in a browser and logs an analytics event.
 */
@file:JvmName("AccessoriesUpsellContent")

package com.solsavan.lopaymerchant.presentation.ui.upsell.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PagerWithIndicatorDots
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.dto.localisation.ReaderAccessoriesUpsell
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.extensions.clickableItem
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing

@Composable
fun AccessoriesUpsell(
    modifier: Modifier,
    analyticsService: AnalyticsService,
    localisationService: LocalisationService,
) {
    Column(modifier = modifier) {
        val accessoryItemCount = localisationService.readerAccessoriesItems.size
        // The page count is the list size, so page indices run from 0 to size minus 1 and match
        // the list lookups in the pager body; an empty list gives a pager with no pages.
        val pagerState = rememberPagerState { accessoryItemCount }
        val spacing = LocalSpacing.current
        // each page takes 80% of the screen width so the next item peeks in
        val pageWidth = (LocalConfiguration.current.screenWidthDp * 0.8).toInt()

        // On a 360dp-wide screen each page is 288dp. The pager's outer edges are padded by
        // horizontalPadding, and pages are separated by the same gap, so part of the next card
        // stays visible.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(1f),
            contentPadding = PaddingValues(horizontal = spacing.horizontalPadding),
            pageSize = PageSize.Fixed(pageWidth.dp),
            pageSpacing = spacing.horizontalPadding,
        ) { page ->
            AccessoriesUpsellItem(
                modifier = Modifier,
                analyticsService = analyticsService,
                data = localisationService.readerAccessoriesItems[page]
            )
        }

        // dots under the pager showing the current page
        PagerWithIndicatorDots(
            accessoryItemCount,
            pagerState.currentPage,
            Modifier.padding(spacing.horizontalPadding),
        )
    }
}

@Composable
fun AccessoriesUpsellItem(
    modifier: Modifier = Modifier,
    analyticsService: AnalyticsService,
    data: ReaderAccessoriesUpsell.UpsellItem,
) {
    val spacing = LocalSpacing.current
    val context = LocalContext.current
    ConstraintLayout(
        modifier = modifier
            .background(LocalColors.current.surface, LocalShapes.current.medium)
            .fillMaxWidth(1f)
            .height(150.dp)
            .padding(spacing.horizontalPadding)
            .clickableItem(true) {
                // A new handler is built on each tap from the context captured during composition.
                // It opens data.linkTarget and then records the analytics event.
                UpsellLinkHandler(
                    context = context,
                    analyticsService = analyticsService
                ).invoke(data.linkTarget)
            }
    ) {
        // The title is pinned to the card's top-start corner. The subtitle hangs below the title's
        // bottom edge, so its position follows the title's height.
        val (titleRef, subtitleRef) = createRefs()

        Text(
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = data.content.body,
            fontWeight = FontWeight.Bold,
            fontSize = 48.sp,
        )

        Text(
            modifier = Modifier.constrainAs(subtitleRef) {
                // The margin reuses horizontalPadding as the vertical gap between the two lines of
                // text.
                top.linkTo(titleRef.bottom, margin = spacing.horizontalPadding)
                start.linkTo(parent.start)
            },
            text = data.content.footer,
            fontSize = 16.sp,
        )
    }
}

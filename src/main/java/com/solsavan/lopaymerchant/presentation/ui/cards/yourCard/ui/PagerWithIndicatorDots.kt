package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.PagerIndicator
import theme.LocalAppColors

/** A pager's dots: one a page, the current page's in the theme's primary colour. */
@Composable
fun PagerWithIndicatorDots(pageCount: Int, currentPage: Int, modifier: Modifier = Modifier) =
    PagerIndicator(modifier, pageCount, currentPage, LocalAppColors.current.primary)

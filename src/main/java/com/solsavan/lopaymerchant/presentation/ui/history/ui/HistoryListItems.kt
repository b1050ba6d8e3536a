package com.solsavan.lopaymerchant.presentation.ui.history.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.theme.Spacing
import com.sybevex.core.ui.composables.merchant.MerchantCardData

/** The history list's items, as its list content calls them: each draws its renderer in place. */

/** Section [kind] of the history: 0 the pills carousel, 1 recent activity, 2 recent sales, 3 recent payouts. */
@Composable
fun HistoryGroupSection(fragment: HistoryFragment, dimens: Spacing, kind: Int) =
    HistorySectionRenderer(fragment, dimens, kind).invoke(Unit, currentComposer, 0)

/** The pill shown at the head of the list while the history can't be loaded. */
@Composable
fun HistoryPlaceholderHeader(dimens: Spacing, fragment: HistoryFragment) =
    HistorySectionRenderer(dimens, fragment).invoke(Unit, currentComposer, 0)

/** The merchant card at the top of the history. */
@Composable
fun MerchantHeader(dimens: Spacing, merchant: MerchantCardData) =
    MerchantItemRenderer(dimens, merchant, 0).invoke(Unit, currentComposer, 0)

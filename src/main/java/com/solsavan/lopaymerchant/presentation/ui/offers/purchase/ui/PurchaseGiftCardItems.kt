/*
 * Builds the buttons at the foot of the purchase sheet. The first overload returns a LazyListScope
 * builder that adds two items, calling the composable overload with kind 0 and then kind 1. Each
 * button takes its text from the sheet's view model, takes its loading flag from the shared base
 * state and sends its clicks back to the view model as events.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.purchase.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import app.theme.ColorPalette
import app.theme.Spacing
import com.domain.data.local.LocalisationService
import voucher.PayEvent as AddPostageToBillEvent
import voucher.PurchaseGiftCardRequest as PayPostageNowEvent
import voucher.PostageContinueEvent as PayWithBalance
import voucher.PurchaseGiftCardState

internal fun PurchaseGiftCardItems(
    sheet: PurchaseGiftCardBottomSheet,
    state: PurchaseGiftCardState,
    density: Spacing,
): LazyListScope.() -> Unit = {
    item { PurchaseGiftCardItems(sheet, state, density, 0) }
    item { PurchaseGiftCardItems(sheet, state, density, 1) }
}

/** One of the sheet's buttons: 0 pays with the balance, 1 is the postage button. */
@Composable
internal fun PurchaseGiftCardItems(
    sheet: PurchaseGiftCardBottomSheet,
    state: PurchaseGiftCardState,
    density: Spacing,
    kind: Int,
) {
    // Any kind other than 0 draws the postage button, so a value such as 2 also gets it.
    if (kind == 0) {
        val result = sheet.viewModel.payWithBalanceCta.value
        ButtonView(
            text = result,
            colors = ColorPalette.lightPrimaryContainer,
            modifier = Modifier.padding(top = density.defaultSpacing),
            loading = state.baseState.isLoading,
            onClick = { sheet.viewModel.onEvent(PayWithBalance) }
        )
    } else {
        val result = sheet.viewModel.postageCtaText.value
        // Unlike the balance button, this one is disabled while loading; its main click sends
        // AddPostageToBillEvent and its bottom link sends PayPostageNowEvent.
        ButtonView(
            text = result,
            icon = LocalisationService.postagePaymentLaterCTA(sheet.localisationService),
            loading = state.baseState.isLoading,
            enabled = !state.baseState.isLoading,
            showBottomLink = true,
            modifier = Modifier.padding(top = density.defaultSpacing),
            onClick = { sheet.viewModel.onEvent(AddPostageToBillEvent) },
            onBottomLinkClick = { sheet.viewModel.onEvent(PayPostageNowEvent) }
        )
    }
}

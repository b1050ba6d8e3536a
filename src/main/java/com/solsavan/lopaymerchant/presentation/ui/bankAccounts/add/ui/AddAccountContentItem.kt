/*
 * Renders one of two lazy-list items on the add-account screen: an instant payout tooltip or a
 * two-tab bank/card selector. The private mode, fixed by which public constructor is called, picks
 * the branch. Both branches read their text from the fragment's localisation service. The
 * selector's highlighted tab comes from the view model's payout account type.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.ui

import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Spacing
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.ScreenCallbackDispatcher
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.TabRow
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.UiRowOrColumn
import com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData

/**
 * Parameter order is the only thing that tells the two public constructors apart, and that order
 * alone fixes the mode: fragment first gives 1, dimens first gives 0.
 */
class AddAccountContentItem private constructor(
    private val mode: Int,
    private val fragment: AddAccountFragment,
    private val dimens: Spacing,
) {

    // Account type selector item
    constructor(fragment: AddAccountFragment, dimens: Spacing) : this(1, fragment, dimens)

    // Instant payout tooltip item
    constructor(dimens: Spacing, fragment: AddAccountFragment) : this(0, fragment, dimens)

    @Composable
    fun invoke(scope: LazyItemScope) {
        // Any mode other than 0 falls through to the selector branch.
        when (mode) {
            0 -> {
                // The tooltip has no features and hides both its CTA and its expansion. Its click
                // callback is created once per fragment by remember, so recomposition reuses the
                // same AddAccountFragmentCallback.
                UiRowOrColumn(
                    modifier = Modifier
                        .padding(top = dimens.small),
                    titleData =
                        HeaderAndFeaturesData(
                            itemTitle = fragment.localisationService.instantSupportedTooltipTitle,
                            ctaTitle = fragment.localisationService.instantSupportedTooltipCTA,
                            itemSubtitle = fragment.localisationService.instantSupportedTooltipSubtitle,
                            itemBody = fragment.localisationService.instantSupportedTooltipBody,
                            features = emptyList(),
                            showCTA = false,
                            showExpanding = false,
                            onClick = remember(fragment) { AddAccountFragmentCallback(fragment, 0) },
                        ),
                )
            }

            else -> {
                // The ordinal is used directly as the tab index, so the label order below must
                // match the order of the payout account type's entries. Ordinal 0 highlights the
                // first label, bank, and ordinal 1 highlights card.
                val selectedIndex = fragment.viewModel.payoutAccountType.ordinal
                // Tab clicks go to a ScreenCallbackDispatcher with code 2, which remember keeps
                // for as long as the fragment stays the same.
                TabRow(
                    selectedIndex,
                    listOf(
                        fragment.localisationService.addAccountSelectorBank,
                        fragment.localisationService.addAccountSelectorCard,
                    ),
                    remember(fragment) { ScreenCallbackDispatcher(fragment, 2) },
                    modifier =
                        p0_2.e(Modifier, 1.0f).padding(top = dimens.defaultSpacing),
                )
            }
        }
    }
}

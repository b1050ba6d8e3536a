/*
 * Emits the body of a constraint layout for the card-ordering screen: an optional sheet header, a
 * lazy list filling the width, and a ButtonView with a primary and a secondary action, each placed
 * through its own reference from the scope. Click lambdas and constraint blocks are read back with
 * composerImpl.M() and rebuilt, then stored with h0, only when one of their checked inputs reports
 * a change or the value read equals Composer.Empty. The button label follows the view model's card
 * type and the onboarding flag, and its loading flag follows the screen state. At the end, the
 * value of scope.b read at entry is compared again to decide whether onHelpersChanged runs.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.lazy.b
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.constraintlayout.compose.o_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.CardScreenLambda
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel
import com.domain.data.local.LocalisationService
import com.domain.domain.model.cards.CardType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import app.actions5.OrderCardState
import app.theme.Spacing

class OrderCardConstraintContent(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val isOnboarding: Boolean,
    private val localisationService: LocalisationService,
    private val spacing: Spacing,
    private val viewModel: OrderCardViewModel,
    private val state: OrderCardState
) : (Composer?, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, flags: Int) {
        // Nothing changed since the last composition: skip this group
        if (((flags and 0xb) xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // Read before scope.g() and before any child is emitted, so the comparison at the end
        // reflects only what this pass changed.
        val helpersHash = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-56915419)
        // The three refs.c() results go to the header, list and button modifiers in that order,
        // and the list constraint block also captures debugFlags and debugFlags3.
        val refs = scope.d().b_2
        val debugFlags = refs.c()
        val debugFlags2 = refs.c()
        val debugFlags3 = refs.c()
        val context = composerImpl.k(LocalContext)
        val hoverIcon = composerImpl.k(LocalSoftwareKeyboardController) as SoftwareKeyboardController
        composerImpl.X(-694577160)
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = androidx.compose.ui.Modifier

        // The header appears only outside onboarding; with isOnboarding true, the list and button
        // are laid out without it.
        if (!isOnboarding) {
            val setupYourCardTitle = localisationService.setupYourCardTitle
            val paddedModifier = d0_2.b(modifier, spacing.defaultSpacing, 1.0f, composerImpl, -694568581)
            var headerConstraints = composerImpl.M()
            // This constraint block captures nothing, so it is stored once, when the value read is
            // Composer.Empty, and reused on every later pass.
            if (headerConstraints === empty) {
                headerConstraints = ConstrainAsLayout.headerConstraints
                composerImpl.h0(headerConstraints)
            }
            composerImpl.p(false)
            val headerModifier = o_2.b(paddedModifier, debugFlags, headerConstraints as (Any?) -> Unit)
            composerImpl.X(-694564274)
            val viewModelChanged = composerImpl.h(viewModel)
            var onHeaderClick = composerImpl.M()
            // Rebuilt on the first pass or when composerImpl.h(viewModel) returns true; the second
            // argument 0 differs from the 2 used for the main button's click.
            if (viewModelChanged || onHeaderClick === empty) {
                onHeaderClick = OrderCardEventLambda(viewModel, 0)
                composerImpl.h0(onHeaderClick)
            }
            composerImpl.p(false)
            BottomSheetHeader(
                headerModifier,
                setupYourCardTitle,
                false,
                false,
                null,
                null,
                null,
                onHeaderClick as () -> Unit,
                composerImpl,
                0,
                124
            )
        }
        // Runs on both paths of the isOnboarding branch, matching the single X(-694577160) made
        // before it.
        composerImpl.p(false)

        val contentPadding = spacing.defaultPadding
        val fillWidthModifier = p0_2.e(modifier, 1.0f)
        composerImpl.X(-694555517)
        // Bitwise or instead of || makes all three checks run on every pass, even after an earlier
        // one returns true.
        val listConstraintsChanged =
            composerImpl.g(isOnboarding) or composerImpl.f(debugFlags) or composerImpl.f(debugFlags3)
        var listConstraints = composerImpl.M()
        if (listConstraintsChanged || listConstraints === empty) {
            listConstraints = CardInfoConstraintBlock(isOnboarding, debugFlags, debugFlags3, 1)
            composerImpl.h0(listConstraints)
        }
        composerImpl.p(false)
        val listModifier = o_2.b(fillWidthModifier, debugFlags2, listConstraints as (Any?) -> Unit)
        composerImpl.X(-694535192)
        val listContentChanged = composerImpl.h(localisationService) or composerImpl.h(viewModel) or
            composerImpl.h(spacing) or composerImpl.h(context) or composerImpl.f(hoverIcon)
        var listContent = composerImpl.M()
        // CardScreenLambda captures five values, and a true result from any of the five checks
        // above replaces the stored content lambda.
        if (listContentChanged || listContent === empty) {
            listContent = CardScreenLambda(viewModel, localisationService, spacing, context, hoverIcon)
            composerImpl.h0(listContent)
        }
        composerImpl.p(false)
        b.a(
            listModifier,
            null,
            contentPadding,
            false,
            null,
            null,
            null,
            false,
            listContent as (Any?) -> Unit,
            composerImpl,
            0,
            250
        )

        val cardType = viewModel.cardType
        // Virtual with onboarding shows ctaContinue, Virtual outside onboarding shows
        // activateCardScreenTitle, and any other card type shows cardOrderCTA whatever the
        // onboarding flag.
        val ctaButtonText = if (cardType == CardType.Virtual && isOnboarding) {
            localisationService.ctaContinue
        } else if (cardType == CardType.Virtual) {
            localisationService.activateCardScreenTitle
        } else {
            localisationService.cardOrderCTA
        }
        val ctaButtonLoading = isLoading(state)

        // Read on every pass, unlike the cached lambdas, so the enabled and loading flags always
        // reflect the current view model and state.
        val edgeToEdyEnable = viewModel.isCtaEnabled.value
        val ctaSetUpLater = localisationService.ctaSetUpLater
        val paddedButtonModifier = a_2.t(modifier, spacing.defaultSpacing)
        composerImpl.X(-694264352)
        var buttonConstraints = composerImpl.M()
        // Same one-time storage as the header constraints, since this block also captures nothing.
        if (buttonConstraints === empty) {
            buttonConstraints = ConstrainAsLayout.buttonConstraints
            composerImpl.h0(buttonConstraints)
        }
        composerImpl.p(false)
        val buttonModifier = o_2.b(paddedButtonModifier, debugFlags3, buttonConstraints as (Any?) -> Unit)
        composerImpl.X(-694258387)
        val clickChanged = composerImpl.h(viewModel)
        var onClick = composerImpl.M()
        if (clickChanged || onClick === empty) {
            onClick = OrderCardEventLambda(viewModel, 2)
            composerImpl.h0(onClick)
        }
        composerImpl.p(false)
        composerImpl.X(-694254778)
        // The secondary action captures isOnboarding, so a change of that flag alone also rebuilds
        // it.
        val secondaryClickChanged = composerImpl.g(isOnboarding) or composerImpl.h(viewModel)
        var onSecondaryClick = composerImpl.M()
        if (secondaryClickChanged || onSecondaryClick === empty) {
            onSecondaryClick = OrderCardActionLambda(isOnboarding, 0, viewModel)
            composerImpl.h0(onSecondaryClick)
        }
        composerImpl.p(false)

        ButtonView(
            buttonModifier,
            ctaButtonText,
            ctaSetUpLater,
            0L,
            0L,
            0L,
            0L,
            null,
            null,
            null,
            0.0f,
            edgeToEdyEnable,
            ctaButtonLoading,
            false,
            isOnboarding,
            onClick as () -> Unit,
            onSecondaryClick as () -> Unit,
            composerImpl,
            0,
            0,
            10232
        )
        // The one X call left unmatched is X(-56915419) right after scope.g(); this final p(false)
        // follows it before the helper check.
        composerImpl.p(false)

        // Helper constraints changed during this pass: the layout has to be measured again
        if (scope.b != helpersHash) onHelpersChanged()
    }
}

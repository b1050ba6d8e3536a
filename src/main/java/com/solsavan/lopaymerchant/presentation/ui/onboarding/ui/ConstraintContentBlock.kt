/*
 * Composable content for the onboarding header's constraint layout: a seven-step indicator row
 * above an app toolbar, both reading the activity's view model. It is wrapped as a (Composer?,
 * Int) -> Unit so it can be passed where that function type is expected, and invoke casts the
 * stored lambda and calls it. It notes scope.b before placing the children and calls
 * onHelpersChanged if that value differs afterwards.
 */
package com.solsavan.lopaymerchant.presentation.ui.onboarding.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.o_2
import app.theme.AppLocals
import app.theme.ColorPalette
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.DimensConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AnimatedIndicatorRow
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.SwitchableConstraintBlock
import com.sybevex.core.ui.composables.others.CoreComposables

class ConstraintContentBlock(
    private val scope: o_2,
    private val onHelpersChanged: () -> Unit,
    private val activity: OnboardingActivity,
) : (Composer?, Int) -> Unit {
    /**
     * composer must not be null or !! throws; the incoming changed flags are dropped and 0 is
     * passed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) = (content as (Composer, Int) -> Unit)(composer!!, 0)

    /**
     * Both references are taken on every composition in the same order, indicator first, then
     * toolbar.
     */
    private val content: @Composable () -> Unit = {
        val dirty = scope.b
        scope.g()
        val scopeImpl = scope.d().b_2
        val indicatorId = scopeImpl.c()
        val toolbarId = scopeImpl.c()
        val dimens = AppLocals.LocalDimens.current
        AnimatedIndicatorRow(
            indicatorCount = 7,
            currentIndex = activity.viewModel.currentStep.q(),
            modifier = with(scope) {
                // Remembered per dimens value, so a new DimensConstraintBlock is made only when
                // the dimens change.
                Modifier
                    .constrainAs(indicatorId, remember(dimens) { DimensConstraintBlock(dimens, 21) })
            },
            selectedColor = ColorPalette.highlight,
            unselectedColor = ColorPalette.muted,
            backgroundColor = ColorPalette.highlight,
            spacing = 4.0f,
            onPageSelected = remember(activity) { OnboardingActivityActionHandler(activity, 0) }
        )
        CoreComposables.AppToolbar(
            modifier = with(scope) {
                // Keyed on indicatorId, so the toolbar's constraint block is rebuilt only when
                // that reference changes.
                Modifier
                    .fillMaxWidth()
                    .constrainAs(toolbarId, remember(indicatorId) { SwitchableConstraintBlock(indicatorId, 29) })
            },
            toolbarText = activity.viewModel.toolbarTitle.value,
            showJustText = activity.viewModel.showJustText.value,
            onBackClick = remember(activity) { OnboardingActivityActionHandler(activity, 1) }
        )
        if (scope.b != dirty) {
            onHelpersChanged()
        }
    }
}

/*
 * Draws the amount picker inside a ConstraintLayout: a title and the selected amount in large bold
 * type, and, when more than one amount is offered, the first and last amounts with a stepped
 * slider between them. The slider position and the selected amount live in two remembered states
 * created here and handed to the slider's change and finish handlers. Refs are recreated after
 * scope.reset() on every composition. The helpers hash taken before the reset is compared at the
 * end, so onHelpersChanged runs only when the helper set differs.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.f
import androidx.compose.ui.graphics.j
import androidx.compose.ui.graphics.c
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConstrainAsBlock
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConstraintBlock2
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiAction
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.PriceDomainModel
import androidx.compose.runtime.currentComposer
import com.sybevex.core.ui.composables.text.ConditionalText
import app.ui.lambda.ScreenLambda
import theme.AppColors
import theme.LocalTypography
import app.theme.Spacing

class ConstraintLayoutContentLambda(
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val data: AmountSelectorData,
    val spacing: Spacing,
) {
    @Composable
    fun invoke() {
        val helpers = scope.helpersHashCode
        // Clearing the scope first makes createRef start afresh on each composition, so the five
        // refs below line up the same way on every recomposition.
        scope.reset()
        val layoutHeader = scope.createRef()
        val layoutBorrowed = scope.createRef()
        val layoutAvailable = scope.createRef()
        val layoutEnd = scope.createRef()
        val barrierRef = scope.createRef()
        // slider position and the amount it currently selects
        val active = remember { mutableFloatStateOf(1f) }
        // Starts on the last amount to match the slider starting at 1f, the right end of its
        // default 0..1 range. amounts must not be empty, or last() throws NoSuchElementException.
        val text = remember { mutableStateOf(data.amounts.last()) }
        with(scope) {
            ConditionalText(
                modifier =
                    Modifier
                        .constrainAs(layoutHeader, remember(spacing) { ConstraintBlock2(spacing, 11) }),
                text = data.itemTitle,
            )
            // Each amount is cast to PriceDomainModel before formatting. A list holding any other
            // type fails with ClassCastException here and in the end labels.
            val accept =
                removeCentsSuffix((text.value as PriceDomainModel).asUIText())
            ConditionalText(
                modifier =
                    Modifier
                        .padding(bottom = spacing.defaultSpacing)
                        .constrainAs(
                            layoutBorrowed,
                            remember(layoutHeader, spacing) { ConstrainAsBlock(layoutHeader, spacing, 2) },
                        ),
                text = accept,
                style =
                    LocalTypography.current.displayLarge.copy(
                        fontSize = 36.sp,
                        fontWeight = FontWeight.ExtraBold,
                    ),
            )
            // With a single amount, only the title and the large figure are shown. The range
            // labels and the slider need at least two amounts.
            if (data.amounts.size <= 1) {
            } else {
                ConditionalText(
                    modifier =
                        Modifier
                            .constrainAs(
                                layoutAvailable,
                                remember(layoutBorrowed, spacing) { ConstrainAsBlock(layoutBorrowed, spacing, 3) },
                            ),
                    text = removeCentsSuffix((data.amounts.first() as PriceDomainModel).asUIText()),
                )
                ConditionalText(
                    modifier =
                        Modifier.constrainAs(
                            layoutEnd,
                            remember(layoutAvailable, spacing) { ConstrainAsBlock(layoutAvailable, spacing, 4) },
                        ),
                    text = removeCentsSuffix((data.amounts.last() as PriceDomainModel).asUIText()),
                )
                // Built once per composition and passed to both the Slider and its custom thumb,
                // so track and thumb share one color set.
                val colors =
                    SliderDefaults.colors(
                        thumbColor = Color.f,
                        activeTrackColor = AppColors.primary,
                        activeTickColor = Color.j,
                        inactiveTrackColor = Color.c(0.2f, AppColors.primary),
                        inactiveTickColor = Color.j,
                    )
                // steps counts the stops between the two ends, so amounts.size - 2 gives one stop
                // per amount. For example, with 5 amounts steps is 3 and the thumb snaps to 0,
                // 0.25, 0.5, 0.75 and 1. The change handler is remembered per data and receives
                // both the position state and the amount state.
                Slider(
                    value = active.floatValue,
                    onValueChange = remember(data) { ScreenLambda(data, 15, active, text) },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spacing.extraSmall)
                            .constrainAs(
                                barrierRef,
                                remember(layoutAvailable, spacing) { ConstrainAsBlock(layoutAvailable, spacing, 5) },
                            ),
                    onValueChangeFinished = remember(data) { LoginUiAction(6, data, text) },
                    colors = colors,
                    steps = data.amounts.size - 2,
                    thumb = { LazyItemRenderer(colors, 15).invoke(it, currentComposer, 0) },
                )
            }
        }
        // Calls onHelpersChanged only when the reset and rebuild above changed the helper set.
        if (helpers != scope.helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}

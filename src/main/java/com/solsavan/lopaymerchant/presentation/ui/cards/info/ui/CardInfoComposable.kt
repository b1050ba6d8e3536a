/*
 * Lays out the card info content in a ConstraintLayout: an optional sheet header, a scrolling list
 * holding the title and body texts, and a wallet section pinned to the bottom when the view model
 * has a CTA state. isOnboarding decides whether the header is drawn and where the list's top is
 * anchored. The view model's ctaState is read both to link the list's bottom and to draw the
 * wallet section, so the two stay in step within one composition. The texts come from the view
 * model's titleText and bodyText and are hidden with an animation while its current state is
 * loading.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.CardInfoViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.text.style.TextAlign
import com.sybevex.core.ui.composables.text.ConditionalText
import com.sybevex.core.ui.composables.others.CommonComposables
import events.UiEvent
import app.theme.ColorScheme
import app.theme.CustomTypography
import app.theme.Spacing

@Composable
fun CardInfoComposable(
    spacing: Spacing,
    isOnboarding: Boolean,
    colorScheme: ColorScheme,
    viewModel: CardInfoViewModel,
    typography: CustomTypography,
    modifier: Modifier = Modifier,
) {
    // The layout spans the full width on the surface background; the caller supplies the clip and
    // any other modifier.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorScheme.surfaceCardBg
            )
    ) {
        // All three refs are always created; sheetheader is left unused when isOnboarding is true,
        // since the header is then not composed.
        val (sheetheader, screenheader, content) = createRefs()
        if (!isOnboarding) {
            // The header has no back button; its trailing lambda only forwards UiEvent.Dismiss to
            // the view model rather than closing anything directly.
            CommonComposables.BottomSheetHeader(
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .fillMaxWidth(1f)
                    .constrainAs(sheetheader) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                showBackButton = false,
            ) {
                viewModel.acceptEvent(UiEvent.Dismiss)
            }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(1f)
                .constrainAs(screenheader) {
                    // In onboarding there is no header, so the list starts at the parent top.
                    if (!isOnboarding) {
                        top.linkTo(sheetheader.bottom)
                    } else {
                        top.linkTo(parent.top)
                    }
                    // Without the wallet section, the list anchors to the parent bottom instead.
                    if (viewModel.ctaState.value != null) {
                        bottom.linkTo(content.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    // With top and bottom both linked, fillToConstraints gives the list the height
                    // left between the header and the wallet section (or the parent bottom), where
                    // it scrolls; the sheet itself is set non-scrollable.
                    height = Dimension.fillToConstraints
                },
            contentPadding = PaddingValues(spacing.defaultSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // IncomeCard
            item {
                // The texts collapse and fade out while the current state is loading, then expand
                // and fade back in once it is not, each size change taking 300 ms.
                AnimatedVisibility(
                    visible = viewModel.currentState.isLoading.not(),
                    enter = expandVertically(tween(300)) + fadeIn(),
                    exit = shrinkVertically(tween(300)) + fadeOut()
                ) {
                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        IncomeCardComposable(
                            typography = typography,
                            spacing = spacing,
                            viewModel = viewModel
                        )
                    }
                }
            }
        }

        // Composed only when ctaState is non-null; it sits at the parent bottom, and the list
        // above links its bottom to this section's top.
        viewModel.ctaState.value?.let { ctaState ->
            showWalletSection(
                modifier = Modifier
                    .constrainAs(content) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                ctaState = ctaState,
            )
        }
    }
}

/** The sheet's background, the theme's surface. */
private val ColorScheme.surfaceCardBg get() = surface

/** The card info's texts: the title in the headline style, then the body, both centred. */
@Composable
private fun IncomeCardComposable(typography: CustomTypography, spacing: Spacing, viewModel: CardInfoViewModel) {
    // Medium padding sits above the title and small padding above the body.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ConditionalText(
            Modifier.padding(top = spacing.medium), text = viewModel.titleText.value,
            style = typography.headlineMedium.copy(textAlign = TextAlign.Center),
        )
        ConditionalText(
            Modifier.padding(top = spacing.small), text = viewModel.bodyText.value,
            style = typography.titleLarge.copy(textAlign = TextAlign.Center),
        )
    }
}

/*
 * Shows the terms as a bottom sheet with a header, a scrolling text body and a done button, all
 * driven by TermsViewModel. On first composition it passes the fragment arguments to the view
 * model. Both close and done send Initial to the view model. onAfterStateChange then watches the
 * state's action and dismisses the sheet when it becomes Dismiss.
 */
package com.solsavan.lopaymerchant.presentation.ui.terms.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.terms.viewModel.TermsViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.SybeVexComposables
import dagger.hilt.android.AndroidEntryPoint
import app.event.Action
import app.analytics.events.Terms2
import app.terms.ResetAction as Dismiss
import app.terms.Initial
import app.terms.CashAdvanceOverviewState.Initial as Idle
import app.terms.ParseArgs as LoadArguments
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import app.terms.TermsState
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

/**
 * AndroidEntryPoint makes Hilt generate the Hilt_TermsBottomSheet superclass, which injects
 * dependencies; the type arguments bind the sheet to TermsState, Action and TermsViewModel.
 */
@AndroidEntryPoint
class TermsBottomSheet :
    Hilt_TermsBottomSheet<TermsState, Action, TermsViewModel>() {
    /**
     * viewModels creates the view model lazily on first access and scopes it to this fragment, so
     * it outlives recompositions and configuration changes.
     */
    override val viewModel by viewModels<TermsViewModel>()

    @Composable
    override fun MainContent(
        state: TermsState,
        spacing: Spacing,
        hasBack: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography,
    ) {
        configureBottomSheet()
        // Hand the launch arguments to the view model once per composition and view model
        remember(viewModel) {
            // arguments is null when the sheet has no bundle; then no LoadArguments event is sent.
            arguments?.let {
                viewModel.onEvent(LoadArguments(it))
            }
            // MainContent runs on every recomposition, so without remember
            // LoadArguments would be sent again each time.
            true
        }
        // Clipping before background keeps the fill inside the bottom sheet shape.
        ConstraintLayout(
            modifier =
                Modifier
                    .clip(shapes.bottomSheet)
                    .background(colorScheme.background)
                    .fillMaxWidth(),
        ) {
            // The body's constraints refer to both header and cta, so all three refs are created
            // together.
            val (header, body, cta) = createRefs()
            // Title and body read viewModel.state.value rather than the state parameter.
            SybeVexComposables.BottomSheetHeader(
                modifier =
                    Modifier
                        .padding(spacing.medium)
                        .fillMaxWidth()
                        .constrainAs(header, ConstraintBlocks.horizontalBlock),
                title = viewModel.state.value.screenTitle,
                onClose = { viewModel.onEvent(Initial) },
            )

            // The body spans from the header's bottom to the button's top, and fillToConstraints
            // fixes its height to that gap, so long text scrolls inside the column instead of
            // pushing the button off the sheet.
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(body) {
                            top.linkTo(header.bottom)
                            bottom.linkTo(cta.top)
                            height = Dimension.fillToConstraints
                        },
                contentPadding = spacing.contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null mdContent shows as empty text; the whole text is one lazy item.
                item { Text(text = viewModel.state.value.mdContent.orEmpty()) }
            }
            // verticalBlock pins the button to the bottom and stretches it across the width,
            // inside the medium padding.
            ButtonView(
                modifier =
                    Modifier
                        .padding(spacing.medium)
                        .constrainAs(cta, ConstraintBlocks.verticalBlock),
                text = localisationService.ctaDone,
                onClick = { viewModel.onEvent(Initial) },
            )
        }
    }


    override fun onAfterStateChange(state: TermsState) {
        val action = state.action
        // Any action other than Idle or Dismiss throws NoWhenBranchMatchedException.
        when (action) {
            Idle -> {}
            Dismiss -> {
                // Unlike dismiss, this still closes the sheet after its state has been saved
                // instead of throwing.
                dismissAllowingStateLoss()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Analytics reports this screen as Terms2.
     */
    override val analyticsScreen: EventType
        get() = Terms2
}

/*
 * Shows a bottom sheet that introduces a feature, drawn from header, image, text and upsell-card
 * values held by FeatureIntroViewModel. On first composition the launch arguments go to the view
 * model once through ParseArgs. Upsell-card clicks go to the view model, which updates the state.
 * onAfterStateChange then acts on the state's action: it either closes this sheet, or opens the
 * account or savings sheet and then closes this one.
 */
package com.solsavan.lopaymerchant.presentation.ui.featureIntro.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.UpsellCard
import com.solsavan.lopaymerchant.presentation.ui.featureIntro.viewModel.FeatureIntroViewModel
import com.solsavan.lopaymerchant.presentation.ui.myAccount.ui.MyAccountBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.composables.text.StyledText
import app.analytics.events.NoScreen
import app.event.Action
import app.states.FeatureIntroState
import app.states.IdleDispatchEffect
import app.states.NavigateToDashboardEffect
import app.states.NavigateToSavingsEffect
import app.states.NavigateToTeamsEffect
import app.states.NoneEffect
import app.states.ParseArgs
import androidx.compose.ui.res.painterResource as painterFor
import theme.LocalColorScheme
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeatureIntroBottomSheet :
    Hilt_FeatureIntroBottomSheet<FeatureIntroState, Action, FeatureIntroViewModel>() {
    /**
     * Events from this sheet are tagged with NoScreen rather than a named screen.
     */
    override val analyticsScreen: EventType get() = NoScreen
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes as
     * long as the fragment does.
     */
    override val viewModel: FeatureIntroViewModel by viewModels()

    /**
     * Runs before the state is applied; NoneEffect is the only navigation value handled, and it
     * does nothing.
     */
    override fun onBeforeStateChange(viewModelState: FeatureIntroState) {
        when (viewModelState.navigation) {
            NoneEffect -> {
                // do nothing
            }
        }
    }

    override fun onAfterStateChange(state: FeatureIntroState) {
        when (state.action) {
            IdleDispatchEffect -> {}

            // Going to the dashboard just closes this sheet, revealing whatever lies beneath it.
            NavigateToDashboardEffect -> {
                dismissAllowingStateLoss()
            }

            NavigateToTeamsEffect -> {
                // The next sheet is shown on the parent fragment manager, not this fragment's
                // child manager, so it stays alive after this sheet is dismissed.
                val sheet = MyAccountBottomSheet()
                sheet.show(parentFragmentManager, sheet.tag)
                // dismissAllowingStateLoss still dismisses after the host has saved its state,
                // where dismiss() would throw.
                dismissAllowingStateLoss()
            }

            NavigateToSavingsEffect -> {
                val sheet = SavingsBottomSheet()
                sheet.show(parentFragmentManager, sheet.tag)
                dismissAllowingStateLoss()
            }
        }
    }

    @Composable
    override fun MainContent(state: FeatureIntroState) {
        configureBottomSheet()
        // The sheet cannot be swiped down, so the user leaves it through its buttons.
        bottomSheetDialog.behavior.isDraggable = false

        // Hand the launch arguments to the view model only once
        arguments?.let {
            viewModel.handleEffect(ParseArgs(it))
            // MainContent recomposes on every state change; clearing the bundle makes later passes
            // see null and skip ParseArgs.
            arguments = null
        }

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalShapes.current.bottomSheetShape)
                .background(
                    LocalColorScheme.current.background,
                )
        ) {
            // Each element's bottom is linked to the next element's top, and the upsell card is
            // pinned to the parent's bottom. The column therefore stacks upward from the card:
            // header, graphic, content, card.
            val (header, graphic, content, upsellCard) = createRefs()
            val dims = LocalDimens.current
            BottomSheetHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dims.defaultSpacing)
                    .constrainAs(header) {
                        bottom.linkTo(graphic.top)
                    },
                title = viewModel.headerTitle.value,
                onSupportClick = {
                    supportService.openIntercom()
                }
            )
            // The image is only composed while the view model holds a non-null icon.
            viewModel.icon.value?.let { icon ->
                Image(
                    painter = painterFor(icon),
                    contentDescription = "Acme image",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dims.defaultSpacing)
                        .constrainAs(graphic) {
                            bottom.linkTo(content.top)
                        },
                    contentScale = ContentScale.FillWidth,
                )
            }
            StyledText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dims.defaultSpacing)
                    .constrainAs(content) {
                        bottom.linkTo(upsellCard.top)
                    },
                text = viewModel.text.value,
                maxLines = 5,
                textStyle = LocalTypography.current.titleLarge
            )
            // Only the card is constrained to the parent's start and end; the other elements get
            // their width from fillMaxWidth. Both buttons only notify the view model, and any
            // navigation comes back through onAfterStateChange.
            UpsellCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dims.defaultSpacing)
                    .constrainAs(upsellCard) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                title = viewModel.BroadcastService.value,
                subtitle = viewModel.subtitle.value,
                onPrimaryClick = {
                    viewModel.onPrimaryClick()
                },
                onSecondaryClick = {
                    viewModel.onSecondaryClick()
                }
            )
        }
    }
}

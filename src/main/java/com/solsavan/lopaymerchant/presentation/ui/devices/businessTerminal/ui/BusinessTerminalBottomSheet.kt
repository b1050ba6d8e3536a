/*
 * Shows a bottom sheet for a business terminal step, built as a constraint layout that stacks a
 * close icon, a title, a scrolling content list and a pair of bottom buttons. Its text, labels and
 * button flags are read from the view model, while the loading flag and the pending action come
 * from the state passed in. Button taps go back to the view model as events, and the action in the
 * state is handled at the end of each composition to dismiss the sheet, report success or open a
 * help page in the browser.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.ui

import androidx.compose.runtime.*
import app.analytics.events.BusinessTerminalEvent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.compose.runtime.currentComposer
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import app.business.terminal.BusinessTerminalPrimaryClicked
import app.business.terminal.BusinessTerminalState
import app.business.terminal.BusinessTerminalSupportClicked
import app.business.terminal.DismissWithSuccess.INSTANCE as CompletedAction
import app.business.terminal.Dismiss.INSTANCE as DismissAction
import app.business.terminal.NoAction.INSTANCE as NoAction
import app.business.terminal.PresentSupport as OpenTerminalGuideAction
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.BottomButtons
import com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.viewModel.BusinessTerminalViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.extensions.clickableWithoutRipple
import dagger.hilt.android.AndroidEntryPoint
import fragmentresults.sendFragmentResult
import theme.LocalColorScheme
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography
import com.solsavan.core.base.UiEvent

@AndroidEntryPoint
class BusinessTerminalBottomSheet : Hilt_BusinessTerminalBottomSheet<BusinessTerminalState, UiEvent, BusinessTerminalViewModel>() {

    /**
     * The view model is created lazily and scoped to this fragment; the viewModel override below
     * hands this same instance to the base class.
     */
    private val viewModelDelegate: BusinessTerminalViewModel by viewModels()

    @Composable
    override fun MainContent(state: BusinessTerminalState) {
        configureBottomSheet()
        val spacing = LocalDimens.current
        ConstraintLayout(
            modifier = Modifier
                .clip(LocalShapes.current.bottomSheetShape)
                .background(LocalColorScheme.current.background, RectangleShape)
                .fillMaxWidth()
                .padding(spacing.defaultPadding),
        ) {
            // There is one reference for each of the four children, so each constraint block can
            // anchor one child to another.
            val (closeRef, titleRef, contentRef, buttonsRef) = createRefs()

            // ALIGN_START is kind 0, which pins the close icon to the parent's top-end corner. The
            // icon has no content description.
            Icon(
                imageVector = Icons.Outlined.Close,
                contentDescription = null,
                modifier = Modifier
                    .clickableWithoutRipple(true) { dismiss() }
                    .constrainAs(closeRef, ConstraintSetter.ALIGN_START),
                tint = LocalColorScheme.current.primary,
            )

            TextComposables.ConditionalText(
                modifier = Modifier.constrainAs(titleRef) {
                    // The title sits below the close icon and is centred between the parent's
                    // edges, so it always follows the icon's position.
                    top.linkTo(closeRef.bottom, margin = spacing.defaultSpacing)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = viewModel.title.value,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.headlineSmall.copy(fontWeight = FontWeight.Bold),
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .constrainAs(contentRef) {
                        // Pinning the list between the title and the buttons keeps the buttons on
                        // screen while the list scrolls in the space left between them.
                        top.linkTo(titleRef.bottom, margin = spacing.defaultSpacing)
                        bottom.linkTo(buttonsRef.top, margin = spacing.defaultSpacing)
                    },
            ) {
                item {
                    Spacer(modifier = Modifier.height(spacing.defaultSpacing))
                }
                // The step's picture and body; the pairing step adds the name and code fields.
                item { com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer(this@BusinessTerminalBottomSheet, 19).invoke(null, currentComposer, 0) }
                // The current step is passed by its ordinal, so reordering the step enum changes
                // which content this item receives.
                item(content = BusinessTerminalItemContent(this@BusinessTerminalBottomSheet, spacing, viewModel.step.value.ordinal))
                // The extra rows are added only on the Pair step, so other steps show just the
                // picture and body items.
                if (viewModel.step.value == com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.state.BusinessTerminalStep.Pair) {
                    addUIListItems(viewModel.rows)
                }
            }

            val primaryCtaLabel = viewModel.primaryCtaLabel.value
            val secondaryCtaLabel = viewModel.secondaryCtaLabel.value
            // The loading flag is the only button input taken from the rendered state; the labels
            // and the other flags come from the view model.
            val isLoading = state.buttonState.isLoading
            val primaryCtaEnabled = viewModel.primaryCtaEnabled.value
            val secondaryCtaVisible = viewModel.secondaryCtaVisible.value

            // ALIGN_END is kind 1, which stretches the buttons across the parent's bottom edge.
            BottomButtons(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .constrainAs(buttonsRef, ConstraintSetter.ALIGN_END),
                primaryText = primaryCtaLabel,
                secondaryText = secondaryCtaLabel,
                isSecondaryVisible = secondaryCtaVisible,
                isLoading = isLoading,
                isPrimaryEnabled = primaryCtaEnabled,
                onPrimaryClick = { viewModel.onEvent(BusinessTerminalPrimaryClicked) },
                onSecondaryClick = { viewModel.onEvent(BusinessTerminalSupportClicked) },
            )
        }
        // This block runs on every composition of MainContent, so the current action is acted on
        // each time the sheet redraws.
        when (state.action) {
            NoAction -> {}
            DismissAction -> dismissAllowingStateLoss()
            CompletedAction -> {
                // The empty result is sent before the sheet is dismissed, so the listener
                // registered under this key is notified of success before the sheet closes.
                sendFragmentResult("fragment_result_listener", Bundle.EMPTY)
                dismissAllowingStateLoss()
            }
            is OpenTerminalGuideAction -> {
                // Only this action leaves the sheet open; the guide link comes from the view
                // model's localisation service.
                requireContext().openUrlInBrowser(viewModel.localisationService.urlConnectingYourTerminal, false)
            }
        }
    }

    override val viewModel: BusinessTerminalViewModel
        get() = viewModelDelegate

    /**
     * No work is done before a state change, so the UI reacts only through MainContent.
     */
    override fun onBeforeStateChange(viewModelState: BusinessTerminalState) {}

    /**
     * Analytics events from this sheet are tagged with the business terminal screen.
     */
    override val analyticsScreen: EventType
        get() = BusinessTerminalEvent
}

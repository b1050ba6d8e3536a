/*
 * A bottom sheet for activating a card, with a header, a scrolling list holding two text inputs,
 * and a two-button footer laid out in a ConstraintLayout. On first composition it passes the
 * selected card id from its arguments to the view model. The primary button sends SubmitClicked to
 * the view model. State updates then come back through onAfterStateChange, which either closes the
 * sheet or, on an ActivateCardEvent, cancels the card-arrived alarm, posts a result and closes.
 * Both input states are created in MainContent and passed into the list block, so the list and the
 * sheet share them.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui

import app.velvelix.base.CollectionAction
import activatecard.ActivateCardEvent
import app.velvelix.state.ActivateCardNavigation
import app.velvelix.state.ActivateCardState
import app.velvelix.state.CardState
import app.velvelix.state.Navigation
import app.velvelix.state.SetCardId
import android.app.AlarmManager
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.viewModel.ActivateCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.createNotificationPendingIntent
import app.velvelix.state.SubmitClicked
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.ml.FragmentResultBus
import screens.ActivateCardScreenEvent
import app.theme.ButtonSpacing
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import app.theme.sheetShape

@AndroidEntryPoint
class ActivateCardBottomSheet :
    Hilt_ActivateCardBottomSheet<ActivateCardState, CollectionAction, ActivateCardViewModel>() {
    override val viewModel by viewModels<ActivateCardViewModel>()

    /** The sheet's list: the card screen's compiled block (header, then the two card inputs) reads the texts from this sheet. */
    @Suppress("UNUSED_PARAMETER")
    private fun androidx.compose.foundation.lazy.LazyListScope.cardScreen(
        strings: Any?, spacing: Spacing, first: androidx.compose.runtime.MutableState<*>,
        keyboard: androidx.compose.ui.platform.SoftwareKeyboardController?, second: androidx.compose.runtime.MutableState<*>,
    ) {
        // Builds the card screen block from this sheet, the spacing, both input states and the
        // keyboard controller, then applies it to this LazyListScope so its items are added to the
        // sheet's list; the keyboard controller is cast to a non-null type here.
        CardScreenLambda(this@ActivateCardBottomSheet, spacing, first, keyboard as androidx.compose.ui.platform.SoftwareKeyboardController, second)(this)
    }

    @Composable
    override fun MainContent(
        state: ActivateCardState,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // The selected card is handed over once, then the arguments are cleared
        arguments?.getString("SELECTED_ITEM")?.let {
            viewModel.handleEvent(SetCardId(it))
            // MainContent runs again on every recomposition, so clearing the arguments keeps
            // SetCardId from being sent each time.
            arguments = null
        }

        setupSheetBehavior()

        ConstraintLayout(
            modifier = Modifier
                .clip(shapes.sheetShape)
                .background(color = colorScheme.surface)
                .fillMaxSize()
        ) {
            // The header is pinned to the top and the footer to the bottom, and the body fills the
            // space between them.
            val (headerRef, bodyRef, footerRef) = createRefs()

            val keyboardController = LocalSoftwareKeyboardController.current
            // Each input starts empty with the caret at position 0. remember keeps them across
            // recompositions but not when the composition is recreated.
            val firstInput = remember { mutableStateOf(TextFieldValue("", TextRange(0, 0))) }
            val secondInput = remember { mutableStateOf(TextFieldValue("", TextRange(0, 0))) }

            BottomSheetHeader(
                modifier = Modifier
                    .padding(horizontal = spacing.defaultSpacing)
                    .fillMaxWidth()
                    .constrainAs(headerRef) {
                        top.linkTo(parent.top)
                    },
                title = localizedStrings.activateCardScreenTitle,
                onClose = {
                    dismissAllowingStateLoss()
                }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(bodyRef) {
                        // Linking to both the header's bottom and the footer's top keeps the list
                        // from sliding under either one.
                        top.linkTo(headerRef.bottom)
                        bottom.linkTo(footerRef.top)
                    },
                contentPadding = PaddingValues(horizontal = spacing.defaultSpacing),
                content = {
                    cardScreen(localizedStrings, spacing, firstInput, keyboardController, secondInput)
                }
            )

            // Whether the primary button is enabled is read from the view model's submitEnabled on
            // each composition. The loading indicator follows the screen loader in the base state,
            // and the secondary button just closes the sheet.
            ButtonView(
                modifier = Modifier
                    .padding(ButtonSpacing.padding)
                    .constrainAs(footerRef) {
                        bottom.linkTo(parent.bottom)
                    },
                primary = localizedStrings.activateCardPriCTA,
                secondary = localizedStrings.activateCardSecCTA,
                isBtnEnable = viewModel.submitEnabled.value,
                isLoading = state.baseState.mainScreenLoader,
                isPrimaryCTAAtEnd = true,
                onPrimaryBtnClick = {
                    viewModel.handleEvent(SubmitClicked)
                },
                onSecondaryBtnClick = {
                    dismissAllowingStateLoss()
                },
            )
        }
    }

    /**
     * Analytics events from this sheet are reported under the activate-card screen event.
     */
    override val analyticsScreen: EventType get() = ActivateCardScreenEvent

    override fun onBeforeStateChange(state: ActivateCardState) {
        // Only the Navigation case is handled, and it has no effect.
        when (state.navigation) {
            Navigation -> {}
        }
    }

    override fun onAfterStateChange(state: ActivateCardState) {
        // Reacts to the action in the state after it has been applied. CardState needs nothing
        // here.
        when (state.action) {
            CardState -> Unit

            // The view model asks for the sheet to close without any activation result.
            ActivateCardNavigation -> dismissAllowingStateLoss()

            is ActivateCardEvent -> {
                // AlarmManager.cancel only removes an alarm whose PendingIntent matches the one
                // used to schedule it. The request code 120 and the intent built by the helper
                // must therefore match the ones used when the reminder was set.
                val alarmManager =
                    requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // The card is active now, so the scheduled card-arrived reminder is no longer needed
                alarmManager.cancel(
                    CardUiHelpers.createNotificationPendingIntent(
                        requireActivity() as BaseActivity<*>,
                        120,
                        localizedStrings.cardArrivedNotificationTitle,
                        localizedStrings.cardArrivedNotificationMessage
                    )
                )
                // Listeners receive this empty result only if they are registered under the same
                // key. It is sent before the sheet closes.
                FragmentResultBus.sendResult(
                    this@ActivateCardBottomSheet,
                    "CARD_ACTIVATED_LISTENER",
                    Bundle.EMPTY
                )
                // Allowing state loss avoids an exception when the host's state has already been
                // saved by the time the result arrives.
                dismissAllowingStateLoss()
            }
        }
    }
}

/*
 * Displays a card PIN reminder as a bottom sheet whose content is driven by CardPinState from
 * CardPinViewModel. On the first composition, the fragment's arguments go to the view model as a
 * SetData event. The layout uses ConstraintLayout to stack a header, a scrolling list and a done
 * button. Each state's action can close the sheet or hand off to ChangePinBottomSheet. Its
 * navigation value is checked in onBeforeStateChange and can leave the hosting activity.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.pin.ui

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.ScreenCallbackDispatcher
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.OptionSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.changePin.ui.ChangePinBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.pin.viewModel.CardPinViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import analytics.CardPinAnalyticsEvent
import app.event.Action
import app.pin.PinRequest as CardPinEvent
import app.pin.CardPinState
import pin.PinAction
import pin.PinNavigation
import theme.LocalColorScheme
import theme.LocalShapes
import theme.LocalSpacing
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardPinBottomSheet : Hilt_CardPinBottomSheet<CardPinState, CardPinEvent, CardPinViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so the instance survives recomposition and
     * configuration changes but not the sheet itself.
     */
    override val viewModel: CardPinViewModel by viewModels()

    @Composable
    override fun MainContent(state: CardPinState) {
        configureBottomSheet()
        // MainContent reruns on every recomposition, so the arguments are cleared after sending
        // them; this makes SetData fire only once per fragment instance.
        arguments?.let {
            viewModel.handleEvent(CardPinEvent.SetData(it))
            arguments = null
        }

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalShapes.current.bottomSheet)
                .background(LocalColorScheme.current.surface)
                .fillMaxSize()
        ) {
            // There are three references, one each for the header, the list and the button, and
            // the list is constrained against the other two.
            val (header, list,cta) = createRefs()
            val spacing = LocalSpacing.current
            BottomSheetHeader(
                modifier = Modifier
                    .padding(horizontal = spacing.medium)
                    .fillMaxWidth()
                    .constrainAs(header) { top.linkTo(parent.top, margin = spacing.medium) },
                title = strings.cardPinReminderTitle,
                onClose = { dismiss() }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        // Linking to both the header's bottom and the button's top keeps the list
                        // between them, so rows are not drawn under the done button.
                        top.linkTo(header.bottom)
                        bottom.linkTo(cta.top)
                    },
                contentPadding = PaddingValues(spacing.medium)
            ) {
                item { Text(text = strings.cardPinReminderDescription) }
                // The view model's rows: the PIN, then what it is shown for (the compiled list content, kind 10).
                ScreenCallbackDispatcher(this@CardPinBottomSheet, 10)(this)
            }

            // The done button is pinned to the bottom by CardPinConstraints and closes the sheet
            // without waiting for saved state.
            OptionSheet(
                modifier = Modifier
                    .padding(spacing.medium)
                    .constrainAs(cta, CardPinConstraints),
                text = strings.ctaDone,
                onClick = { dismissAllowingStateLoss() }
            )
        }



        // Handle action
        when (state.action) {
            // This check sits in the composable body, so it runs again on each recomposition for
            // whatever action the current state holds.
            PinAction.None -> {}

            PinAction.DismissBottomSheet -> dismissAllowingStateLoss()

            is PinAction.ShowChangePin -> {
                // The card id travels under the "bundle_id" key. The new sheet is shown on the
                // parent's fragment manager because this sheet dismisses itself right after.
                val modal = ChangePinBottomSheet()
                modal.arguments = bundleOf("bundle_id" to state.action.cardId)
                modal.show(
                    parentFragmentManager,
                    modal.tag,
                )
                dismissAllowingStateLoss()
            }
        }
    }


    /**
     * This runs before a new state reaches the UI, so GoBack leaves the hosting activity through
     * exitFragmentActivity instead of recomposing.
     */
    override fun onBeforeStateChange(viewModelState: CardPinState) {
        val state = viewModelState
        when (state.navigation) {
            PinNavigation.GoBack -> exitFragmentActivity(this)
            PinNavigation.None -> {}
        }
    }

    /**
     * Supplies the analytics event that the base sheet reports for this screen.
     */
    override val analyticsScreen: EventType get() = CardPinAnalyticsEvent.event

}

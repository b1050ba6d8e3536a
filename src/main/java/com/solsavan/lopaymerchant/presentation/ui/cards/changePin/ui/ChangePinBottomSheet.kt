/*
 * Shows a bottom sheet for changing a card's PIN, with a header, a list of rows from the view
 * model and a save/cancel button pair. The card id comes in from fragment arguments under
 * "bundle_id" and is passed to the view model as SetCardId. Save sends SavePin, while the view
 * model's canSubmit and baseState.isLoading set whether the button is enabled and whether it shows
 * loading. The outcome comes back through state.action: PIN_CHANGED shows an alert and closes the
 * sheet, and DISMISS just closes it.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.changePin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import app.analytics.events.ChangePin
import changepin.ChangePinAction
import app.card.ChangePinNavigation
import changepin.SavePin
import app.card.SetCardId
import app.card.ChangePinState
import events.UiEvent as ChangePinEvent
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.changePin.viewModel.ChangePinViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePinBottomSheet : Hilt_ChangePinBottomSheet<ChangePinState, ChangePinEvent, ChangePinViewModel>() {

    override val analyticsScreen: EventType get() = ChangePin
    override val viewModel: ChangePinViewModel by viewModels()

    @Composable
    override fun MainContent(state: ChangePinState) {
        configureBottomSheet()

        // The card id is consumed once so it is not sent again on recomposition
        arguments?.getString("bundle_id")?.let { cardId ->
            viewModel.onEvent(SetCardId(cardId))

            // viewModels() keeps the same view model across configuration changes, so the id
            // already sent stays with it even after the arguments are cleared here.
            arguments = null
        }

        val shape = LocalAppShapes.current.bottomSheetShape
        val backgroundColor = LocalAppColors.current.surface

        ConstraintLayout(Modifier
            .clip(shape)
            .background(backgroundColor)
            .fillMaxSize()) {
            // The three references tie the header to the top, the buttons to the bottom and the
            // list to the space between them.
            val (headerRef, contentRef, buttonsRef) = createRefs()
            val spacing = LocalAppDimens.current

            BottomSheetHeader(
                Modifier.padding(
                    horizontal = spacing.defaultSpacing
                ).fillMaxWidth().constrainAs(headerRef) {
                    top.linkTo(parent.top, margin = spacing.defaultSpacing)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                localisationService.changePinTitle,
                onClose = { dismiss() }
            )

            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .constrainAs(contentRef) {
                        // The list's top and bottom are tied to the header and the buttons, so it
                        // sits between the two instead of overlapping either.
                        top.linkTo(headerRef.bottom)
                        bottom.linkTo(buttonsRef.top)
                    },
                contentPadding = PaddingValues(
                    horizontal = spacing.defaultSpacing,
                    vertical = spacing.defaultSpacing
                )
            ) {
                // The view model's rows are added to this LazyColumn's list scope by the shared
                // helper from the ordering package.
                com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems(this, viewModel.rows)
            }

            // The left button saves and is drawn filled, and the right one cancels by closing the
            // sheet without sending anything.
            ButtonView(
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .constrainAs(buttonsRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                leftText = localisationService.ctaSave,
                rightText = localisationService.ctaCancel,
                enabled = viewModel.canSubmit.value,
                isLoading = state.baseState.isLoading,
                fillLeftSide = true,
                onClickLeft = { viewModel.onEvent(SavePin) },
                onClickRight = { dismiss() }
            )
        }

        // The action is handled in an effect keyed on it, so it runs once per change rather than
        // on every recomposition while the state still holds it.
        LaunchedEffect(state.action) { when (state.action) {
            ChangePinAction.NONE -> {
                /* No action needed */
            }
            ChangePinAction.PIN_CHANGED -> {
                // requireContext() is read here, before the dismissal below, while the fragment is
                // still attached.
                dialogUtils.showAlertDialog(
                    title = localisationService.pinChangedAlertTitle,
                    subTitle = localisationService.pinChangedAlertBody,
                    context = requireContext(),
                    cancelable = true
                )

                // dismissAllowingStateLoss is used so the sheet can close without throwing even if
                // the fragment's state has already been saved.
                dismissAllowingStateLoss()
            }

            ChangePinAction.DISMISS -> {
                dismissAllowingStateLoss()
            }
        } }
    }

    override fun onBeforeStateChange(state: ChangePinState) {
        // The only navigation value handled is NONE, and it does nothing, so state changes cause
        // no navigation from this sheet.
        when (state.navigation) {
            ChangePinNavigation.NONE -> {
                /* No navigation needed */
            }
        }
    }
}

/*
 * Shows the card replacement screen: a list of rows from ReplaceCardViewModel above a confirm and
 * cancel button pair. Button taps and address changes go to the view model as events, and it
 * answers with a ReplaceCardState. Each state passes through onBeforeStateChange for navigation
 * and onAfterStateChange for one-off actions. A finished order returns a RESULT_OK intent to the
 * activity before exiting, while an address edit opens a bottom sheet whose result goes back to
 * the view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.replace.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import com.solsavan.core.base.ScreenBase
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui.AddressScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.info.state.CardInfoType
import com.solsavan.lopaymerchant.presentation.ui.cards.replace.viewModel.ReplaceCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.cards.CardType
import com.domain.domain.model.common.AddressPurpose
import androidx.core.os.bundleOf
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import fragmentresult.setResultListener
import replaceactions.ReplaceCardActions
import replacecard.AddressUpdated
import replacecard.ButtonNegativePressed
import replacecard.ButtonPressed
import action.HandleCardOrdered
import action.NavigateBack.INSTANCE as NavigateBack
import action.NoAction.INSTANCE as NoAction
import action.NoNavigation.INSTANCE as NoNavigation
import action.ReplaceCardState
import action.SetCardId
import action.ShowEditAddress
import app.analytics.events.ReplaceCardEvent
import theme.LocalColorScheme
import theme.LocalDimens
import dagger.hilt.android.AndroidEntryPoint
import kotlin.NoWhenBranchMatchedException

/**
 * The generated superclass is typed by this screen's state, action and view model classes, which
 * the MainContent and state-change overrides below work with.
 */
@AndroidEntryPoint
class ReplaceCardFragment :
    Hilt_ReplaceCardFragment<ReplaceCardState, ReplaceCardActions, ReplaceCardViewModel>() {
    /**
     * Scoped to this fragment, so SetCardId and later events all reach the same instance.
     */
    override val viewModel by viewModels<ReplaceCardViewModel>()

    override val analyticsScreen: EventType
        get() = ReplaceCardEvent

    @Composable
    override fun MainContent(state: ReplaceCardState) {
        (requireActivity() as CardsActivity).showTitle(localisationService.replaceCardScreenTitle)

        // The selected card id is passed once through the arguments and consumed here
        arguments?.run {
            getString("SELECTED_ITEM")?.let {
                viewModel.onEvent(SetCardId(it))
                // Clearing the arguments stops later recompositions from sending SetCardId again;
                // if the key is absent the arguments stay untouched.
                arguments = null
            }
        }

        ConstraintLayout(
            modifier = Modifier
                .background(LocalColorScheme.current.surface)
                .fillMaxSize(),
        ) {
            val (cardsList, actionButton) = createRefs()

            // Rows come from viewModel.uiRows rather than the state parameter and are emitted by
            // addUIListItems.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = LocalDimens.current.defaultSpacing)
                    .constrainAs(cardsList) {
                        // Linking the list between the parent top and the button top keeps the
                        // rows above the button instead of under it.
                        linkTo(
                            top = parent.top,
                            bottom = actionButton.top,
                            topMargin = 0.dp,
                        )
                    },
                contentPadding = PaddingValues(
                    horizontal = LocalDimens.current.defaultSpacing,
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) { addUIListItems(viewModel.uiRows) }

            // The primary tap sends ButtonPressed and the negative tap sends
            // ButtonNegativePressed; the loading flag comes from the base state.
            ButtonView(
                modifier = Modifier
                    .padding(LocalDimens.current.defaultSpacing)
                    .constrainAs(actionButton) {
                        // Start, bottom and end links pin the button to the bottom, centred
                        // horizontally.
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
                text = localisationService.replaceCardPrimaryCTA,
                negativeText = localisationService.ctaCancel,
                isLoading = state.baseState.isLoading,
                isEnabled = viewModel.isLoading,
                showProgressIndicator = true,
                onClickAction = {
                    viewModel.onEvent(ButtonPressed)
                },
                onNegativeClickAction = {
                    viewModel.onEvent(ButtonNegativePressed)
                },
            )
        }
    }

    override fun onBeforeStateChange(state: ReplaceCardState) {
        // NoNavigation means nothing to do, NavigateBack leaves the activity, and any other value
        // throws NoWhenBranchMatchedException.
        if (state.navigation != NoNavigation) {
            when (state.navigation) {
                NavigateBack -> exitFragmentActivity()
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun onAfterStateChange(state: ReplaceCardState) {
        // NoAction is skipped, and any action other than the two handled types throws.
        if (state.action != NoAction) {
            when (state.action) {
                is HandleCardOrdered -> {
                    // The card type and info type are fixed as physical and PhysicalCardOrdered;
                    // only the last four digits, card id and lost-or-stolen flag come from the
                    // action.
                    val bundle = bundleOf(
                        "CARD_TYPE" to CardType.Physical,
                        "LAST_FOUR" to state.action.lastFour,
                        "SELECTED_ITEM" to state.action.cardId,
                        "CARD_STOLEN" to state.action.isLostOrStolen,
                        "SELECTED_TYPE" to CardInfoType.PhysicalCardOrdered,
                    )
                    // Setting the result before exiting lets the caller read the bundle under
                    // "result_bundle_extra".
                    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("result_bundle_extra", bundle))
                    exitFragmentActivity()
                }

                is ShowEditAddress -> {
                    // The sheet gets the action's current address and the VirtualCard purpose as
                    // arguments.
                    val addressScreen = AddressScreenBottomSheet().apply {
                        arguments =
                            bundleOf(
                                "updated_delivery_address" to state.action.currentAddress,
                                "SELECTED_TYPE" to AddressPurpose.VirtualCard,
                            )
                    }

                    addressScreen.show(parentFragmentManager, addressScreen.tag)

                    // Registered again each time ShowEditAddress is handled; returned data reaches
                    // the view model wrapped in AddressUpdated.
                    setResultListener(
                        this@ReplaceCardFragment,
                        "address_updated_listener",
                    ) { data ->
                        viewModel.onEvent(AddressUpdated(data))
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

/*
 * Hosts the card-ordering screen inside onboarding and turns each action the view model sets on
 * the state into navigation or a bottom sheet. MainContent sets the activity's header title and
 * renders OrderCardComposable with isOnboarding fixed to true, and onAfterStateChange then reacts
 * to state.action. The address and country sheets report back through FragmentResultBus listeners
 * registered right after each sheet is shown, each under its own key and OrderCardResultLambda
 * index, while the terms sheet registers none.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import com.solsavan.core.base.UiEvent as Action
import app.analytics.events.OrderCardEvent
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui.AddressScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.info.state.CardInfoType
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountryCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.presentation.ui.terms.state.TermsType
import com.solsavan.lopaymerchant.presentation.ui.terms.ui.TermsBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.common.AddressPurpose
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.ml.FragmentResultBus
import app.actions5.Dismiss.INSTANCE as Dismiss
import app.actions5.HandleCardOrdered
import app.actions5.NoAction.INSTANCE as NoAction
import app.actions5.OrderCardState
import app.actions5.ShowCountrySelector.INSTANCE as ShowCountrySelector
import app.actions5.ShowEditAddress
import app.actions5.ShowTerms.INSTANCE as ShowTerms
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

/**
 * The type arguments bind the state, the UI event type and the view model that MainContent and
 * onAfterStateChange work with.
 */
@AndroidEntryPoint
class OrderCardFragment : Hilt_OrderCardFragment<OrderCardState, Action, OrderCardViewModel>() {

    /**
     * Requires an OnboardingActivity host, since any other activity makes the cast throw
     * ClassCastException; the title is set again on each run of this content.
     */
    @Composable
    override fun MainContent(
        state: OrderCardState,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        (requireActivity() as OnboardingActivity).setHeaderTitle(localisationService.setupYourCardTitle)
        OrderCardComposable(
            state = state,
            spacing = spacing,
            colorScheme = colorScheme,
            viewModel = viewModel,
            isOnboarding = true,
            localisationService = localisationService
        )
    }

    /**
     * viewModels() scopes the instance to this fragment and creates it on first access, and both
     * MainContent and viewModelDelegate reach this same instance.
     */
    override val viewModel: OrderCardViewModel by viewModels()

    /** The view model as the result listeners read it, through its lazy. */
    @JvmField val viewModelDelegate: Lazy<OrderCardViewModel> = lazy { viewModel }

    /**
     * Only state.action is read; NoAction leaves the screen as it is.
     */
    override fun onAfterStateChange(state: OrderCardState) {
        val action = state.action

        when (action) {
            NoAction -> {}
            // Dismiss and an order without an active wallet both leave through the same action id,
            // action_orderCardFragment_to_addressScreenFragment.
            Dismiss -> {
                CardUiHelpers.navigateTo(this, R.id.action_orderCardFragment_to_addressScreenFragment)
            }

            is ShowEditAddress -> {
                // The sheet gets the current address under updated_delivery_address and
                // VirtualCard under SELECTED_TYPE.
                val sheet = AddressScreenBottomSheet().apply {
                    arguments = bundleOf(
                        "updated_delivery_address" to action.currentAddress,
                        "SELECTED_TYPE" to AddressPurpose.VirtualCard
                    )
                }
                sheet.show(parentFragmentManager, sheet.tag)

                // Registered after show(); index 0 of OrderCardResultLambda goes with this key,
                // and index 1 with the country selector's key below.
                FragmentResultBus.setResultListener(
                    this, "address_updated_listener", OrderCardResultLambda(this, 0)
                )
            }

            ShowCountrySelector -> {
                val sheet = CountryCodeBottomSheet()
                sheet.show(parentFragmentManager, sheet.tag)

                FragmentResultBus.setResultListener(
                    this, "fragment_result_listener", OrderCardResultLambda(this, 1)
                )
            }

            is HandleCardOrdered -> {
                // With an active wallet, navigateIfDestination is used with a different action id
                // and a bundle of the last four digits, the card id and AddToWallet.
                if (action.hasActiveWallet) {
                    CardUiHelpers.navigateIfDestination(
                        this,
                        R.id.action_orderPhysicalCardFragment_to_addressScreenFragment,
                        bundleOf(
                            "LAST_FOUR" to action.lastFour,
                            "SELECTED_ITEM" to action.cardId,
                            "SELECTED_TYPE" to CardInfoType.AddToWallet
                        )
                    )
                } else {
                    CardUiHelpers.navigateTo(this, R.id.action_orderCardFragment_to_addressScreenFragment)
                }
            }

            // Shown with the TermsOfService type and the cards terms URL taken from
            // localisationService, and with no result listener.
            ShowTerms -> {
                val sheet = TermsBottomSheet().apply {
                    arguments = bundleOf(
                        "SELECTED_TYPE" to TermsType.TermsOfService,
                        "SELECTED_ITEM" to localisationService.urlMdSybevexCardsTerms
                    )
                }
                sheet.show(parentFragmentManager, sheet.tag)
            }
        }
    }

    /**
     * A getter, so OrderCardEvent is returned on every read.
     */
    override val analyticsScreen: EventType
        get() = OrderCardEvent
}

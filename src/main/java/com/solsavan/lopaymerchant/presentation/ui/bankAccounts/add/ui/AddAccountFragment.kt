/*
 * Renders the add-bank-account screen and turns the view model's state into one-off actions and
 * navigation. The base class passes each new AddAccountState to onBeforeStateChange for navigation
 * and to onAfterStateChange for actions, while MainContent draws the form and its buttons. Bottom
 * sheets opened here report back through FragmentResultBus to listeners registered under fixed
 * keys. On first composition a Stripe client is built and handed to the view model, so Stripe work
 * in the view model depends on this screen having been composed.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.ui

import actions.ActionBase
import app.actions.AddAccountState
import addaccount.ExitNavigation
import addaccount.NoAction
import addaccount.NoNavigation
import app.actions.OpenUrl
import addaccount.RefreshNavigation
import addaccount.ReloadNavigation
import app.actions.SetStripeInstance
import addaccount.ShowCountrySelector
import app.actions.ShowVerification
import app.analytics.events.BankAccountAdd
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.base.BaseFragment
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel.AddAccountViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.ui.BankVerificationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountrySelectorBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.ml.FragmentResultBus
import theme.LocalSpacing

/**
 * Hilt injects this fragment's dependencies, including the view model the viewModels delegate
 * below obtains.
 */
@AndroidEntryPoint
class AddAccountFragment : Hilt_AddAccountFragment<AddAccountState, ActionBase, AddAccountViewModel>() {

    /**
     * Lazily created and scoped to this fragment, so the same instance survives configuration
     * changes.
     */
    private val viewModelDelegate by viewModels<AddAccountViewModel>()

    /**
     * Exposes the delegate through the property the base class reads.
     */
    override val viewModel: AddAccountViewModel get() = viewModelDelegate

    override fun onAfterStateChange(state: AddAccountState) {
        // NoAction is a no-op, so a state that carries no pending action changes nothing on
        // screen.
        when (val action = state.action) {
            NoAction -> {}
            is OpenUrl -> {
                AppHelpers.openUrlInBrowser(requireContext(), action.url, false)
            }

            ShowCountrySelector -> {
                // Empty arguments: the selector needs no preselected value.
                val bottomSheet = CountrySelectorBottomSheet().apply {
                    arguments = Bundle.EMPTY
                }
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
                // The listener is registered right after the sheet is shown, under key
                // "fragment_result_listener" with code 0; the verification branch uses a different
                // key and code 1.
                FragmentResultBus.setResultListener(
                    this, "fragment_result_listener", AddAccountResultListener(
                        this, 0
                    )
                )
            }

            is ShowVerification -> {
                val bottomSheet = BankVerificationBottomSheet().apply {
                    // The account id travels under "SELECTED_ITEM", the key the verification sheet
                    // receives it by.
                    arguments = bundleOf("SELECTED_ITEM" to action.accountId)
                }

                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
                FragmentResultBus.setResultListener(
                    this, "request_created_listener", AddAccountResultListener(
                        this, 1
                    )
                )
            }
        }
    }

    override fun onBeforeStateChange(viewModelState: AddAccountState) {
        // Any navigation value not listed here is ignored.
        when (viewModelState.navigation) {
            NoNavigation -> {}
            ExitNavigation -> {
                // ExitNavigation ends the hosting activity via CardUiHelpers rather than popping
                // just this fragment.
                CardUiHelpers.exitFragmentActivity(this)
            }

            RefreshNavigation -> {
                // Refresh and Reload behave the same in BankActivity and differ only in the
                // onboarding destination; a host that is neither activity gets no navigation.
                when (requireActivity()) {
                    is BankActivity -> {
                        // The refresh result is sent before finishing, so the account list's
                        // listener is notified while this fragment is still attached.
                        FragmentResultBus.sendResult(this, "REFRESH_LIST_LISTENER", Bundle.EMPTY)
                        (requireActivity() as BankActivity).finishWithRefresh()
                    }
                    is OnboardingActivity -> {
                        CardUiHelpers.navigateTo(this, R.id.action_bankAccountOnboardingFragment_to_addBankFragment)
                    }
                }
            }

            ReloadNavigation -> {
                when (requireActivity()) {
                    is BankActivity -> {
                        FragmentResultBus.sendResult(this, "REFRESH_LIST_LISTENER", Bundle.EMPTY)
                        (requireActivity() as BankActivity).finishWithRefresh()
                    }
                    is OnboardingActivity -> {
                        // Reload continues onboarding to bank verification, while Refresh goes to
                        // the add-bank screen.
                        CardUiHelpers.navigateTo(this, R.id.action_bankAccountOnboardingFragment_to_bankVerificationFragment)
                    }
                }
            }
        }
    }

    /**
     * Screen name reported to analytics for this fragment.
     */
    override val analyticsScreen: EventType get() = BankAccountAdd

    /** The continue button submits the form. */
    private fun onBackPressedAction() = AddAccountFragmentAction(this, 2).invoke()

    /** Cancel leaves the screen as back does. */
    private fun onCancelAction() = requireActivity().onBackPressedDispatcher.onBackPressed()

    @Composable
    override fun MainContent(state: AddAccountState) {
        // The title is set on every recomposition; each host exposes a different title API.
        when (requireActivity()) {
            is BankActivity -> (requireActivity() as BankActivity).binding.layoutToolbar.setTitle(localisationService.addAccountUSTitle)
            is OnboardingActivity -> (requireActivity() as OnboardingActivity).dispatchTitle(localisationService.addAccountUSTitle)
        }
        // Keyed on Unit, the effect runs once when MainContent enters composition, not on each
        // state change.
        LaunchedEffect(Unit) {
            // PaymentConfiguration must already be initialised, otherwise getInstance throws
            // before the view model receives a client.
            val stripeInstance = Stripe(
                requireActivity().application,
                PaymentConfiguration.getInstance(requireContext()).publishableKey,
                null,
                true,
                emptySet()
            )
            viewModel.onEvent(SetStripeInstance(stripeInstance))
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Two references: the scrolling form and the button bar it must end above.
            val (list, buttons) = createRefs()
            val spacing = LocalSpacing.current

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(parent.top)
                        bottom.linkTo(buttons.top)
                        // fillToConstraints sizes the list to the space between the top and the
                        // buttons, so long forms scroll instead of being covered.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = spacing.contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The form rows come from addAccountForm, given this fragment and the shared
                // spacing.
                addAccountForm(this@AddAccountFragment, spacing)
            }

            // Continue is blocked while submitEnabled is false, and its click runs
            // onBackPressedAction while Cancel runs onCancelAction.
            ComposeWidgets.ButtonView(
                modifier = Modifier
                    .padding(spacing.medium)
                    .constrainAs(buttons) {
                        bottom.linkTo(parent.bottom)
                    },
                actionTitle = localisationService.ctaContinue,
                actionCancel = localisationService.ctaCancel,
                analyticsEvent = "AddAccount",
                analyticsCancel = "AddAccountCancelled",
                actionBlocked = !viewModel.submitEnabled.value,
                showAction = state.isLoading(),
                showCancel = true,
                onActionClicked = {
                    onBackPressedAction()
                },
                onCancel = {
                    onCancelAction()
                }
            )
        }
    }

}

/*
 * Shows a screen where the user picks a country, a bank and an open banking provider, driven by
 * the view model's OpenBankingUiState. Each state change passes through two hooks:
 * onBeforeStateChange carries out navigation actions, and onAfterStateChange carries out one-shot
 * screen actions such as toasts and bottom sheets, whose results return through FragmentResultBus
 * as events to the view model. MainContent tells the view model its arguments and host activity
 * once, collects effects that open a provider's URL, and lays out the lists above optional bottom
 * buttons. The linking flag joins the browser launch to the next onResume, which then navigates
 * back with a result, and what that does depends on the host activity.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.ui

import app.analytics.events.NoScreen
import app.analytics.ml.FragmentResultBus
import com.solsavan.lopaymerchant.R
import theme.LocalDimens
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
import androidx.fragment.app.viewModels
import androidx.work.z_2
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.core.utils.extensions.showToast
import com.domain.domain.model.bankAccounts.OpenBankingProviderModel
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.state.AddAccountType
import app.actions2.NavigateBack
import app.actions2.NavigateBackWithResult
import app.actions2.NoAction
import app.actions2.NoNavigation
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.state.OpenBankingEvent
import app.actions2.OpenBankingShowMessage
import app.actions2.OpenBankingShowVerification
import app.actions2.OpenBankingUiState
import app.actions2.ShowCountrySelector
import app.actions2.ToAddManually
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel.OpenBankingViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.ui.BankVerificationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountrySelectorBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import keyevent.BundleBuilder
import android.os.Bundle

@AndroidEntryPoint
class OpenBankingFragment : Hilt_OpenBankingFragment<
        OpenBankingUiState,
        OpenBankingEvent,
        OpenBankingViewModel>() {

    /**
     * Created lazily through the viewModels delegate and scoped to this fragment, so it outlives
     * recompositions of MainContent.
     */
    override val viewModel: OpenBankingViewModel by viewModels()

    override val analyticsScreen: EventType get() = NoScreen

    /**
     * Supplies the button labels read in MainContent (ctaContinue, ctaSave, ctaCancel).
     */
    private fun getScreenTexts() = localisationService

    /** Set while a provider's page is open in the browser. */
    private var linking = false

    override fun onResume() {
        super.onResume()
        // onResume also runs on the first show, when linking is still false, so nothing happens
        // then. The flag is cleared before navigating so that a later resume does not send a
        // second result.
        if (linking) {
            linking = false
            // Routed back through the view model state, so onBeforeStateChange decides per host
            // what going back with a result means.
            viewModel.navigate(NavigateBackWithResult.instance)
        }
    }

    /**
     * Acts on state.screenAction after the state is applied; NoAction does nothing.
     */
    override fun onAfterStateChange(state: OpenBankingUiState) {
        when (val action = state.screenAction) {
            NoAction.instance -> Unit

            is OpenBankingShowMessage -> {
                // The second argument to showToast is passed as false.
                requireContext().showToast(action.message, false)
            }

            ShowCountrySelector.instance -> {
                val btmSheet = CountrySelectorBottomSheet()
                // The country sheet gets an empty arguments bundle.
                btmSheet.arguments = Bundle.EMPTY
                btmSheet.show(parentFragmentManager, btmSheet.tag)

                // The listener is registered on this fragment under this key, and each result is
                // handed to the view model wrapped in CountrySelected.
                FragmentResultBus.setResultListener(
                    this,
                    "fragment_result_listener"
                ) { result ->
                    viewModel.handleEvent(
                        OpenBankingEvent.CountrySelected(result)
                    )
                }
            }

            is OpenBankingShowVerification -> {
                val btmSht = BankVerificationBottomSheet()
                // The item chosen in the state is passed to the sheet under the key SELECTED_ITEM.
                val args = BundleBuilder.bundleOf("SELECTED_ITEM" to action.selectedItem)
                btmSht.arguments = args

                btmSht.show(
                    parentFragmentManager,
                    btmSht.tag
                )

                // The sheet's result comes back under this key and reaches the view model as
                // VerificationResult.
                FragmentResultBus.setResultListener(
                    this,
                    "request_created_listener"
                ) { result ->
                    viewModel.handleEvent(
                        OpenBankingEvent.VerificationResult(result)
                    )
                }
            }
        }
    }


    /**
     * Acts on state.navigationAction before the state is applied; NoNavigation does nothing.
     */
    override fun onBeforeStateChange(viewModelState: OpenBankingUiState) {
        when (val nav = viewModelState.navigationAction) {
            NoNavigation.instance -> Unit

            NavigateBack.instance -> {
                CardUiHelpers.navigateBack(this)
            }

            NavigateBackWithResult.instance -> {
                // In BankActivity, the fragment first sends an empty result under
                // REFRESH_LIST_LISTENER and then asks the activity to finish with a refresh. In
                // OnboardingActivity, it navigates to the next onboarding step. Any other host
                // gets no navigation here.
                if (requireActivity() is BankActivity) {
                    FragmentResultBus.sendResult(
                        this,
                        "REFRESH_LIST_LISTENER",
                        Bundle.EMPTY
                    )
                    (requireActivity() as BankActivity).finishWithRefresh()
                } else if (requireActivity() is OnboardingActivity) {
                    z_2.d(this).u(R.id.openBankingFragment, true)
                    CardUiHelpers.navigateTo(this, R.id.action_openBankingFragment_to_onboardingNext)
                }
            }

            is ToAddManually -> {
                // The add-account screen is opened with the type fixed to Manual, and the flag
                // says whether the request came from a blocked screen.
                val manualAccount = BundleBuilder.bundleOf(
                    "FROM_BLOCKED_SCREEN" to nav.fromBlockedScreen,
                    "SELECTED_TYPE" to AddAccountType.Manual
                )

                CardUiHelpers.navigateWithArgs(
                    this,
                    R.id.action_openBankingFragment_to_addAccountFragment,
                    manualAccount
                )
            }
        }
    }

    @Composable
    override fun MainContent(state: OpenBankingUiState) {

        // Worked out on every recomposition. As a side effect it pushes state.titleText into the
        // host's toolbar, so the title follows the state.
        val hostType = when (requireActivity()) {
            is BankActivity -> {
                val bankActivity = requireActivity() as BankActivity
                bankActivity.binding.layoutToolbar.setTitleText(state.titleText)
                OpenBankingEvent.ParseArgs.HostActivityType.BankActivity
            }

            is OnboardingActivity -> {
                (requireActivity() as OnboardingActivity).setToolbarTitle(state.titleText)
                OpenBankingEvent.ParseArgs.HostActivityType.OnboardingActivity
            }

            // Any other host is treated like the bank accounts screen
            else -> {
                OpenBankingEvent.ParseArgs.HostActivityType.BankActivity
            }
        }

        // Keyed on Unit, so it runs once while this composition stays, with the hostType from the
        // first composition.
        LaunchedEffect(Unit) {
            viewModel.handleEvent(
                OpenBankingEvent.ParseArgs(
                    arguments = arguments,
                    hostType = hostType
                )
            )
        }

        // A picked provider links on its own page: it opens in the browser, and back from it (onResume) the screen
        // goes back as after an added account (the list is reloaded, or onboarding moves on).
        LaunchedEffect(Unit) {
            // Runs until the composition leaves. Effects of any type other than
            // OpenBankingProviderModel are ignored.
            viewModel.effectFlow.collect { effect ->
                if (effect is OpenBankingProviderModel) {
                    requireContext().openUrlInBrowser(effect.url, false)
                    // Set only after the browser is launched, so the resume that follows the
                    // return from the provider's page sees it and navigates back.
                    linking = true
                }
            }
        }

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            val (listRef, buttonsRef) = createRefs()
            val dimens = LocalDimens.current

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef) {
                        top.linkTo(parent.top)
                        // With fillToConstraints, the list fills from the top down to the buttons
                        // when they are shown, or down to the parent's bottom when they are not.
                        // For example, on a 800-unit-high screen with 120-unit buttons, the list
                        // gets about 680 units.
                        bottom.linkTo(
                            if (viewModel.showActionButtons.value) buttonsRef.top else parent.bottom
                        )
                        height = Dimension.fillToConstraints
                    },
                contentPadding = dimens.contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Clicks in each list are forwarded unchanged to the view model as events.
                fullCountryDisplayList(
                    countrySelectionDetail = state.favoriteCountry,
                    onClick = { action -> viewModel.handleEvent(action) }
                )

                fullBankDisplayList(
                    bankSelectionDetail = state.bankDetail,
                    onClick = { action -> viewModel.handleEvent(action) }
                )

                // The provider list gets the fragment itself and the current dimensions.
                providerList(this@OpenBankingFragment, dimens)
            }

            // Reads the same showActionButtons value as the list's bottom constraint, so the list
            // and the buttons agree on the layout.
            if (viewModel.showActionButtons.value) {
                val isFromOnboarding = requireActivity() is OnboardingActivity
                // In onboarding the Cancel button is hidden and the main button reads Continue;
                // elsewhere it reads Save and Cancel is shown.
                val isDisplayCancelBtn = !isFromOnboarding
                val isBtnEnabled = viewModel.isActionEnabled.value
                val ctaText = if (isFromOnboarding) {
                    getScreenTexts().ctaContinue
                } else {
                    getScreenTexts().ctaSave
                }
                val ctaCancelText = getScreenTexts().ctaCancel

                ComposeWidgets.BottomActionButtons(
                    Modifier
                        .padding(dimens.buttonPadding)
                        .constrainAs(buttonsRef) {
                            bottom.linkTo(parent.bottom)
                        },
                    ctaText = ctaText,
                    ctaCancelText = ctaCancelText,
                    actionButtonTestTag = "AddAccount",
                    cancelButtonTestTag = "AddAccountCancelled",
                    isBtnEnabled = isBtnEnabled,
                    isLoadingIndicatorVisible = state.isLoading(),
                    isCancelButtonVisible = isDisplayCancelBtn,
                    onBtnClick = {
                        viewModel.handleEvent(
                            OpenBankingEvent.CreateBankRequest
                        )
                    },
                    onCancelClick = { CardUiHelpers.navigateBack(this@OpenBankingFragment) }
                )
            }
        }
    }

}

/*
 * Shows the account setup steps in a bottom sheet with pull-to-refresh, and turns view-model state
 * into navigation and child sheets. MainContent draws a header and the step list.
 * onBeforeStateChange reads the state's navigation and starts activities, and onAfterStateChange
 * reads its action to open URLs, dismiss, or show other sheets. Most child sheets are paired with
 * a FragmentResultBus listener that sends SetupAction.RefreshMerchantRequest, so the steps reload
 * once that sheet posts a result. A reward claim sheet is kept in pendingClaimSheet and is only
 * shown if the payment methods sheet has not been opened by this instance.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.core.utils.extensions.registerSheetCallback
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel.AccountSetupViewModel
import app.actions6.SetupAction
import com.solsavan.lopaymerchant.presentation.ui.accountType.state.AccountSelectionType
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.BusinessSetupActivity
import com.solsavan.lopaymerchant.presentation.ui.config.statement.ui.StatementDescBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui.TapToPayTermsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.devices.DevicesActivity
import com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.ui.BusinessTerminalBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.home.activity.state.BottomNavTab
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.presentation.ui.savings.claim.ui.ClaimRewardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.extensions.UiExtensions
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.AccountSetup
import app.analytics.ml.FragmentResultBus
import app.ui.action.BaseScreenState
import app.actions6.AccountSetupState
import setupstate.Dismiss
import setupstate.Idle
import setupstate.NoNavigation
import setupstate.OpenSupport
import app.actions6.OpenUrl
import app.actions6.RefreshMerchantRequest
import setupstate.ShowAccountType
import setupstate.ShowBusinessTerminal
import app.actions6.ShowClaimRewards
import setupstate.ShowPaymentMethods
import setupstate.ShowStatementDescriptor
import setupstate.ShowTapToPayTerms
import app.actions6.ToBankAccounts
import setupstate.ToBusinessSetup
import setupstate.ToCharge
import setupstate.ToDevices
import app.actions6.UpsellState
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppSpacing

@AndroidEntryPoint
class AccountSetupBottomSheet : Hilt_AccountSetupBottomSheet<AccountSetupState, BaseScreenState, AccountSetupViewModel>() {

    /**
     * Holds a claim sheet that has been created but not yet shown. showPendingClaimSheet sets it
     * back to null after showing it, so a non-null value here means a claim is still waiting.
     */
    var pendingClaimSheet: ClaimRewardBottomSheet? = null
    /**
     * Set to true when the payment methods sheet opens and never set back to false in this class.
     * From then on, showPendingClaimSheet keeps every later claim sheet queued instead of showing
     * it.
     */
    var paymentMethodsShown = false
    override val viewModel: AccountSetupViewModel by viewModels()

    override val analyticsScreen: EventType get() {
        return AccountSetup.accountSetup
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun MainContent(state: AccountSetupState) {
        configureBottomSheet()
        // Keyed on the fragment so the same callback object lives across recompositions. Any event
        // it receives dismisses the sheet, whatever the argument is.
        val onSheetEvent: (Any?) -> Unit = remember(this) { { _ -> dismissAllowingStateLoss() } }
        registerSheetCallback(onSheetEvent)
        // Local flag for the refresh indicator. It is separate from the view model's loading state
        // so the spinner can appear the moment the user pulls.
        var isRefreshing by remember { mutableStateOf(false) }
        // Runs again each time a new state object arrives. The spinner is cleared on the first
        // state that is not loading, so a refresh that never reports loading still ends on the
        // next emission.
        LaunchedEffect(state) {
            if (!state.isLoading()) isRefreshing = false
        }
        // Sets the flag before asking for a refresh. This makes the indicator show at once, before
        // the view model emits any loading state.
        val onRefresh = remember(this) {
            {
                isRefreshing = true
                viewModel.performCallback(SetupAction.RefreshMerchantRequest)
            }
        }

        val pullRefreshState = rememberPullToRefreshState()
        // The pull-to-refresh modifier sits on the whole layout, so pulling anywhere in the sheet,
        // header included, starts a refresh.
        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.sheet)
                .background(LocalAppColors.current.background, RectangleShape)
                .fillMaxSize()
                .pullToRefresh(
                    isRefreshing = isRefreshing,
                    state = pullRefreshState,
                    onRefresh = onRefresh
                )
        ) {
            // The header is pinned to the parent's top, and the list is linked to the header's
            // bottom so it starts just below it.
            val (header, list) = createRefs()
            val spacing = LocalAppSpacing.current
            SybeVexComposables.BottomSheetHeader(
                Modifier
                    .padding(spacing.medium)
                    .fillMaxWidth()
                    .constrainAs(header) { top.linkTo(parent.top) },
                title = viewModel.getAccountSetupTitle(),
                isLoading = state.isLoading(),
                onClose = { dismissAllowingStateLoss() }
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) { top.linkTo(header.bottom) },
                contentPadding = PaddingValues(spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The step rows are built by accountSetupSteps, which is given this fragment
                // instance.
                accountSetupSteps(this@AccountSetupBottomSheet)
            }
        }
    }

    /**
     * Handles only the state's navigation field. Activities are started here, before the new state
     * is applied.
     */
    override fun onBeforeStateChange(viewModelState: AccountSetupState) {
        when (val navItem = viewModelState.navigation) {
            is ToBankAccounts -> UiExtensions.startActivityNewTask(
                requireActivity(),
                BankActivity::class.java,
                bundle = navItem.bundle
            )
            // Unlike ToBankAccounts, this starts the devices activity with no bundle.
            ToDevices -> UiExtensions.startActivityNewTask(requireActivity(), DevicesActivity::class.java)
            is ToBusinessSetup -> {
                // The purpose bundle is nested inside the intent under "intent_bundle_extra". It
                // is started through businessSetupLauncher, not started directly, so that a
                // RESULT_OK on return triggers a refresh.
                val intent =
                    Intent(requireContext(), BusinessSetupActivity::class.java).putExtra(
                        "intent_bundle_extra",
                        bundleOf("PURPOSE" to BusinessInfoPurpose.AccountSetup)
                    )
                businessSetupLauncher.launch(intent)
                // Applies the slide-forward transition after the launch call, so it affects the
                // activity that was just started.
                UiExtensions.overridePendingSlideForward(requireActivity())
            }
            NoNavigation -> Unit
        }
    }

    /**
     * Handles the state's action field after the state is applied. Each branch shows at most one
     * sheet or performs a single side effect.
     */
    override fun onAfterStateChange(state: AccountSetupState) {
        when (val action = state.action) {
            Idle -> Unit
            is OpenUrl -> {
                requireContext().openUrlInBrowser(action.url, false)
            }
            Dismiss -> dismissAllowingStateLoss()
            ShowStatementDescriptor -> {
                val statementSheet = StatementDescBottomSheet()
                statementSheet.show(
                    parentFragmentManager,
                    statementSheet.tag
                )
                // The statement, terminal and payment methods sheets all listen on the same
                // "fragment_result_listener" key. Any result posted under that key refreshes the
                // merchant.
                FragmentResultBus.setResultListener(
                    this,
                    "fragment_result_listener"
                ) { _, _ ->
                    viewModel.performCallback(SetupAction.RefreshMerchantRequest)
                }
            }
            ShowBusinessTerminal -> {
                val terminalSheet = BusinessTerminalBottomSheet()
                terminalSheet.show(
                    parentFragmentManager,
                    terminalSheet.tag
                )
                FragmentResultBus.setResultListener(
                    this,
                    "fragment_result_listener"
                ) { _, _ ->
                    viewModel.performCallback(SetupAction.RefreshMerchantRequest)
                }
            }
            is ShowPaymentMethods -> {
                // Recorded before the sheet is shown. From here on, showPendingClaimSheet refuses
                // to show a queued claim sheet.
                paymentMethodsShown = true
                val paymentMethodsSheet = PaymentMethodsBottomSheet()
                paymentMethodsSheet.show(
                    parentFragmentManager,
                    paymentMethodsSheet.tag
                )
                FragmentResultBus.setResultListener(
                    this,
                    "fragment_result_listener"
                ) { _, _ ->
                    viewModel.performCallback(SetupAction.RefreshMerchantRequest)
                }
            }
            // Only acts when the host is MainActivity. In any other host, nothing happens and this
            // sheet stays open.
            ToCharge -> {
                val activity = requireActivity()
                if (activity is MainActivity) {
                    activity.navigateToTab(BottomNavTab.Charge)
                    dismissAllowingStateLoss()
                }
            }
            // Opens the Savings upsell and dismisses this sheet right away. Unlike the UpsellState
            // branch, no refresh listener is registered here.
            RefreshMerchantRequest -> {
                val promotionSheet = UpsellBottomSheet()
                promotionSheet.arguments = bundleOf("SELECTED_TYPE" to UpsellType.Savings)
                promotionSheet.show(parentFragmentManager, promotionSheet.tag)
                dismissAllowingStateLoss()
            }
            is UpsellState -> {
                // The upsell type comes from the action. The result on "PROMOTION_SHEET_LISTENER"
                // refreshes the merchant while this sheet stays open.
                val promotionSheet = UpsellBottomSheet()
                promotionSheet.arguments = bundleOf("SELECTED_TYPE" to action.upsellType)
                promotionSheet.show(parentFragmentManager, promotionSheet.tag)
                FragmentResultBus.setResultListener(
                    this,
                    "PROMOTION_SHEET_LISTENER"
                ) { _, _ ->
                    viewModel.performCallback(SetupAction.RefreshMerchantRequest)
                }
            }
            is ShowClaimRewards -> {
                // A new sheet is built when none is queued, or when the queued one is not visible.
                // In the second case, an unshown pending sheet is replaced by one carrying the
                // newest reward.
                if (pendingClaimSheet?.isVisible != true) {
                    pendingClaimSheet = ClaimRewardBottomSheet().apply {
                        arguments = bundleOf("BUNDLE_DATA" to action.reward)
                    }
                    showPendingClaimSheet()
                }
            }
            ShowAccountType -> {
                // Opens the account type picker in onboarding mode. Its result on
                // "ACCOUNT_UPDATE_LISTENER" triggers a refresh.
                AccountTypeBottomSheet().apply {
                    arguments =
                        bundleOf(
                            "SELECTED_TAGS" to "onboarding",
                            "SELECTED_TYPE" to AccountSelectionType.Onboarding
                        )
                    show(parentFragmentManager, tag)
                }
                FragmentResultBus.setResultListener(
                    this,
                    "ACCOUNT_UPDATE_LISTENER"
                ) { _, _ ->
                    viewModel.performCallback(SetupAction.RefreshMerchantRequest)
                }
            }
            // Opening the terms sheet registers a listener on "TERMS_ACCEPTANCE_LISTENER", so a
            // result there reloads the setup steps.
            ShowTapToPayTerms -> {
                val termsSheet = TapToPayTermsBottomSheet()
                termsSheet.show(
                    parentFragmentManager,
                    termsSheet.tag
                )
                FragmentResultBus.setResultListener(
                    this,
                    "TERMS_ACCEPTANCE_LISTENER"
                ) { _, _ ->
                    viewModel.performCallback(SetupAction.RefreshMerchantRequest)
                }
            }
            // Opens support through supportService, which comes from the parent class.
            OpenSupport -> IntercomSupportService.openIntercom(supportService)
        }
    }

    // Shows the queued reward sheet unless the payment methods sheet has been opened.
    fun showPendingClaimSheet() {
        // The check `isVisible == false` is true only for a non-null sheet that is not showing, so
        // a null pending sheet is skipped. Once payment methods has been shown, the sheet is left
        // queued.
        if (pendingClaimSheet?.isVisible == false && !paymentMethodsShown) {
            // The sheet is shown under this fragment's own tag, not under the claim sheet's tag.
            pendingClaimSheet?.show(parentFragmentManager, tag)
            FragmentResultBus.setResultListener(this, "REWARD_CLAIMED_LISTENER") { _, _ ->
                viewModel.performCallback(SetupAction.RefreshMerchantRequest)
            }
            // Cleared after showing, so a later call or the same action cannot show the same sheet
            // twice.
            pendingClaimSheet = null
        }
    }

    /**
     * Registered as a property initializer, so it is created while the fragment is constructed, as
     * the Activity Result API requires registration before the fragment starts. Results other than
     * RESULT_OK are ignored.
     */
    val businessSetupLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.performCallback(SetupAction.RefreshMerchantRequest)
            }
        }
}

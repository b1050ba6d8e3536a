/*
 * Shows the account type choice as a Compose bottom sheet and turns the view model's state changes
 * into dialogs, navigation, analytics and fragment results. The composable content hands user
 * input to the view model, which returns an AccountTypeState carrying a one-shot navigation and
 * action. onBeforeStateChange reacts to the navigation by opening payout settings or asking
 * whether to change the payout schedule. onAfterStateChange reacts to the action, and every
 * success path first posts an empty result under "ACCOUNT_UPDATE_LISTENER" so that listeners can
 * refresh. Dialog callbacks write labels into the same state's eventTracker before they dispatch,
 * so the analytics event carries the label.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.ui

import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeSelected
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeState
import accountTypeEvents.AccountUpdated
import app.payout.actions.ConfirmEssentialAlert
import app.payout.actions.Dismiss
import app.payout.actions.InstantPayoutsNotSupportedDialog
import accountTypeEvents.MakeUpdateAccountTypeAPICall
import app.payout.actions.NoAction
import app.payout.actions.NoNavigation
import accountTypeEvents.OpenLink
import app.payout.actions.ShowDefaultEssentialAlert
import accountTypeEvents.ShowUpsell
import app.payout.actions.ToPayoutThreshold
import accountTypeEvents.UpdateAnalytics
import app.analytics.events.AccountTypesEvent
import app.analytics.events.ParamName
import app.analytics.events.TypeEvent
import app.analytics.ml.FragmentResultBus
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import app.ui.action.BaseScreenState
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.observeFragmentResult
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeSelectionUI
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel.AccountTypeViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet
import app.analytics.events.AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.merchant.AccountType
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.bundleOf as buildBundle
import java.util.Locale

/**
 * Bottom sheet bound to AccountTypeViewModel. It keeps no state of its own beyond the view model
 * and the activity result launcher.
 */
@AndroidEntryPoint
class AccountTypeBottomSheet : Hilt_AccountTypeBottomSheet<AccountTypeState, BaseScreenState, AccountTypeViewModel>() {

    /**
     * Screen identity given to the base class for analytics, fixed to AccountTypesEvent.
     */
    override val analyticsScreen: EventType
        get() = AccountTypesEvent

    /**
     * The viewModels delegate scopes the view model to this fragment. The override below reads it
     * through the delegate, so it is created on first access and not while the fragment is being
     * constructed.
     */
    private val viewModelDelegate = viewModels<AccountTypeViewModel>()
    override val viewModel: AccountTypeViewModel
        get() = viewModelDelegate.value

    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Called on each composition with the latest state. The theme values are passed straight
     * through to the selection UI.
     */
    @Composable
    override fun MainContent(
        state: AccountTypeState,
        spacing: Spacing,
        isLoading: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {

        // Runs on every recomposition, not just once.
        configureBottomSheet()

        val upsellResultHandler =
            remember(this) { { _: Bundle -> } }
        observeFragmentResult(upsellResultHandler)

        // The view model is passed in so that taps in the UI dispatch directly to it. This sheet
        // then sees the results only through the state callbacks below.
        ComposeWidgets.AccountTypeSelectionUI(
            modifier = Modifier.clip(shapes.bottomSheetShape),
            spacing = spacing,
            state = state,
            colorScheme = colorScheme,
            typography = typography,
            viewModel = viewModel,
            localisationService = localisationService
        )
    }

    /**
     * Maps the state's action to a single side effect. NoAction is skipped, and because the when
     * has no else branch, any action that is not listed also does nothing.
     */
    override fun onAfterStateChange(state: AccountTypeState) {
        val action = state.action
        if (action != NoAction.INSTANCE) {
            when {
                // dismissAllowingStateLoss is used throughout, so dismissing after the instance
                // state has been saved does not throw.
                action == Dismiss.INSTANCE -> dismissAllowingStateLoss()

                // The link opens in an external browser. The false flag is passed through
                // unchanged.
                action is OpenLink -> openUrlInBrowser(requireContext(), action.url, false)

                // A three-button confirmation. Only the primary button commits the switch to
                // Essential through the API call. The secondary and neutral buttons only record
                // analytics, labelled "secondary cta" or "back".
                action == ConfirmEssentialAlert.INSTANCE -> dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.essentialConfirmAlertTitle,
                    message = localisationService.essentialConfirmAlertMessage,
                    context = requireContext(),
                    positiveText = localisationService.essentialConfirmAlertPriCTA,
                    negativeText = localisationService.essentialConfirmAlertSecCTA,
                    neutralText = localisationService.ctaCancel,
                    cancelable = true,
                    onPositiveAction = {
                        state.eventTracker =
                            state.eventTracker.copy(fromEssentialAlert = "primary cta")
                        viewModel.dispatchAction(MakeUpdateAccountTypeAPICall(AccountType.Essential))
                    },
                    onNegativeAction = {
                        state.eventTracker =
                            state.eventTracker.copy(fromEssentialAlert = "secondary cta")
                        viewModel.dispatchAction(UpdateAnalytics("account_setup.account_essential_alert", state))
                    },
                    onNeutralAction = {
                        state.eventTracker =
                            state.eventTracker.copy(fromEssentialAlert = "back")
                        viewModel.dispatchAction(UpdateAnalytics("account_setup.account_essential_alert", state))
                    }
                )

                // The account was updated with nothing more to show, so the sheet signals
                // listeners and closes.
                action is AccountUpdated -> {
                    FragmentResultBus.setFragmentResult(this, "ACCOUNT_UPDATE_LISTENER", Bundle.EMPTY)
                    dismissAllowingStateLoss()
                }

                // Listeners are signalled first, then a success dialog matching the chosen type is
                // shown, the completion is tracked and the sheet closes. The dialog is created
                // with requireContext before the dismiss.
                action is AccountTypeSelected -> {
                    FragmentResultBus.setFragmentResult(this, "ACCOUNT_UPDATE_LISTENER", Bundle.EMPTY)
                    when (action.type) {
                        AccountType.Essential -> dialogUtils.showAlertDialog(
                            title = localisationService.essentialAccountSuccessTitle,
                            message = localisationService.essentialAccountSuccessMessage,
                            context = requireContext(),
                            cancelable = true
                        )

                        // For Standard, the dialog appears only when the action carries a message.
                        // With a null message no dialog is shown, but analytics and the dismiss
                        // still run.
                        AccountType.Standard -> action.message?.let {
                            dialogUtils.showAlertDialog(
                                title = localisationService.standardAccountSuccessTitle,
                                message = it,
                                context = requireContext(),
                                cancelable = true
                            )
                        }

                        AccountType.Premium -> dialogUtils.showAlertDialog(
                            title = localisationService.premiumAccountSuccessTitle,
                            message = localisationService.premiumAccountSuccessMessage,
                            context = requireContext(),
                            cancelable = true
                        )
                    }
                    // The type name is lowercased with Locale.ROOT, so for example Premium gives
                    // "premium" whatever the device language. The same value fills both the type
                    // and account_type parameters.
                    analyticsService.track(
                        "account_type.complete_popup",
                        AccountSetupEvent,
                        params = listOf(
                            TypeEvent to action.type.name.lowercase(Locale.ROOT),
                            ParamName("account_type") to action.type.name.lowercase(
                                Locale.ROOT
                            )
                        )
                    )
                    dismissAllowingStateLoss()
                }

                // The upsell sheet is shown on the parent fragment manager because this sheet
                // dismisses itself straight afterwards. Showing it on the child manager would tie
                // it to a fragment that is going away.
                action is ShowUpsell -> {
                    FragmentResultBus.setFragmentResult(this, "ACCOUNT_UPDATE_LISTENER", Bundle.EMPTY)
                    val sheet = UpsellBottomSheet().apply {
                        // The argument tells the upsell sheet to present the AccountUpgraded
                        // variant.
                        arguments = buildBundle("SELECTED_TYPE" to UpsellType.AccountUpgraded)
                    }
                    sheet.show(parentFragmentManager, sheet.tag)

                    dismissAllowingStateLoss()
                }

                // Unlike the other success paths, this one does not dismiss the sheet. The alert
                // cannot be cancelled, so the user must tap its single button.
                action == ShowDefaultEssentialAlert.INSTANCE -> {
                    FragmentResultBus.setFragmentResult(this, "ACCOUNT_UPDATE_LISTENER", Bundle.EMPTY)
                    // The highlight text serves twice: it is the phrase made bold in the message,
                    // and it is the label stored in fromEssentialDefaultAlert. For example, a
                    // message "Tap Got it to continue" with the highlight "Got it" becomes "Tap
                    // <b>Got it</b> to continue".
                    val primaryCta = localisationService.essentialDefaultMessageHighlight
                    dialogUtils.showAlertDialog(
                        title = localisationService.essentialDefaultTitle,
                        // The highlighted phrase is shown in bold inside the message
                        message = localisationService.essentialDefaultMessage.replaceAllPairs(
                            primaryCta to "<b>$primaryCta</b>"
                        ),
                        context = requireContext(),
                        cancelable = false,
                        ctaText = localisationService.essentialDefaultCta,
                        onPositiveAction = {
                            state.eventTracker =
                                state.eventTracker.copy(fromEssentialDefaultAlert = primaryCta)
                            viewModel.dispatchAction(
                                UpdateAnalytics(
                                    "account_setup.account_default_essential_alert",
                                    state
                                )
                            )
                        }
                    )
                    // Tracked when the alert is shown, not when its button is tapped. The type is
                    // fixed to "essential" because this action carries no AccountType.
                    analyticsService.track(
                        "account_type.complete_popup", AccountSetupEvent, params = listOf(
                            TypeEvent to "Essential".lowercase(Locale.ROOT),
                            ParamName("account_type") to "Essential".lowercase(Locale.ROOT)
                        )
                    )
                }

                // Information only: there are no callbacks, and the sheet stays open.
                action == InstantPayoutsNotSupportedDialog.INSTANCE -> dialogUtils.showAlertDialog(
                    title = localisationService.scheduledPayoutInstantBankNotSupportedTitle,
                    message = localisationService.scheduledPayoutInstantBankNotSupportedBody,
                    context = requireContext(),
                    cancelable = true
                )
            }
        }
    }

    /**
     * Handles the state's navigation value. NoNavigation does nothing, ToPayoutThreshold leaves
     * for payout settings, and any other value falls through to the confirmation dialog.
     */
    override fun onBeforeStateChange(viewModelState: AccountTypeState) {
        val state = viewModelState
        when (viewModelState.navigation) {
            NoNavigation.INSTANCE -> Unit
            ToPayoutThreshold.INSTANCE -> {
                // Opens ConfigurationActivity in a new task, starting at the payoutOptions
                // destination. The sheet then closes.
                requireActivity().startActivityNewTask(
                    ConfigurationActivity::class.java,
                    bundle = buildBundle(
                        "start_destination_id" to R.id.payoutOptions
                    )
                )
                dismissAllowingStateLoss()
            }

            else -> {
                // Asks about the upgrade when instant payouts are not available. The negative
                // button sets needsPayoutScheduleUpdate on the state and then resubmits the
                // currently selected type, so the view model sees the flag when it handles the
                // call. The neutral button is given an empty callback.
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.accountUpgradeNotInstantAlertTitle,
                    message = localisationService.accountUpgradeNotInstantAlertBody,
                    context = requireContext(),
                    positiveText = localisationService.accountUpgradeNotInstantAlertPriCTA,
                    negativeText = localisationService.accountUpgradeNotInstantAlertSecCTA,
                    cancelable = true,
                    onNegativeAction = {
                        state.needsPayoutScheduleUpdate = true
                        viewModel.dispatchAction(
                            MakeUpdateAccountTypeAPICall(
                                state.currentlySelectedType
                            )
                        )
                    },
                    onNeutralAction = {
                    }
                )
            }
        }
    }
}

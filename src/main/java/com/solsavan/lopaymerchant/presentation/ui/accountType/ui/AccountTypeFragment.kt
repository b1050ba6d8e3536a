/*
 * Turns the account-type view model's state into dialogs, browser launches, analytics events and
 * activity navigation, and draws the selection screen in Compose. onAfterStateChange reacts to
 * state.action, and onBeforeStateChange reacts to state.navigation. Some dialog callbacks write a
 * new action or navigation back through viewModel.setState. That is how a chain such as confirm
 * Essential, then show the default-Essential alert, or external account, then payout threshold,
 * moves forward. activityLauncher must be registered as a property during construction, because
 * its result callback drives the payout-threshold step.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.ui

import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeSelected
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeState
import app.payout.actions.ConfirmEssentialAlert
import app.payout.actions.Dismiss
import app.payout.actions.InstantPayoutsNotSupportedDialog
import app.payout.actions.NoAction
import app.payout.actions.NoNavigation
import app.payout.actions.ShowDefaultEssentialAlert
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.ShowErrorMessage
import app.payout.actions.ToExternalAccountSelection
import app.payout.actions.ToPayoutThreshold
import app.analytics.events.AccountTypesEvent
import app.analytics.events.ParamName
import app.analytics.events.TypeEvent
import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeSelectionUI
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel.AccountTypeViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import app.analytics.events.AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.merchant.AccountType
import com.sybevex.core.ui.extensions.UiExtensions
import dagger.hilt.android.AndroidEntryPoint
import app.ui.action.BaseScreenState
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class AccountTypeFragment : Hilt_AccountTypeFragment<AccountTypeState, BaseScreenState, AccountTypeViewModel>() {

    /**
     * Obtained through viewModels(), so the view model is scoped to this fragment. The dialog
     * callbacks and activityLauncher write to this same instance.
     */
    override val viewModel: AccountTypeViewModel by viewModels()

    /**
     * Every analytics call here passes AccountSetupEvent as the section, while this getter
     * supplies AccountTypesEvent as the screen identity.
     */
    override val analyticsScreen: EventType
        get() = AccountTypesEvent

    /**
     * Dispatches on state.action; each branch shows at most one dialog or opens one URL.
     */
    override fun onAfterStateChange(state: AccountTypeState) {
        when (val action = state.action) {
            is ShowErrorMessage -> {
                // This branch shows no dialog; it only opens action.url in the browser inside the
                // current task, because newTask is false.
                AppHelpers.openUrlInBrowser(
                    requireContext(),
                    action.url,
                    newTask = false
                )
            }

            is AccountTypeSelected -> {
                // The three account types differ: only Standard can skip its dialog, and only
                // Premium finishes the activity instead of going to the configuration activity.
                when (action.accountType) {
                    AccountType.Standard -> {
                        // Copying message into a local val lets the null check smart-cast it for
                        // the dialog call. With no message, navigation happens at once and no
                        // dialog is shown.
                        val message = action.message
                        if (message != null) {
                            dialogUtils.showAlertDialog(
                                localisationService.standardAccountSuccessTitle,
                                message,
                                requireContext(),
                                cancelable = false,
                                onPositiveAction = {
                                    CardUiHelpers.navigateTo(this, R.id.configurationActivity)
                                }
                            )
                        } else {
                            CardUiHelpers.navigateTo(this, R.id.configurationActivity)
                        }
                    }

                    // Essential always shows a fixed localised success dialog and does not read
                    // action.message. It cannot be dismissed, so the only exit is the positive
                    // button, which navigates.
                    AccountType.Essential -> {
                        dialogUtils.showAlertDialog(
                            localisationService.essentialAccountSuccessTitle,
                            localisationService.essentialAccountSuccessMessage,
                            requireContext(),
                            cancelable = false,
                            onPositiveAction = {
                                CardUiHelpers.navigateTo(this, R.id.configurationActivity)
                            }
                        )
                    }

                    // Premium also ignores action.message, and its positive button closes the host
                    // activity instead of opening configuration.
                    AccountType.Premium -> {
                        dialogUtils.showAlertDialog(
                            localisationService.premiumAccountSuccessTitle,
                            localisationService.premiumAccountSuccessMessage,
                            requireContext(),
                            cancelable = false,
                            onPositiveAction = { requireActivity().finish() }
                        )
                    }

                }
                // Runs after whichever dialog or navigation above, for all three types. Both
                // params carry the lowercased enum name, for example AccountType.Premium is sent
                // as "premium".
                analyticsService.track(
                    area = "account_type.complete_popup",
                    section = AccountSetupEvent,
                    params = listOf(
                        TypeEvent to action.accountType.name.lowercase(),
                        ParamName("account_type") to action.accountType.name.lowercase(),
                    )
                )
            }

            // These markers need no UI, so they fall through silently.
            NoAction.INSTANCE, Dismiss.INSTANCE -> {}
            // Reached when the user accepts the Essential confirmation dialog in the branch below.
            ShowDefaultEssentialAlert.INSTANCE -> {
                val message = localisationService.essentialDefaultMessage
                val key = localisationService.essentialDefaultMessageHighlight
                // Pairs the highlight text with the same text wrapped in <b> tags, and
                // replaceAllPairs applies it to the default message. If the highlight text is
                // absent from the message, nothing is emphasised.
                val replacementPairs = arrayOf(key to "<b>$key</b>")
                dialogUtils.showAlertDialog(
                    title = localisationService.essentialDefaultTitle,
                    message = message.replaceAllPairs(*replacementPairs),
                    context = requireContext(),
                    cancelable = false,
                    ctaText = localisationService.essentialDefaultCta,
                    onPositiveAction = {
                        requireActivity().finish()
                    }
                )
                // Fires the same complete_popup event as the AccountTypeSelected branch, but with
                // the literal value "essential", because this path carries no AccountType.
                analyticsService.track(
                    area = "account_type.complete_popup",
                    section = AccountSetupEvent,
                    params = listOf(
                        TypeEvent to "Essential".lowercase(),
                        ParamName("account_type") to "Essential".lowercase(),
                    )
                )
            }

            // A three-button dialog. The negative and neutral buttons both finish the activity,
            // and only the positive button moves on to the default-Essential alert.
            ConfirmEssentialAlert.INSTANCE -> {
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.essentialConfirmAlertTitle,
                    message = localisationService.essentialConfirmAlertMessage,
                    context = requireContext(),
                    positiveText = localisationService.essentialConfirmAlertPriCTA,
                    negativeText = localisationService.essentialConfirmAlertSecCTA,
                    neutralText = localisationService.ctaCancel,
                    cancelable = true,
                    onNeutralAction = {
                        requireActivity().finish()
                    },
                    onNegativeAction = {
                        requireActivity().finish()
                    },
                    onPositiveAction = {
                        viewModel.setState {
                            // Writing ShowDefaultEssentialAlert as the new action hands control to
                            // the branch above through this same method, instead of showing that
                            // alert directly.
                            copy(
                                action = ShowDefaultEssentialAlert.INSTANCE
                            )
                        }
                    }
                )
            }

            // An informational alert with no callbacks, so dismissing it leaves state and
            // navigation unchanged.
            InstantPayoutsNotSupportedDialog.INSTANCE -> {
                dialogUtils.showAlertDialog(
                    localisationService.scheduledPayoutInstantBankNotSupportedTitle,
                    localisationService.scheduledPayoutInstantBankNotSupportedBody,
                    requireContext(),
                    true,
                )
            }
        }
    }

    /**
     * Dispatches on state.navigation, separately from the action handling in onAfterStateChange.
     */
    override fun onBeforeStateChange(state: AccountTypeState) {
        when (state.navigation) {
            // Only the positive button leaves this screen. It starts ConfigurationActivity at the
            // external bank account destination through activityLauncher, so the result returns to
            // that launcher's callback. The negative button does nothing.
            ToExternalAccountSelection.INSTANCE -> {
                dialogUtils.showPositiveNegativeDialog(
                    localisationService.accountUpgradeNotInstantAlertTitle,
                    localisationService.accountUpgradeNotInstantAlertBody,
                    requireContext(),
                    localisationService.accountUpgradeNotInstantAlertPriCTA,
                    localisationService.accountUpgradeNotInstantAlertSecCTA,
                    cancelable = true,
                    onPositiveAction = {
                        activityLauncher.launch(
                            Intent(requireActivity(), ConfigurationActivity::class.java)
                                .putExtra("start_destination_id", R.id.externalBankAccountFragment)
                        )
                    },
                    onNegativeAction = {}
                )
            }

            // Set by activityLauncher after an OK result. It starts ConfigurationActivity as a new
            // task, opening at the payout threshold destination.
            ToPayoutThreshold.INSTANCE -> {
                UiExtensions.startActivityNewTask(
                    requireActivity(),
                    ConfigurationActivity::class.java,
                    bundle = bundleOf("start_destination_id" to R.id.payoutThresholdFragment),
                )
            }

            // The idle value, so no navigation happens.
            NoNavigation.INSTANCE -> {}
        }
    }

    // Continues to the payout threshold once the external account step succeeds.
    val activityLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        // Any result other than RESULT_OK, such as the user backing out, leaves navigation
        // unchanged, so the payout threshold screen does not open.
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.setState {
                copy(
                    navigation = ToPayoutThreshold.INSTANCE
                )
            }
        }
    }

    /**
     * Requires the host activity to be an OnboardingActivity, since the unchecked cast below
     * throws ClassCastException otherwise. The title is dispatched each time this composable runs.
     */
    @Composable
    override fun MainContent(
        state: AccountTypeState,
        spacing: Spacing,
        isEnabled: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        (requireActivity() as OnboardingActivity).dispatchTitle(localisationService.accountTypesTitle)
        // Receives the view model and localisation service directly, so user input from the
        // selection UI can reach the view model without going through this fragment.
        ComposeWidgets.AccountTypeSelectionUI(
            Modifier.clip(shapes.bottomSheetShape),
            spacing,
            state,
            colorScheme,
            true,
            typography,
            viewModel,
            localisationService
        )
    }
}

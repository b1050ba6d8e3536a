/*
 * Shows the charge screen through a Compose function and turns each action in the view model's
 * ChargeState into a bottom sheet, a dialog or an activity launch. State arrives in two base-class
 * hooks: onBeforeStateChange reads the navigation field and onAfterStateChange reads the action
 * field. User choices in sheets and dialogs go back to ChargeViewModel as onAction calls, while
 * lifecycle and broadcast signals go through onEvent. Sheets report results through fixed string
 * keys that this fragment listens on right after showing them.
 */
package com.solsavan.lopaymerchant.presentation.ui.charge.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solsavan.core.base.BaseFragment
import com.solsavan.core.utils.extensions.ChargeFragmentComposable
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.presentation.ui.accountType.state.AccountSelectionType
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui.ChargeOptionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.devices.DevicesActivity
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.links.create.ui.CreateLinkBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.ui.AddTaxBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.isLargeScreen
import com.sybevex.core.ui.extensions.startActivityNewTask
import app.analytics.events.ChargeScreen
import actions.ActionBase
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import dagger.hilt.android.AndroidEntryPoint
import listeners.listenForResult
import payment.BackToChargeOption
import payment.ChargeState
import payment.ChargeResumed
import payment.CloseProgress
import payment.ConfirmStopUsing
import app.action.NoAction.INSTANCE as NoAction
import payment.OpenAccountType
import payment.PayNow
import payment.PaymentCompleted
import payment.PaymentSelected
import payment.Progress
import payment.RequestCreated
import payment.ShowFirmwareUpdateDialog
import payment.ShowLinkPayment
import payment.ShowPaymentScreen
import payment.ShowPaymentSelection
import payment.ShowPriceConfirmation
import payment.ShowTaxDialog
import payment.ShowTaxSelection
import payment.TaxAdded
import payment.TaxListState
import payment.TaxesSelected
import payment.UIRow
import payment.UpdateFirmware
import payment.UseWithoutDevice
import payment.VatUpdated

/**
 * Typed on ChargeState, ActionBase and ChargeViewModel, so both state hooks and MainContent
 * receive a ChargeState.
 */
@AndroidEntryPoint
class ChargeFragment : Hilt_ChargeFragment<ChargeState, ActionBase, ChargeViewModel>() {

    /**
     * Scoped to this fragment through viewModels(), so the same instance outlives configuration
     * changes and is shared by the receiver, the hooks and the composable.
     */
    override val viewModel: ChargeViewModel by viewModels()

    // Refreshes the charge screen when a VAT change is broadcast locally.
    private val vatUpdateListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent's extras are ignored; any broadcast that matches the filter set in
            // onStart sends VatUpdated.
            viewModel.onEvent(VatUpdated)
        }
    }

    override fun onAfterStateChange(state: ChargeState) {
        // Branches on the pending action; NoAction leaves the screen as it is, and each other
        // branch opens exactly one sheet, dialog or screen.
        when (state.action) {
            NoAction -> {}
            is ShowPaymentSelection -> {
                val selection = state.action
                ChargeOptionsBottomSheet().apply {
                    // The sheet reads amount, description and selected taxes by these literal
                    // keys, so a key renamed on one side only is lost without any error.
                    arguments = bundleOf(
                        "transaction_amount" to selection.units,
                        "transaction_description" to selection.description,
                        "SELECTED_TAX_OPTIONS" to selection.selectedTaxes,
                    )
                    show(this@ChargeFragment.parentFragmentManager, tag)
                }

                // Each result key maps to one view-model action and the result bundle is
                // discarded; the listeners are set up after the sheet is shown, once for each time
                // this branch runs.
                listenForResult("request_created_listener") { _, _ ->
                    viewModel.onAction(RequestCreated)
                }
                listenForResult("payment_complete_listener") { _, _ ->
                    viewModel.onAction(PaymentCompleted)
                }
                listenForResult("payment_selection_listener") { _, _ ->
                    viewModel.onAction(PaymentSelected)
                }
            }

            ConfirmStopUsing -> {
                // Positive sends UseWithoutDevice and negative sends CloseProgress, so either
                // choice moves the view model out of the stop-using prompt.
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.stopUsingAlertTitle,
                    message = localisationService.stopUsingAlertBody,
                    positiveText = localisationService.stopUsingCTAPrimary,
                    negativeText = localisationService.stopUsingCTASecondary,
                    context = requireContext(),
                    onPositiveAction = { viewModel.onAction(UseWithoutDevice) },
                    onNegativeAction = { viewModel.onAction(CloseProgress) }
                )
            }

            is ShowLinkPayment -> {
                // Uses the same argument keys as the payment-selection sheet, but takes taxes from
                // the action's taxes field, and no result listener is set up for this sheet.
                CreateLinkBottomSheet().apply {
                    val linkPayment = state.action
                    arguments = bundleOf(
                        "transaction_amount" to linkPayment.units,
                        "SELECTED_TAX_OPTIONS" to linkPayment.taxes,
                        "transaction_description" to linkPayment.description,
                    )
                    show(this@ChargeFragment.parentFragmentManager, tag)
                }
            }

            is ShowPaymentScreen -> {
                (requireActivity() as MainActivity).showPaymentSheet(
                    state.action.bundle,
                    onPay = {
                        viewModel.onAction(BackToChargeOption)
                    }
                )
            }

            is ShowTaxSelection -> {
                TaxListBottomSheet().apply {
                    arguments = state.action.run {
                        // Taxes are passed only when showReader is true; otherwise the sheet gets
                        // an empty bundle and no tax data. filterIsInstance keeps only
                        // TaxDomainModel entries, so a list of three with one other type becomes
                        // an array of two.
                        if (showReader)
                            bundleOf(
                                "ADDITIONAL_INFORMATION" to showReader,
                                "TAX_INFORMATION" to selectedTaxes.filterIsInstance<com.domain.domain.model.common.TaxDomainModel>().toTypedArray(),
                            )
                        else Bundle.EMPTY
                    }
                    show(this@ChargeFragment.parentFragmentManager, tag)
                }
                // Picking taxes sends TaxesSelected so the view model can reload the chosen taxes.
                listenForResult("tax_selection_listener") { _, _ ->
                    viewModel.onAction(TaxesSelected)
                }
            }

            is ShowTaxDialog.Addition -> {
                AddTaxBottomSheet().apply {
                    // The add-tax sheet starts with no arguments; when it returns, the view model
                    // gets TaxAdded.
                    arguments = Bundle.EMPTY
                    show(this@ChargeFragment.parentFragmentManager, tag)
                }
                listenForResult("tax_addition_listener") { _, _ ->
                    viewModel.onAction(TaxAdded)
                }
            }

            is ShowTaxDialog.Reading -> {
                // Shows the prebuilt tax breakdown text. The positive button reopens tax selection
                // with a default ShowTaxSelection, and no negative action is passed.
                dialogUtils.showPositiveNegativeDialog(
                    context = requireContext(),
                    title = localisationService.taxBreakDown,
                    message = state.action.taxList,
                    positiveText = localisationService.taxChangeApplied,
                    negativeText = localisationService.ctaOK,
                    onPositiveAction = { viewModel.onAction(ShowTaxSelection()) },
                )
            }

            is ShowFirmwareUpdateDialog -> {
                // Only the positive choice leads anywhere, sending UpdateFirmware; "later" passes
                // no callback.
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.infoReaderUpdateTitle,
                    message = state.action.message,
                    positiveText = localisationService.ctaYes,
                    negativeText = localisationService.ctaLater,
                    context = requireContext(),
                    onPositiveAction = { viewModel.onAction(UpdateFirmware) }
                )
            }

            OpenAccountType -> {
                AccountTypeBottomSheet().apply {
                    // Fixed arguments open the account-type sheet in onboarding mode tagged
                    // "charge", and no result listener is set up for it.
                    arguments = bundleOf(
                        "SELECTED_TAGS" to "charge",
                        "SELECTED_TYPE" to AccountSelectionType.Onboarding,
                    )
                    show(this@ChargeFragment.parentFragmentManager, tag)
                }
            }

            is ShowPriceConfirmation -> {
                state.action.run {
                    // Puts price into the localised message through the "{{amount}}" token pair,
                    // and only the positive button sends PayNow to go on with payment.
                    dialogUtils.showPositiveNegativeDialog(
                        context = requireContext(),
                        title = localisationService.confirmAmountAlertTitle,
                        message = localisationService.confirmAmountAlertMessage
                            .replaceAllPairs("{{amount}}" to price),
                        positiveText = localisationService.confirmAmountAlertPriCTA,
                        negativeText = localisationService.confirmAmountAlertSecCTA,
                        onPositiveAction = { viewModel.onAction(PayNow) }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same receiver instance that onStart registered; a different instance would
        // not be found by LocalBroadcastManager.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(vatUpdateListener)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the return from DevicesActivity or OnboardingActivity
        // launched by onBeforeStateChange, so the view model can refresh its state.
        viewModel.onEvent(ChargeResumed)
    }

    override fun onStart() {
        super.onStart()
        // The action string must match the one used by the sender of the broadcast, or VatUpdated
        // is never sent.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(vatUpdateListener, IntentFilter("VAT_UPDATE_LISTENER"))
    }

    override fun onBeforeStateChange(viewModelState: ChargeState) {
        // Progress opens DevicesActivity and UIRow opens OnboardingActivity, each as a new task;
        // TaxListState does nothing here.
        when (viewModelState.navigation) {
            TaxListState -> {}
            Progress -> requireActivity().startActivityNewTask(DevicesActivity::class.java)
            UIRow -> requireActivity().startActivityNewTask(OnboardingActivity::class.java)
        }
    }

    /**
     * Names this screen for analytics events.
     */
    override val analyticsScreen: EventType
        get() = ChargeScreen

    @Composable
    override fun MainContent(
        state: ChargeState,
        spacing: Spacing,
        isLandscape: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // Large-screen detection sets isEnabled and landscape sets isExpanded; currentComposer and
        // changed = 0 are passed explicitly because this function takes them as parameters.
        ChargeFragmentComposable(
            modifier = Modifier.fillMaxSize(),
            viewModel = viewModel,
            isEnabled = requireActivity().isLargeScreen(),
            isExpanded = isLandscape,
            localisationService = localisationService,
            composer = currentComposer,
            changed = 0,
        )
    }
}

/*
 * Shows a bottom sheet where the merchant picks a payout frequency and a payout target, accepts
 * the instant-payout terms, or cancels an existing scheduled payout. MainContent draws the layout
 * from ScheduledPayoutViewModel values and passes every tap back to the view model. The view model
 * answers with a new ScheduledPayoutState. Its navigation field is handled in onBeforeStateChange
 * and its action field in onAfterStateChange. Navigation can open BankActivity, whose result goes
 * back to the view model through activityResultLauncher. Actions show dialogs, open security
 * sheets, request authentication or close this sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.setupOfferReceiver
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ActionButton
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel.ScheduledPayoutViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.merchant.PayoutFrequency
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.composables.text.CheckboxText
import com.sybevex.core.ui.composables.text.Highlight
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.ScheduledPayoutEvent
import javax.inject.Inject
import app.presentation.accounts.AskCancelConfirmationAction
import app.presentation.accounts.DismissAction
import app.presentation.accounts.InstantPayoutsNotSupportedDialogAction
import app.presentation.accounts.NoActionAction
import app.presentation.accounts.NoNavigationCardAction.INSTANCE as NoNavigationAction
import app.presentation.accounts.ScheduledPayoutState
import app.presentation.accounts.ShowAppSecurityAction
import app.presentation.accounts.ShowAuthenticationAction
import app.presentation.accounts.ShowPasscodeSetupDialogAction
import app.presentation.accounts.ShowPasscodeSetupScreenAction
import app.presentation.accounts.ShowSuccessAlert
import app.presentation.accounts.ShowTwoFASetupDialogAction
import app.presentation.accounts.ToBankAccountsAction
import app.ui.action.BaseScreenState
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalDimensions
import theme.Red

@AndroidEntryPoint
class ScheduledPayoutBottomSheet : Hilt_ScheduledPayoutBottomSheet<ScheduledPayoutState, BaseScreenState, ScheduledPayoutViewModel>() {


    /**
     * This is lateinit, so it is injected rather than built here. It is read only when
     * ShowAuthenticationAction arrives.
     */
    @Inject
    lateinit var authenticationService: AuthenticationService

    /**
     * viewModels() scopes the view model to this fragment, so it outlives recompositions and
     * configuration changes of the sheet.
     */
    override val viewModel: ScheduledPayoutViewModel by viewModels()

    /**
     * This is registered in a property initializer, so registration happens while the fragment is
     * being constructed, which the Activity Result API requires. Registering later, such as inside
     * a click handler, throws IllegalStateException. Every result, whatever its result code, goes
     * unfiltered to onBankAccountsResult.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onBankAccountsResult(result)
        }


    /**
     * The same ScheduledPayoutEvent is returned on each read.
     */
    override val analyticsScreen: EventType get() {
        return ScheduledPayoutEvent
    }

    @Composable
    override fun MainContent(state: ScheduledPayoutState) {
        // These two calls sit in the composable body, not in a lifecycle callback, so they run
        // each time MainContent recomposes. Offer results go to onOfferResult.
        configureBottomSheet()
        setupOfferReceiver { viewModel.onOfferResult(it) }
        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.bottomSheet)
                .background(LocalAppColors.current.background, RectangleShape)
                .fillMaxSize()
        ) {
            // instantInfo and change are created on every pass, but they are attached only when
            // their composables are shown.
            val (title, list, instantInfo, change, button) = createRefs()
            val dimensions = LocalDimensions.current

            // The header and the main button share state.isLoading(), so both show loading
            // together.
            BottomSheetHeader(
                title = strings.scheduledPayoutTitle,
                isLoading = state.isLoading(),
                modifier = Modifier
                    .padding(dimensions.spacing)
                    .fillMaxWidth()
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                    },
                onClose = { dismiss() }
            )

            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(dimensions.spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        // The list is pinned between the header's bottom and the main button's
                        // top. With fillToConstraints its height is the space in between, so long
                        // content scrolls inside that space.
                        top.linkTo(title.bottom)
                        bottom.linkTo(button.top)
                        height = Dimension.fillToConstraints
                    },
                contentPadding = dimensions.contentPadding
            ) {
                // The payout-frequency rows are supplied by payoutFrequencyItems, which gets both
                // the view model and the dimensions.
                payoutFrequencyItems(viewModel, dimensions)
            }

            // The terms checkbox is only relevant for instant payouts
            if (viewModel.selectedPayoutFrequency() == PayoutFrequency.Instant) {
                CheckboxText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensions.spacing)
                        .constrainAs(instantInfo) {
                            // The anchor follows what is actually drawn. With a scheduled payout,
                            // the change button sits above the main button, so the checkbox stacks
                            // above change. Otherwise the checkbox sits directly above the main
                            // button. Linking to change when it is not composed would point at an
                            // unattached reference.
                            bottom.linkTo(
                                if (viewModel.hasScheduledPayout()) change.top else button.top,
                                margin = dimensions.spacing
                            )
                        },
                    text = strings.instantPayoutInfoTnC,
                    checked = viewModel.isInstantTnCAccepted.value,
                    highlights = listOf(Highlight(text = strings.instantPayoutInfoTnCHighlight)),
                    onCheckedChange = { viewModel.onInstantTnCChecked(it) }
                )
            }

            if (viewModel.hasScheduledPayout()) {
                // This button appears only for an existing scheduled payout. It shows the current
                // target text and stays disabled until isPayoutTargetSelected is true.
                ActionButton(
                    modifier = Modifier
                        .padding(horizontal = dimensions.spacing)
                        .constrainAs(change) {
                            bottom.linkTo(button.top, margin = dimensions.spacing)
                        },
                    text = viewModel.payoutTargetText.value,
                    enabled = viewModel.isPayoutTargetSelected.value,
                    onClick = { viewModel.onChangeTapped() }
                )
            }

            // The main button has two roles. With a scheduled payout it is a red cancel button and
            // stays enabled even with no target selected. Without one it shows the target text and
            // is enabled only once a target is selected. For example, no scheduled payout and no
            // selected target makes it disabled. The secondary click always goes to
            // onPayoutTargetTapped.
            ActionButton(
                modifier = Modifier
                    .padding(horizontal = dimensions.spacing)
                    .constrainAs(button) {
                        bottom.linkTo(parent.bottom, margin = dimensions.spacing)
                    },
                text = if (viewModel.hasScheduledPayout()) strings.cancelScheduledPayoutCTA else viewModel.payoutTargetText.value,
                subtitle = viewModel.payoutSummary.value,
                backgroundColor = if (viewModel.hasScheduledPayout()) Red else LocalAppColors.current.primary,
                enabled = viewModel.isPayoutTargetSelected.value || viewModel.hasScheduledPayout(),
                isLoading = state.isLoading(),
                hasSecondaryAction = true,
                onClick = { viewModel.onButtonTapped() },
                onSecondaryClick = { viewModel.onPayoutTargetTapped() }
            )
        }
    }

    override fun onBeforeStateChange(viewModelState: ScheduledPayoutState) {
        with(viewModelState) {
            // Only two navigation values are named here. Every other value, including any new
            // navigation type, falls into the else branch and shows the account-upgrade dialog.
            when (this.navigation) {
                NoNavigationAction -> {}

                ToBankAccountsAction.INSTANCE -> {
                    // The options travel as a Bundle nested under one extra. The keys are plain
                    // strings, so they must match whatever BankActivity reads.
                    // start_destination_id carries a navigation resource id, not a literal.
                    val intent =
                        Intent(requireContext(), BankActivity::class.java).putExtra("intent_bundle_extra", bundleOf(
                            "display_text" to true,
                            "is_for_filter" to true,
                            "start_destination_id" to R.id.bottomSheetAddExternalAccount,
                        ))

                    // Launching through the registered launcher is what sends the activity's
                    // result to onBankAccountsResult.
                    activityResultLauncher.launch(intent)
                }

                else -> {
                    // Only the primary button calls back to the view model, through
                    // onUpgradeAccountTapped. Cancelling does nothing.
                    dialogUtils.showPositiveNegativeDialog(
                        strings.accountUpgradeNotInstantAlertTitle,
                        strings.accountUpgradeNotInstantAlertBody,
                        requireContext(),
                        strings.accountUpgradeNotInstantAlertPriCTA,
                        strings.accountUpgradeNotInstantAlertSecCTA,
                        cancelable = true,
                        callback = { viewModel.onUpgradeAccountTapped() },
                        onCanceled = {}
                    )
                }
            }
        }
    }

    override fun onAfterStateChange(state: ScheduledPayoutState) {
        with(state) {
            // This when is a statement, not an expression, so it need not be exhaustive. An action
            // value not listed here is silently ignored.
            when (action) {
                // Only the confirming button reaches onCancelScheduledPayoutConfirmed. No
                // onCanceled handler is passed here.
                AskCancelConfirmationAction.INSTANCE -> dialogUtils.showPositiveNegativeDialog(
                    strings.cancelScheduledPayoutTitle,
                    strings.cancelScheduledPayoutBody,
                    requireContext(),
                    strings.cancelScheduledPayoutPriCTA,
                    strings.cancelScheduledPayoutSecCTA,
                    cancelable = true,
                    callback = { viewModel.onCancelScheduledPayoutConfirmed() }
                )

                DismissAction.INSTANCE ->
                    dismissAllowingStateLoss()

                is ShowSuccessAlert -> {
                    // The alert shows only when the title is non-empty and showAlert is true. The
                    // fragment result and the dismissal below happen in every case.
                    if (action.title.isNotEmpty() && action.showAlert) dialogUtils.showAlertDialog(
                        action.title, action.message, requireContext(), true
                    )
                    // The empty bundle works purely as a signal. A listener must register under
                    // this exact key on the same fragment manager to receive it.
                    setFragmentResult("fragment_result_listener", Bundle.EMPTY)
                    dismissAllowingStateLoss()
                }

                ShowAuthenticationAction.INSTANCE -> {
                    // Authentication is requested against the host activity, not this fragment.
                    authenticationService.requestAuthentication(requireActivity())
                }

                // This is the same dialog pattern as the 2FA case below. Only the primary button
                // calls back, here to onSetupPasscodeTapped.
                ShowPasscodeSetupDialogAction.INSTANCE -> dialogUtils.showPositiveNegativeDialog(
                    strings.appSecurityRequiredTitle,
                    strings.appSecurityRequiredBody,
                    requireContext(),
                    strings.appSecuritySetupPasscode,
                    strings.appSecuritySetupNotNow,
                    cancelable = true,
                    callback = { viewModel.onSetupPasscodeTapped() },
                    onCanceled = {}
                )

                ShowPasscodeSetupScreenAction.INSTANCE ->
                    SetupPasscodeBottomSheet().apply {
                        // This flag tells the passcode sheet that setup is required, as opposed to
                        // optional.
                        arguments = bundleOf("PASSCODE_SETUP_REQUIRED" to true)
                        // The new sheet is shown on this sheet's parent fragment manager, not its
                        // child manager. That way it does not belong to this sheet and can stay
                        // open after this one is dismissed.
                        show(this@ScheduledPayoutBottomSheet.parentFragmentManager, tag)
                    }

                ShowAppSecurityAction.INSTANCE ->
                    AppSecurityBottomSheet().apply {
                        // This uses the same parent-manager placement as the passcode sheet, but
                        // passes no arguments.
                        show(this@ScheduledPayoutBottomSheet.parentFragmentManager, tag)
                    }

                // The 2FA prompt reuses the app-security title but has its own body and primary
                // button. The primary button leads to onSetupTwoFATapped.
                ShowTwoFASetupDialogAction.INSTANCE ->
                    dialogUtils.showPositiveNegativeDialog(
                        strings.appSecurityRequiredTitle,
                        strings.appSecurityRequired2FABody,
                        requireContext(),
                        strings.appSecuritySetup2FA,
                        strings.appSecuritySetupNotNow,
                        cancelable = true,
                        callback = { viewModel.onSetupTwoFATapped() },
                        onCanceled = {}
                    )
                // This alert is informational only and has no callback into the view model.
                InstantPayoutsNotSupportedDialogAction.INSTANCE -> dialogUtils.showAlertDialog(
                    strings.scheduledPayoutInstantBankNotSupportedTitle,
                    strings.scheduledPayoutInstantBankNotSupportedBody,
                    requireContext(),
                    true
                )

                // NoActionAction is listed explicitly, so an idle state is not confused with an
                // unhandled one. It does nothing.
                NoActionAction.INSTANCE -> {}
            }
        }
    }
}

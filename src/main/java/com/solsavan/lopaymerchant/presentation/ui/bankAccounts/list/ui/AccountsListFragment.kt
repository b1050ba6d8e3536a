/*
 * The view model's state drives two hooks. onBeforeStateChange follows the navigation: it opens an
 * add screen or finishes the activity with the picked account. onAfterStateChange shows the
 * one-off action: authentication, security sheets, alert dialogs or the verification sheet. Dialog
 * buttons report back through AccountsListActionCallback with an integer tag, and results from
 * screens opened from here come back through the FragmentResultBus listeners set in onCreate. The
 * list rows come from the view model's rowState, not from the state passed in.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.events.NoScreen
import app.analytics.ml.FragmentResultBus
import app.effects.AccountsListState
import app.effects.AccountsListRefreshEvent
import app.effects.AskDeleteConfirmation
import app.effects.BackWithAccount
import app.effects.ConnectPromotionSeenEvent
import app.effects.InstantPayoutsNotSupportedDialog
import app.effects.NoAction
import app.receipt.NoNavigation.INSTANCE as NoNavigation
import app.effects.ParseBundle
import app.effects.SetDefaultAccountEvent
import app.effects.ShowAppSecurity
import app.effects.ShowAuthentication
import app.effects.ShowConnectPromotion
import app.effects.ShowDefaultWarning
import app.effects.ShowPasscodeSetupDialog
import app.effects.ShowPasscodeSetupScreen
import app.effects.ShowTwoFASetupDialog
import app.effects.ShowVerification
import app.effects.ToAddAccount
import app.login.ActionBase
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.AccountsListViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.ui.BankVerificationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import keyevent.BundleBuilder
import theme.LocalSpacing
import javax.inject.Inject

/**
 * The merchant's bank accounts: the rows the view model builds, an add button, and the dialogs and
 * sheets its actions ask for (security checks, default and delete confirmations, verification).
 */
@AndroidEntryPoint
class AccountsListFragment : Hilt_AccountsListFragment<AccountsListState, ActionBase, AccountsListViewModel>() {

    /**
     * Scoped to this fragment, so the view model lives as long as this screen does.
     */
    override val viewModel: AccountsListViewModel by viewModels()

    /**
     * Hilt fills this before onCreate, so the state hooks can use it.
     */
    @Inject
    lateinit var authenticationService: AuthenticationService

    /**
     * NoScreen is reported as this screen for analytics.
     */
    override val analyticsScreen: EventType get() = NoScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An account added or verified from here reloads the list: 0 marks a refresh after adding,
        // 1 a plain reload.
        FragmentResultBus.setResultListener(this, "REFRESH_LIST_LISTENER", AccountsListFragmentCallback(this, 0))
        // Both keys use the same callback class, and the tag tells the two results apart.
        FragmentResultBus.setResultListener(this, "request_created_listener", AccountsListFragmentCallback(this, 1))
        // Once per screen, not per view: back from a screen this one opened, only the result above reloads the list.
        viewModel.onEvent(ParseBundle(arguments ?: Bundle.EMPTY))
    }

    /**
     * Each branch turns the state's current action into one visible step; NoAction leaves the
     * screen as it is.
     */
    override fun onAfterStateChange(state: AccountsListState) {
        when (val action = state.action) {
            NoAction.INSTANCE -> Unit
            // Authentication is requested on the host activity; this fragment handles no result
            // from that call.
            ShowAuthentication.INSTANCE -> authenticationService.requestAuthentication(requireActivity())
            ShowAppSecurity.INSTANCE -> {
                // sheet.tag is read before the sheet is added, so it is null and the sheet is
                // shown without a tag.
                val sheet = AppSecurityBottomSheet()
                sheet.show(parentFragmentManager, sheet.tag)
            }
            ShowPasscodeSetupScreen.INSTANCE -> {
                val sheet = SetupPasscodeBottomSheet()
                // Tells the passcode sheet that setting a passcode is required.
                sheet.arguments = BundleBuilder.bundleOf("PASSCODE_SETUP_REQUIRED" to true)
                sheet.show(parentFragmentManager, sheet.tag)
            }
            // The positive button reports back through the action callback with tag 1.
            ShowPasscodeSetupDialog.INSTANCE -> dialogUtils.showAlertDialog(
                localisationService.appSecurityRequiredTitle,
                localisationService.appSecurityRequiredBody,
                requireContext(),
                true,
                localisationService.appSecuritySetupPasscode,
                AccountsListActionCallback(this, 1)
            )
            // Like the passcode dialog, but for 2FA setup; the button reports back with tag 2.
            ShowTwoFASetupDialog.INSTANCE -> dialogUtils.showAlertDialog(
                localisationService.appSecurityRequiredTitle,
                localisationService.appSecurityRequired2FABody,
                requireContext(),
                true,
                localisationService.appSecuritySetup2FA,
                AccountsListActionCallback(this, 2)
            )
            // Information only: no button action is passed.
            InstantPayoutsNotSupportedDialog.INSTANCE -> dialogUtils.showAlertDialog(
                localisationService.accountDefaultAlertTitle,
                localisationService.accountDefaultNotInstantAlertBody,
                requireContext(),
                true
            )
            is ShowDefaultWarning -> dialogUtils.showAlertDialog(
                localisationService.accountDefaultWarningAlertTitle,
                action.message,
                requireContext(),
                true,
                localisationService.ctaOK
            ) { viewModel.onEvent(SetDefaultAccountEvent) }
            is AskDeleteConfirmation -> dialogUtils.showAlertDialog(
                localisationService.accountDeleteAlertTitle,
                action.message,
                requireContext(),
                true,
                localisationService.accountDeleteAlertCTA,
                AccountsListActionCallback(this, 0)
            )
            // No promotion is shown here; the view model is told it was seen at once.
            ShowConnectPromotion.INSTANCE -> viewModel.onEvent(ConnectPromotionSeenEvent)
            is ShowVerification -> {
                // The verification sheet gets the action's data under BUNDLE_DATA.
                val sheet = BankVerificationBottomSheet()
                sheet.arguments = BundleBuilder.bundleOf("BUNDLE_DATA" to action.data)
                sheet.show(parentFragmentManager, sheet.tag)
            }
        }
    }

    /**
     * Handles only navigation; the action is handled in onAfterStateChange.
     */
    override fun onBeforeStateChange(viewModelState: AccountsListState) {
        when (val navigation = viewModelState.navigation) {
            // NoNavigation is the aliased INSTANCE imported from app.receipt.
            NoNavigation -> Unit
            // US merchants enter the account by hand; the others go through open banking.
            is ToAddAccount -> findNavController().navigate(
                if (navigation.isFromUS) R.id.addAccountFragment else R.id.openBankingFragment,
                navigation.bundle
            )
            // The picked account goes back to the screen that opened the list.
            is BackWithAccount -> {
                // The caller gets a bundle nested in the intent under result_bundle_extra, holding
                // the picked account and whether it already existed.
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("result_bundle_extra", BundleBuilder.bundleOf("selected_option" to navigation.account, "EXISTING_ACCOUNT" to navigation.isExistingAccount))
                )
                // Ends the host activity, so this path returns the result only to the activity
                // that started it.
                requireActivity().finish()
            }
        }
    }

    @Composable
    override fun MainContent(state: AccountsListState) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (list, button) = createRefs()
            val spacing = LocalSpacing.current
            // The list sits between the top of the parent and the top of the button.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(parent.top)
                        bottom.linkTo(button.top)
                        // With fillToConstraints, the list gets only the space above the button,
                        // so long lists scroll and the button stays on screen.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = spacing.contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Rows come from the view model's rowState, so row changes recompose even when the
                // screen state does not change.
                addUIListItems(viewModel.rowState)
            }
            // Disabled while the state is loading, so the add action cannot be sent twice while a
            // request is running.
            ComposeWidgets.ButtonView(
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .constrainAs(button, AccountsListConstraintSetter),
                title = localisationService.addBankAccountTitle,
                isDisabled = state.isLoading(),
                onClose = { viewModel.onEvent(AccountsListRefreshEvent) }
            )
        }
    }
}

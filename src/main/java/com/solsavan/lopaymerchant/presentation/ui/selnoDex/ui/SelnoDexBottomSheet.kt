/*
 * A withdraw-money bottom sheet with a toolbar, a scrolling list of the view model's items and a
 * primary/secondary button pair pinned to the bottom. The view model publishes SelnoDexState, and
 * two base-class hooks read it: onBeforeStateChange uses its navigation field to open BankActivity
 * in filter mode, and onAfterStateChange uses its action field to dismiss or to open other sheets,
 * dialogs or authentication. Some branches listen on FragmentResultBus under fixed keys, each with
 * SelnoDexResultHandler and its own integer. After a successful payout the sheet broadcasts an
 * empty result, then shows an alert and closes.
 */
package com.solsavan.lopaymerchant.presentation.ui.selnoDex.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import app.login.ActionBase as AccountTypeComposables
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.TitleWithSubtitle
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity
import com.solsavan.lopaymerchant.presentation.ui.selnoDex.viewModel.SelnoDexViewModel
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.state.ScheduledPayoutType
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui.ScheduledPayoutBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.SybeVexToolbar
import com.sybevex.core.ui.extensions.overridePendingSlideForward
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.PartPayoutsEvent
import app.analytics.ml.FragmentResultBus
import app.selnodex.state.SelnoDexState
import com.solsavan.lopaymerchant.presentation.ui.selnoDex.ui.SelnoDexAction
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes
import javax.inject.Inject
import app.selnodex.state.NoAction.INSTANCE as NoAction
import app.selnodex.state.Dismiss.INSTANCE as Dismiss
import app.selnodex.state.ShowAppSecurity.INSTANCE as ShowAppSecurity
import app.selnodex.state.ShowAuthentication.INSTANCE as ShowAuthentication
import app.selnodex.state.ShowPasscodeSetupDialog.INSTANCE as ShowPasscodeSetupDialog
import app.selnodex.state.ShowPasscodeSetupScreen.INSTANCE as ShowPasscodeSetupScreen
import app.selnodex.state.ShowTwoFASetupDialog.INSTANCE as ShowTwoFASetupDialog
import app.selnodex.state.ShowSchedulePayout.INSTANCE as ShowSchedulePayout
import app.selnodex.state.ErrorDisplayState
import app.selnodex.state.HandleSuccess
import app.selnodex.state.LoadingState
import app.selnodex.state.RequestAmount

@AndroidEntryPoint
class SelnoDexBottomSheet :
    Hilt_SelnoDexBottomSheet<SelnoDexState, AccountTypeComposables, SelnoDexViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    override val viewModel: SelnoDexViewModel by viewModels()

    /**
     * Field injection, so it can only be read once Hilt has injected the fragment; only the
     * ShowAuthentication branch uses it.
     */
    @Inject
    lateinit var authenticationService: AuthenticationService


    /**
     * As a property initializer this registers at construction, before the fragment starts, which
     * the Activity Result API requires. Its callback is empty, so whatever BankActivity returns is
     * ignored.
     */
    private val filterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Fixed screen identifier this sheet supplies for analytics events.
     */
    override val analyticsScreen: EventType
        get() = PartPayoutsEvent.PART_PAYOUTS

    @Composable
    override fun MainContent(state: SelnoDexState) {
        // Runs on every composition of MainContent, not just once.
        configureBottomSheet()

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.sheetShape)
                .background(LocalAppColors.current.background)
                .fillMaxWidth()
        ) {
            // The list is constrained between the toolbar and the button, so all three references
            // are created together.
            val (toolbar, list, button) = createRefs()
            val dimens = LocalAppDimens.current

            SybeVexToolbar(
                Modifier
                    .padding(dimens.screenPadding)
                    .fillMaxWidth()
                    .constrainAs(toolbar) { top.linkTo(parent.top) },
                localisationService.withdrawMoneyTitle,
                onClose = { dismiss() }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(toolbar.bottom)
                        bottom.linkTo(button.top)
                        // With fillToConstraints the list takes only the height left between the
                        // toolbar and the button, so long content scrolls instead of pushing the
                        // button off the sheet.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = dimens.contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) { com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems(this, viewModel.items) }

            // The primary label and the enabled flag come from view model values, so the button
            // recomposes when they change. The primary click passes 1 to SelnoDexClickHandler and
            // the secondary click passes 0.
            TitleWithSubtitle(
                Modifier
                    .padding(dimens.screenPadding)
                    .constrainAs(button) { bottom.linkTo(parent.bottom) },
                viewModel.ctaLabel.value,
                localisationService.withdrawAmountSecCTA,
                enabled = viewModel.isButtonEnabled.value,
                isLoading = state.isLoading(),
                showSecondaryButton = true,
                onPrimaryClick = { SelnoDexClickHandler(this@SelnoDexBottomSheet, 1).invoke() },
                onSecondaryClick = { SelnoDexClickHandler(this@SelnoDexBottomSheet, 0).invoke() }
            )
        }

    }

    override fun onAfterStateChange(state: SelnoDexState) {
        when (val action = state.action) {
            // The allowing-state-loss variant still dismisses if the state arrives after the
            // fragment's state has been saved, instead of throwing.
            Dismiss -> dismissAllowingStateLoss()
            is RequestAmount -> showPriceRequest(action)
            NoAction -> Unit
            is HandleSuccess -> {
                // Listeners registered under this exact key receive an empty bundle before the
                // sheet closes.
                FragmentResultBus.send(
                    this,
                    "PAYOUT_TRIGGERED_LISTENER",
                    Bundle.EMPTY
                )
                // The alert is built before the dismissal below, while requireContext() still has
                // a context to return.
                dialogUtils.showAlertDialog(
                    localisationService.payoutTriggerSuccessTitle,
                    localisationService.payoutTriggerSuccessBody,
                    requireContext(),
                    true
                )
                dismissAllowingStateLoss()
            }

            ShowAppSecurity -> {
                // Shown on the parent manager so that it does not belong to this sheet's child
                // manager. A fragment that has not been added has a null tag, so the tag argument
                // here is null.
                val appSecurityBottomSheet = AppSecurityBottomSheet()
                appSecurityBottomSheet.show(parentFragmentManager, appSecurityBottomSheet.tag)
            }

            ShowAuthentication ->{
                // The hosting activity, not this fragment, is handed to the authentication
                // request.
                authenticationService.requestAuthentication(
                    requireActivity()
                )
            }
            ShowPasscodeSetupDialog -> {
                // The dialog's action button runs SelnoDexAction with 1, while the 2FA dialog
                // below uses 0.
                dialogUtils.showAlertDialog(
                    localisationService.appSecurityRequiredTitle,
                    localisationService.appSecurityRequiredBody,
                    requireContext(),
                    true,
                    localisationService.appSecuritySetupPasscode
                ) { SelnoDexAction(this, 1).invoke() }
            }
            ShowPasscodeSetupScreen -> {
                val setupPasscodeBottomSheet = SetupPasscodeBottomSheet()
                setupPasscodeBottomSheet.arguments =
                    Bundle().apply {
                        // Tells the passcode sheet that setup is mandatory.
                        putBoolean("PASSCODE_SETUP_REQUIRED", true)
                    }
                setupPasscodeBottomSheet.show(parentFragmentManager, setupPasscodeBottomSheet.tag)
            }


            ShowTwoFASetupDialog -> {
                dialogUtils.showAlertDialog(
                    localisationService.appSecurityRequiredTitle,
                    localisationService.appSecurityRequired2FABody,
                    requireContext(),
                    true,
                    localisationService.appSecuritySetup2FA
                ) { SelnoDexAction(this, 0).invoke() }
            }

            ShowSchedulePayout -> {
                val scheduledPayoutBottomSheet = ScheduledPayoutBottomSheet()
                scheduledPayoutBottomSheet.arguments =
                    Bundle().apply {
                        // Opens the schedule sheet already on the SetUpSchedule type.
                        putSerializable(
                            "SELECTED_TYPE",
                            ScheduledPayoutType.SetUpSchedule
                        )
                    }
                scheduledPayoutBottomSheet.show(parentFragmentManager, scheduledPayoutBottomSheet.tag)
                // Results arriving under this key go to SelnoDexResultHandler with 0, while amount
                // requests use 1.
                FragmentResultBus.listen(
                    this,
                    "fragment_result_listener",
                    SelnoDexResultHandler(this, 0)
                )
            }
        }
    }

    override fun onBeforeStateChange(viewModelState: SelnoDexState) {
        // Reacts to navigation, while onAfterStateChange reacts to the separate action field.
        when (viewModelState.navigation) {
            ErrorDisplayState -> {
                // BankActivity reads its options from a bundle nested under "intent_bundle_extra",
                // here asking it to open in filter mode at batchRangeFilterFragment.
                filterLauncher.launch(
                    Intent(requireContext(), BankActivity::class.java).putExtra(
                        "intent_bundle_extra", Bundle().apply {
                            putBoolean("is_for_filter", true)
                            putInt("start_destination_id", R.id.batchRangeFilterFragment)
                        }
                    )
                )
                // The slide transition is applied to the hosting activity right after the launch.
                requireActivity().overridePendingSlideForward()
            }

            // Loading needs no navigation.
            LoadingState -> Unit
        }
    }

    /**
     * The action is nullable; a null action leaves the price sheet with null arguments. The only
     * caller passes a non-null value after its type check.
     */
    private fun showPriceRequest(action: RequestAmount?) {
        val priceRequestSheet = PriceEntryBottomSheet()
        priceRequestSheet.arguments = action?.bundle
        priceRequestSheet.show(parentFragmentManager, priceRequestSheet.tag)
        // Listens for the entered amount under "request_amount_listener"; results go to
        // SelnoDexResultHandler with 1.
        FragmentResultBus.listen(this, "request_amount_listener", SelnoDexResultHandler(this, 1))
    }

}

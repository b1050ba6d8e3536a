/*
 * Shows the settings bottom sheet and turns each state from SettingsViewModel into a UI side
 * effect. The content is drawn by a shared compose helper that gets the view model and sends user
 * actions to it. Two state hooks split the work: onAfterStateChange reacts to the state's event by
 * opening URLs, dialogs, other bottom sheets, support or authentication, and onBeforeStateChange
 * reacts to its navigation event by starting activities. Several dialogs send the user's choice
 * back to the view model, which then issues a new state, so control loops from state to hook to
 * user and back.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.ui

import ui.action.Dismiss.INSTANCE as Dismiss
import ui.action.NoAction.INSTANCE as NoAction
import ui.action.NoOpNavigationEvent
import ui.action.OpenAccountTypeEvent
import ui.action.OpenBusinessSetupEvent
import ui.action.OpenCashAdvanceEvent
import ui.action.OpenIntroEvent
import ui.action.OpenReceiptsEvent
import ui.action.OpenUpsellEvent
import ui.action.SettingsParams
import ui.action.ShowAccountSetup
import ui.action.ShowAppSecurity.INSTANCE as ShowAppSecurity
import ui.action.ShowAuthentication.INSTANCE as ShowAuthentication
import ui.action.ShowFeesBreakdown.INSTANCE as ShowFeesBreakdown
import ui.action.ShowHelpCenter.INSTANCE as ShowHelpCenter
import ui.action.ShowLogoutDialog.INSTANCE as ShowLogoutDialog
import ui.action.ShowMessageEvent
import ui.action.ShowMyAccount.INSTANCE as ShowMyAccount
import ui.action.ShowPasscodeSetupDialog.INSTANCE as ShowPasscodeSetupDialog
import ui.action.ShowPasscodeSetupScreen
import ui.action.ShowRedeemCode.INSTANCE as ShowRedeemCode
import ui.action.ShowReferrals.INSTANCE as ShowReferrals
import ui.action.ShowSupport.INSTANCE as ShowSupport
import ui.action.ShowSwitchMerchant
import ui.action.ShowTwoFASetupDialog.INSTANCE as ShowTwoFASetupDialog
import ui.action.ToConfiguration
import ui.action.LogoutConfirmed
import ui.action.OpenAppSecurity
import ui.action.ReloadItems
import android.content.Intent
import com.solsavan.lopaymerchant.R
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.velvelix.base.CollectionAction
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.BusinessSetupActivity
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.CashAdvanceActivity
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.ui.FeesBreakdownBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.home.activity.state.BottomNavTab
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity
import com.solsavan.lopaymerchant.presentation.ui.myAccount.ui.MyAccountBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.RedeemCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.ReferralsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.overridePendingSlideForward
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.MoreScreenEvent
import app.analytics.events.ReferralRedeemCodeTappedEvent
import javax.inject.Inject
import keyevent.BundleBuilder
import app.analytics.ml.FragmentResultBus
import app.shop.target.HelpCenter
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

/**
 * Members such as networkMonitor, localisationService, supportService, dialogUtils and
 * analyticsService are used below but declared in the Hilt-generated base type, which is also
 * typed on the params, action and view model used here.
 */
@AndroidEntryPoint
class SettingsBottomSheet : Hilt_SettingsBottomSheet<SettingsParams, CollectionAction, SettingsViewModel>() {

    /**
     * Hilt fills this field when the fragment is injected, so it is read only from state handling.
     * Its one use here is the ShowAuthentication case.
     */
    @Inject
    lateinit var authenticationService: AuthenticationService

    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it lazily on
     * first access.
     */
    override val viewModel: SettingsViewModel by viewModels()

    /**
     * The launcher is registered when the fragment is constructed, because the Activity Result API
     * requires registration before the fragment is created. The result callback does nothing, so
     * launching only starts the activity.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    @Composable
    override fun MainContent(
        state: SettingsParams,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // This runs on each composition of the content, before the settings UI is emitted.
        configureBottomSheet()
        // collectAsState subscribes to the connectivity flow, so the settings content recomposes
        // whenever the connection state changes.
        ComposeUiHelpers.SettingsContent(spacing, networkMonitor.connected.collectAsState().value, viewModel, null, localisationService)
    }

    /**
     * This is the screen event reported to analytics for this sheet.
     */
    override val analyticsScreen: EventType
        get() = MoreScreenEvent.event

    /**
     * Each branch handles one kind of event from the new state; NoAction leaves the UI unchanged.
     */
    override fun onAfterStateChange(state: SettingsParams) {
        when (val cSEvent = state.event) {
            NoAction -> {
                // NO-OP
            }
            is ShowMessageEvent -> {
                // The URL carried by the event is opened in a browser, using the fragment's
                // context.
                AppHelpers.openUrlInBrowser(requireContext(), cSEvent.url, false)
            }
            ShowSupport -> {
                // Support is opened through the support service rather than in this sheet.
                supportService.openIntercom()
            }
            // The business switcher is the merchant list screen of the configuration activity.
            ShowSwitchMerchant -> onBeforeStateChange(state.copy(navigation = ToConfiguration(R.id.merchantListFragment)))
            is OpenUpsellEvent -> {
                // A fragment's tag is null until it is added, so passing bottomSheet.tag shows
                // each new sheet with a null tag. Sheets go on the parent manager, so they sit
                // beside this sheet rather than being nested inside it.
                val bottomSheet = UpsellBottomSheet()
                // The event's selected type is passed to the upsell sheet under the SELECTED_TYPE
                // key.
                bottomSheet.arguments = BundleBuilder.build("SELECTED_TYPE" to cSEvent.selectedType)
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
            }
            ShowFeesBreakdown -> {
                val bottomSheet = FeesBreakdownBottomSheet()
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
            }
            ShowRedeemCode -> {
                // The tap is tracked before the redeem sheet opens, so it is recorded even if the
                // sheet is closed at once.
                ComposeUiHelpers.trackMixpanelEvent(analyticsService, ReferralRedeemCodeTappedEvent.event)
                val bottomSheet = RedeemCodeBottomSheet()
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
            }
            ShowLogoutDialog -> {
                // Only the positive button acts, by sending LogoutConfirmed to the view model; the
                // negative button and cancelling just close the dialog.
                dialogUtils.showPositiveNegativeDialog(
                    localisationService.alertLogoutTitle,
                    localisationService.alertLogoutBody,
                    requireContext(),
                    localisationService.alertLogoutCtaPrimary,
                    localisationService.alertLogoutCtaSecondary,
                    cancelable = true,
                    onPositiveAction = { viewModel.onAction(LogoutConfirmed) },
                    onNegativeAction = {
                    },
                )
            }
            ShowReferrals -> {
                val bottomSheet = ReferralsBottomSheet()
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
            }
            ShowHelpCenter -> {
                // The help center is opened by handing the HelpCenter target to the support
                // service.
                supportService.handleAction(HelpCenter)
            }
            ShowMyAccount -> {
                val session = MyAccountBottomSheet()
                session.show(parentFragmentManager, session.tag)
            }
            ShowAppSecurity -> {
                val session = AppSecurityBottomSheet()
                session.show(parentFragmentManager, session.tag)
            }
            ShowAuthentication -> {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when this event arrives.
                authenticationService.requestAuthentication(requireActivity())
            }
            ShowPasscodeSetupDialog -> {
                // Accepting writes a ShowPasscodeSetupScreen into the state's action through
                // setState; declining only closes the dialog.
                dialogUtils.showPositiveNegativeDialog(
                    localisationService.appSecurityRequiredTitle,
                    localisationService.appSecurityRequiredBody,
                    requireContext(),
                    localisationService.appSecuritySetupPasscode,
                    localisationService.appSecuritySetupNotNow,
                    cancelable = true,
                    onPositiveAction = { viewModel.setState { copy(action = ShowPasscodeSetupScreen()) } },
                    onNegativeAction = {
                    },
                )
            }
            is ShowPasscodeSetupScreen -> {
                val session = SetupPasscodeBottomSheet()
                // The flag tells the passcode sheet that setup is required.
                session.arguments = BundleBuilder.build("PASSCODE_SETUP_REQUIRED" to true)
                session.show(parentFragmentManager, session.tag)
                // The listener is keyed to this fragment and to APPLICATION_SECURITY_LISTENER.
                // When the passcode sheet posts a result, the items are reloaded so the security
                // settings reflect the new passcode.
                FragmentResultBus.setResultListener(
                    this@SettingsBottomSheet,
                    "APPLICATION_SECURITY_LISTENER"
                ) { _, _ -> viewModel.onAction(ReloadItems)
                }
            }
            ShowTwoFASetupDialog -> {
                // This has the same shape as the passcode dialog, but accepting sends
                // OpenAppSecurity to the view model.
                dialogUtils.showPositiveNegativeDialog(
                    localisationService.appSecurityRequiredTitle,
                    localisationService.appSecurityRequired2FABody,
                    requireContext(),
                    localisationService.appSecuritySetup2FA,
                    localisationService.appSecuritySetupNotNow,
                    cancelable = true,
                    onPositiveAction = { viewModel.onAction(OpenAppSecurity) },
                    onNegativeAction = {
                    },
                )
            }
            is ShowAccountSetup -> {
                // Onboarding starts as a new task, and the host is then switched to the Home tab.
                // The cast requires the host activity to be MainActivity and throws
                // ClassCastException otherwise.
                requireActivity().startActivityNewTask(OnboardingActivity::class.java)
                val act = requireActivity() as MainActivity
                act.navigateToTab(BottomNavTab.Home)
                // Dismissing with state loss allowed avoids an IllegalStateException if this runs
                // after the host's state has been saved.
                dismissAllowingStateLoss()
            }
            is OpenAccountTypeEvent -> {
                val bottomSheet = AccountTypeBottomSheet()
                // The sheet gets two arguments: a fixed SELECTED_TAGS value of "more" and the
                // event's selected type.
                bottomSheet.arguments = BundleBuilder.build(
                    "SELECTED_TAGS" to "more",
                    "SELECTED_TYPE" to cSEvent.selectedType,
                )
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
            }
            Dismiss -> dismissAllowingStateLoss()
        }
    }

    /**
     * Each branch handles the navigation event of the incoming state, mostly by starting an
     * activity. The switch-merchant case also calls this method directly with a copied state.
     */
    override fun onBeforeStateChange(viewModelState: SettingsParams) {
        when (val event = viewModelState.navigationEvent) {
            NoOpNavigationEvent -> {
                // NO-OP
            }
            is ToConfiguration -> {
                // The start destination id is wrapped in a bundle under the intent_bundle_extra
                // key, which lets ConfigurationActivity open at a given screen, such as the
                // merchant list.
                val bundle = BundleBuilder.build("start_destination_id" to event.startDestinationId)
                val intent = Intent(requireContext(), ConfigurationActivity::class.java)
                    .putExtra("intent_bundle_extra", bundle)
                activityResultLauncher.launch(intent)
                // The slide-forward transition is applied right after launch, so it animates the
                // new activity's entry.
                requireActivity().overridePendingSlideForward()
            }
            OpenReceiptsEvent -> {
                requireActivity().startActivityNewTask(ReceiptsActivity::class.java)
            }
            // Intro starts as a new task and the current activity is finished, so Back from the
            // intro does not return here.
            OpenIntroEvent -> requireActivity().also { activity ->
                activity.startActivityNewTask(IntroActivity::class.java)
                activity.finish()
            }
            OpenCashAdvanceEvent -> {
                requireActivity().startActivityNewTask(CashAdvanceActivity::class.java)
            }
            is OpenBusinessSetupEvent -> {
                // The event's purpose is passed to BusinessSetupActivity in the same
                // intent_bundle_extra form that ConfigurationActivity receives.
                val bundle = BundleBuilder.build("PURPOSE" to event.purpose)
                val intent = Intent(requireContext(), BusinessSetupActivity::class.java)
                    .putExtra("intent_bundle_extra", bundle)
                activityResultLauncher.launch(intent)
            }
        }
    }

}

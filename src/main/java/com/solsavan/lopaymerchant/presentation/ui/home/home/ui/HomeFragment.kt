/*
 * Turns HomeViewModel's HomeState into what the Home tab shows and opens. Each state change goes
 * through two hooks. onBeforeStateChange maps the state's navigation either to the charge tab of
 * the host MainActivity or to another activity started in a new task. onAfterStateChange maps its
 * action to a bottom sheet or a dialog. MainContent builds the list from the view model's banner,
 * onboarding pill, announcements and tiles, and tile taps go back to the view model as
 * HomeTileClicked.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.analytics.events.NoScreen
import app.home.event.HomeState
import app.home.event.HomeTileClicked
import app.home.event.NavigateToDevices
import app.home.event.NavigateToLinks
import app.home.event.NavigateToPayment
import app.home.event.NavigateToProducts
import app.home.event.NavigateToTeams
import app.home.event.ToCards
import app.home.event.ToReports
import app.home.event.ToSubscriptions
import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity
import com.solsavan.lopaymerchant.presentation.ui.devices.DevicesActivity
import com.solsavan.lopaymerchant.presentation.ui.home.activity.state.BottomNavTab
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.links.LinksActivity
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.subscription.SubscriptionActivity
import com.solsavan.lopaymerchant.presentation.ui.teams.TeamsActivity
import com.sybevex.core.ui.extensions.startActivityNewTask
import com.solsavan.core.base.UseCaseKt
import com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel.HomeViewModel
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.sybevex.core.ui.composables.merchant.MerchantCard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Home tab: the merchant card with the balance, the announcements and the tiles, which can be
 * reordered while unlocked (HomeTileReorderHandler) and opened with a tap.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeState, UseCaseKt, HomeViewModel>() {

    /**
     * viewModels() ties this HomeViewModel to the fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    override val viewModel: HomeViewModel by viewModels()

    /**
     * These lateinit fields are filled by Hilt when the fragment attaches, so reading one before
     * then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authenticationService: AuthenticationService

    /**
     * Used only by the firmware-update confirmation's positive action below.
     */
    @Inject
    lateinit var terminalService: TerminalServiceV2

    @Inject
    lateinit var intercomSupportService: IntercomSupportService

    var primaryDependency: Any? = null
    var secondaryDependency: Any? = null

    /**
     * An alias for the inherited localisationService, which the dialogs below read directly.
     */
    val localization get() = localisationService

    override val analyticsScreen: EventType get() = NoScreen

    override fun initViews() {
        super.initViews()
        // A screen opened from Home reports back under this key; Home then reloads.
        setFragmentResultListener("fragment_result_listener", HomeFragmentResultHandler(this, 0))
    }

    /** Opens the screen of the tile tapped: the charge tab, or the part's own activity. */
    override fun onBeforeStateChange(viewModelState: HomeState) {
        // Fetched once per state; the cast to MainActivity happens only in the payment branch, so
        // that branch throws ClassCastException under any other host activity.
        val activity = requireActivity()
        // Navigations without data are matched by INSTANCE equality, while data-carrying ones use
        // `is`, which lets the ToCashAdvance branch read its destinationId through the smart cast.
        when (viewModelState.navigation) {
            // Payment switches tabs inside the current activity instead of starting a new one, so
            // the charge screen keeps its state in the shell.
            NavigateToPayment.INSTANCE -> (activity as MainActivity).navigateToTab(BottomNavTab.Charge)
            NavigateToProducts.INSTANCE -> activity.startActivityNewTask(ProductsActivity::class.java)
            NavigateToDevices.INSTANCE -> activity.startActivityNewTask(DevicesActivity::class.java)
            NavigateToTeams.INSTANCE -> activity.startActivityNewTask(TeamsActivity::class.java)
            ToCards.INSTANCE -> activity.startActivityNewTask(CardsActivity::class.java)
            // The tipping announcement opens the configuration screen at its tipping set-up, as the settings' row does.
            app.home.event.NavigateToTippingSetup.INSTANCE -> activity.startActivityNewTask(com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity::class.java, bundle = androidx.core.os.bundleOf("start_destination_id" to com.solsavan.lopaymerchant.R.id.tippingSetupFragment))
            is NavigateToLinks -> activity.startActivityNewTask(LinksActivity::class.java)
            is ToSubscriptions -> activity.startActivityNewTask(SubscriptionActivity::class.java)
            is ToReports -> activity.startActivityNewTask(ReportsActivity::class.java)
            is app.home.event.ToCashAdvance -> activity.startActivityNewTask(com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.CashAdvanceV2Activity::class.java, bundle = androidx.core.os.bundleOf("start_destination_id" to viewModelState.navigation.destinationId))
            // The onboarding pill opens the account-setup checklist over Home.
            app.home.event.ToOnboarding.INSTANCE -> com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.AccountSetupBottomSheet().show(parentFragmentManager, null)
            else -> {}
        }
    }

    /** Shows the sheet of the merchant card menu's pick. */
    override fun onAfterStateChange(state: HomeState) {
        // The when evaluates to the sheet to show. Branches that show a dialog, or have nothing to
        // show, return early, so only a built sheet reaches the show call at the end.
        val sheet = when (val action = state.action) {
            app.home.event.ShowRequestPayout.INSTANCE -> com.solsavan.lopaymerchant.presentation.ui.selnoDex.ui.SelnoDexBottomSheet()
            app.home.event.ShowAccountInfo.INSTANCE -> com.solsavan.lopaymerchant.presentation.ui.myAccount.ui.MyAccountBottomSheet()
            app.home.event.ShowFeeBreakdown.INSTANCE -> com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.ui.FeesBreakdownBottomSheet()
            is app.home.event.ShowScheduledPayouts -> com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui.ScheduledPayoutBottomSheet()
                .apply { arguments = androidx.core.os.bundleOf("SELECTED_TYPE" to action.type) }
            app.home.event.ShowAppSecurity.INSTANCE -> com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet()
            app.home.event.ShowReferrals.INSTANCE -> com.solsavan.lopaymerchant.presentation.ui.referrals.ui.ReferralsBottomSheet()
            app.home.event.ShowPaymentMethods.INSTANCE -> com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsBottomSheet()
            // Given an empty arguments bundle, so the sheet finds arguments set rather than null.
            app.home.event.ShowCardOrdering.INSTANCE -> com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardBottomSheet().apply { arguments = androidx.core.os.bundleOf() }
            is app.home.event.ShowUpsell -> com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet().apply { arguments = androidx.core.os.bundleOf("SELECTED_TYPE" to action.type) }
            // Only admins may open the tap-to-pay terms; others are told an admin is required.
            is app.home.event.ShowTapToPayTerms -> if (action.isAdmin) com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui.TapToPayTermsBottomSheet() else {
                // For a non-admin, a cancelable error dialog takes the place of the terms sheet.
                dialogUtils.showErrorDialog(
                    title = localisationService.ttpTermsAdminRequiredTitle,
                    message = localisationService.ttpTermsAdminRequiredMessage,
                    context = requireContext(),
                    cancelable = true
                )
                // Returning here skips the sheet.show call at the end, since no sheet was built
                // for this case.
                return
            }
            // Yes installs the reader's update, as the charge screen's dialog does.
            is app.home.event.ShowUpdateFirmwareConfirmation -> {
                // Later only dismisses the dialog; startFirmwareUpdate runs only when Yes is
                // pressed.
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.infoReaderUpdateTitle,
                    message = action.message,
                    positiveText = localisationService.ctaYes,
                    negativeText = localisationService.ctaLater,
                    context = requireContext(),
                    onPositiveAction = { terminalService.startFirmwareUpdate() }
                )
                // Like the dialog branch above, this leaves no sheet to show, so the method stops
                // here.
                return
            }
            else -> return
        }
        // A fragment's tag is null until it is added, so the sheet is shown with no tag, just as
        // the onboarding sheet is shown with null.
        sheet.show(parentFragmentManager, sheet.tag)
    }

    @Composable
    override fun MainContent(state: HomeState) {
        // LazyColumn composes only the rows on screen, so a long tile or announcement list costs
        // little until scrolled.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The merchant card row is left out entirely while bannerState holds null, and the
            // list then starts with the next present row.
            viewModel.bannerState.value?.let { banner ->
                item { MerchantCard(Modifier.fillMaxWidth(), banner) }
            }
            // The same rule applies here: there is no onboarding row while onboardingState is
            // null.
            viewModel.onboardingState.value?.let { pill ->
                item { com.solsavan.core.utils.extensions.OnboardingRow(Modifier.fillMaxWidth(), pill) }
            }
            // Each announcement is a standard row; a tap runs its onClick.
            items(viewModel.announcements) { announcement ->
                com.sybevex.core.ui.composables.uiList.StandardItem(Modifier.fillMaxWidth(), announcement)
            }
            // A tap only reports HomeTileClicked; the view model decides what follows, and any
            // navigation it sets returns through onBeforeStateChange.
            items(viewModel.tiles) { tile ->
                Text(
                    text = tile.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.onEvent(HomeTileClicked(tile)) }
                        .padding(16.dp)
                )
            }
        }
    }

}

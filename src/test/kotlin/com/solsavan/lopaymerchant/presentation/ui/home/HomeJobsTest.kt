/*
 * Drives the app's home, settings, profile, tipping, main-shell and web-view view models for a
 * signed-in merchant against the local server, and judges each job by what the server or the app's
 * stored merchant state holds afterwards. The sign-in yields the app's graph of repositories and
 * services, plus providers for the view models. Each test takes a view model from its provider,
 * sends it events and polls with awaitUntil, because the work finishes asynchronously. config()
 * and user() read back through the same use cases the app uses, so assertions see saved state,
 * while emitted() gathers a view model's states for the navigation and action checks.
 */
package com.solsavan.lopaymerchant.presentation.ui.home

import android.app.Application
import com.domain.data.params.ConfigParams
import com.domain.data.params.UserParams
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.Success
import com.solsavan.core.enums.TippingTypes
import com.solsavan.lopaymerchant.presentation.ui.config.branding.viewModel.BrandingViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.merchantList.viewModel.MerchantListViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.viewModel.PaymentSetupViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.statement.viewModel.StatementDescViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.viewModel.TapToPayTermsViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.tipping.viewModel.TippingSetupViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel.HomeViewModel
import com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel
import com.solsavan.lopaymerchant.presentation.ui.smartSelection.viewModel.SmartSelectionViewModel
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import app.home.event.HomeTileClicked
import app.main.ProfileOption
import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.core.enums.teams.PinOptions
import mainstate.BlockScreenNavigation
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.utils.TargetAppSection
import androidx.core.os.bundleOf
import app.home.event.NavigateToLinks
import app.home.event.ToOnboarding
import com.solsavan.core.enums.HomeTileType
import payment.ChargeOptionsAction
import payment.EnterDigit
import payment.ShowPaymentSelection
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.UpdateProfileViewModel
import android.app.DownloadManager
import com.solsavan.lopaymerchant.presentation.ui.webView.viewModel.WebViewViewModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.ServerBackedTest
import localserver.awaitUntil
import localserver.emitted
import localserver.signInApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.domain.mapper.config.hasAcceptedTerms
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The home, settings and profile jobs through their screens' view models, built by the app's graph,
 * against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeJobsTest : ServerBackedTest() {

    /**
     * Runs once per test, because JUnit creates a new instance for each test method, so every test
     * starts from a freshly signed-in merchant.
     */
    private val signed = server.signInApp(context, "Ann", "Lee")
    private val vms = signed.viewModels

    /**
     * Blocks on the first emission of the merchant-config use case; the hard casts make a
     * non-Success result fail the test with a ClassCastException instead of returning null.
     */
    private fun config() = runBlocking {
        (GetMerchantConfigUseCase(signed.graph.configRepository.get()).execute(ConfigParams.MerchantConfigParam(signed.merchant.merchantId), IoExecution).first() as Success<*>).data as MerchantConfigDomainModel
    }

    /**
     * Unlike config(), the safe casts yield null when the first emission is not a Success, so
     * callers can poll it inside awaitUntil and only then dereference it with !!.
     */
    private fun user() = runBlocking {
        ((GetUserUseCase(signed.graph.userRepository.get()).execute(UserParams.GetUser(), IoExecution).first() as? Success<*>)?.data as? UserResponseDomainModel)?.user
    }

    // Settings -> Smart selection, switched on, offers the options the bundled config lists
    @Test
    fun smartSelectionOffersTheConfiguredOptions() {
        // The provider returns a general type, so it is cast to the concrete view model, as in
        // every test below.
        val vm = vms.smartSelectionViewModelProvider.get() as SmartSelectionViewModel
        vm.onEvent(smartselection.AbilityToggled(true))
        // The tags are compared as an ordered list, so a change in the order the switch rows are
        // built fails the test just as a missing option would.
        assertEquals(listOf("SmartSelectionEnabled", "SmartSelectionReader", "SmartSelectionTapToPay", "SmartSelectionDevice", "SmartSelectionLinks"),
            vm.rowsState.filterIsInstance<SwitchItemData>().map { it.itemTag })
    }

    // A tapped option's switch turns with the tap
    @Test
    fun smartSelectionOptionSwitchTurnsWhenTapped() {
        val vm = vms.smartSelectionViewModelProvider.get() as SmartSelectionViewModel
        vm.onEvent(smartselection.AbilityToggled(true))
        // Looks the row up again on every call, so the check after the tap reads the current rows
        // state and not the instance captured before it.
        fun links() = vm.rowsState.filterIsInstance<SwitchItemData>().single { it.itemTag == "SmartSelectionLinks" }
        // Inverting whatever the switch started at keeps the test independent of the default the
        // config gives that option.
        val was = links().isChecked
        links().onCheck(!was)
        assertEquals(!was, links().isChecked)
    }

    @Test
    fun homeDashboardLoadsTheMerchantsHomeScreen() {
        val vm = vms.homeViewModelProvider.get() as HomeViewModel
        vm.refreshData()
        // refreshData loads asynchronously, so the test waits for data before asserting it is
        // present.
        awaitUntil { vm.uiState.data != null }
        assertNotNull(vm.uiState.data)
    }

    @Test
    fun homeTileOpensItsScreen() {
        val vm = vms.homeViewModelProvider.get() as HomeViewModel
        // Taken before the event is sent, so the list the wait checks includes the states the tile
        // click produces.
        val states = vm.emitted()
        vm.onEvent(HomeTileClicked(HomeTileType.Links))
        awaitUntil { states.any { it.navigation is NavigateToLinks } }
    }

    @Test
    fun appSecurityAnnouncementOpensAppSecurity() {
        val vm = vms.homeViewModelProvider.get() as HomeViewModel
        val states = vm.emitted()
        // Announcements fill in asynchronously; the click waits for the AppSecurity entry, and
        // onClick!! fails the test if that entry carries no handler.
        awaitUntil { vm.announcements.any { it.itemTag == "AppSecurity" } }
        vm.announcements.first { it.itemTag == "AppSecurity" }.onClick!!()
        awaitUntil { states.any { it.action == app.home.event.ShowAppSecurity.INSTANCE } }
    }

    // The card's menu pauses payouts; the card then reads Paused and its menu offers Resume payouts
    @Test
    fun cardMenuPausesPayouts() {
        val vm = vms.homeViewModelProvider.get() as HomeViewModel
        awaitUntil { vm.bannerState.value != null }
        val card = vm.bannerState.value!!
        // Builds the card's menu handler the way the card composable does, passing the card and 3,
        // then invokes it with the PausePayouts option; single() fails if that tag is missing or
        // appears twice.
        com.sybevex.core.ui.composables.merchant.MerchantCardLambda(card, 3)(card.dropdownOptions.single { it.optionTag == "PausePayouts" })
        // Success shows in two places on the new card state: the paused flag and the menu option
        // swapped to ResumePayouts.
        awaitUntil { vm.bannerState.value!!.let { it.isPayoutPaused && it.dropdownOptions.any { o -> o.optionTag == "ResumePayouts" } } }
        // The stored current merchant's payout schedule must be paused as well, not only the card
        // shown on screen.
        assertTrue(signed.graph.merchantServices.get().getCurrentMerchant().payoutSchedule.paused)
    }

    @Test
    fun tapToPayAnnouncementOffersTheTermsToAnAdmin() { // the card itself shows only where NFC is
        val vm = vms.homeViewModelProvider.get() as HomeViewModel
        val states = vm.emitted()
        vm.handleAnnouncement(com.solsavan.core.enums.Announcements.TapToPay)
        // The expected action is compared by equality with ShowTapToPayTerms(true), so the wait
        // only ends when the flag carried matches true.
        awaitUntil { states.any { it.action == app.home.event.ShowTapToPayTerms(true) } }
    }

    @Test
    fun tippingAnnouncementOpensTheTippingSetup() {
        val vm = vms.homeViewModelProvider.get() as HomeViewModel
        val states = vm.emitted()
        vm.handleAnnouncement(com.solsavan.core.enums.Announcements.WeSupportTipping)
        awaitUntil { states.any { it.navigation == app.home.event.NavigateToTippingSetup.INSTANCE } }
    }

    @Test
    fun cashAdvanceAnnouncementOpensTheAdvanceAtItsOffers() {
        // A cash transaction of 50000 units and a config reload come before the application, so
        // the merchant has takings when the advance is requested.
        signed.post("merchant/{m}/transactions", """{"amount":{"units":50000},"tenderTypeId":"cash","description":"Takings"}""")
        signed.loadConfig()
        signed.post("merchant/{m}/cash-advances", "{}") // the application: offers come back
        val services = signed.graph.merchantServices.get()
        // Clears the advance held in the services, then waits until they hold one again with
        // status OffersAvailable, so the announcement is handled with offers in place.
        services.updateCashAdvance(null)
        awaitUntil { services.getCashAdvance()?.status == com.domain.domain.model.cashAdvance.CashAdvanceStatus.OffersAvailable }
        val vm = vms.homeViewModelProvider.get() as HomeViewModel
        val states = vm.emitted()
        vm.handleAnnouncement(com.solsavan.core.enums.Announcements.CashAdvance)
        // With offers available, the advance must open at the offers fragment instead of anywhere
        // else.
        awaitUntil { states.any { it.navigation == app.home.event.ToCashAdvance(R.id.advanceOffersFragment) } }
    }

    @Test
    fun onboardingPillOpensTheAccountSetupChecklist() {
        val vm = vms.homeViewModelProvider.get() as HomeViewModel
        val states = vm.emitted()
        // updateOnboardingState builds the pill; the !! fails the test if no pill was built for
        // this merchant.
        vm.updateOnboardingState()
        vm.onboardingState.value!!.onClick()
        awaitUntil { states.any { it.navigation is ToOnboarding } }
    }

    @Test
    fun chargeKeypadEntersTheAmountAndOffersThePaymentOptions() {
        val vm = vms.chargeViewModelProvider.get() as ChargeViewModel
        val states = vm.emitted()
        "1250".forEach { vm.onEvent(EnterDigit(it.toString())) }
        assertEquals("£12.50" to true, vm.amountState.value to vm.isOptionEnabledState.value)
        vm.onEvent(ChargeOptionsAction)
        // The payment selection must carry the same 1250 units the keypad produced.
        awaitUntil { states.any { (it.action as? ShowPaymentSelection)?.units == 1250 } }
    }

    @Test
    fun settingsLogoutEndsTheSession() {
        val vm = vms.settingsViewModelProvider.get() as SettingsViewModel
        vm.onEvent(ui.action.LogoutConfirmed)
        // Signed out means two things at once: the server answers the old token with 401, and the
        // session service's user state is LogoutLocallyEvent. use() closes each probe's response.
        fun signedOut() = OkHttpClient().newCall(Request.Builder().url(server.url + "user").header("Authorization", "Bearer ${signed.merchant.token}").build()).execute().use { it.code == 401 } && signed.graph.sessionService.get().userState.value is com.solsavan.lopaymerchant.services.LogoutLocallyEvent
        awaitUntil { signedOut() }
        assertTrue(signedOut())
    }

    @Test
    fun deletedBusinessLeavesTheUsersMerchants() {
        val vm = vms.merchantListViewModelProvider.get() as MerchantListViewModel
        // The delete event acts on the view model's merchant, so it must be set first.
        vm.merchant = signed.graph.merchantServices.get().getCurrentMerchant()
        vm.onEvent(merchantlist.ConfirmDeleteAction)
        // user() can be null while requests are in flight, and == true treats that as not yet
        // done.
        awaitUntil { user()?.merchants?.isEmpty() == true }
        assertEquals(emptyList<Any>(), user()!!.merchants)
        // The server and the app's merchant list are separate, so the test also waits for the
        // deleted merchant to leave the local list.
        awaitUntil { signed.graph.merchantServices.get().merchantList.none { it.id == vm.merchant.id } } // and the app's list of them
    }

    @Test
    fun switchedBusinessBecomesTheCurrentOne() {
        // A second merchant is created on the server, then the refreshed user is stored in the
        // merchant services so their list includes it before the view model picks from it.
        signed.post("merchant", """{"name":"Bob's Shop"}""")
        val merchants = signed.graph.merchantServices.get()
        merchants.setCurrentUser(runBlocking { (GetUserUseCase(signed.graph.userRepository.get()).execute(UserParams.GetUser(), IoExecution).first() as Success<*>).data as UserResponseDomainModel }, false)
        val vm = vms.merchantListViewModelProvider.get() as MerchantListViewModel
        vm.merchant = merchants.merchantList.first { it.name == "Bob's Shop" }
        vm.onEvent(merchantlist.SwitchMerchantAction)
        // The switch is done once the services' current merchant id equals the picked merchant's.
        awaitUntil { merchants.getMerchantId() == vm.merchant.id }
    }

    @Test
    fun uploadedLogoBecomesTheMerchantsLogo() {
        // The three bytes are arbitrary; only the appearance of a logo URL on the single merchant
        // is checked.
        val logo = File.createTempFile("logo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val vm = vms.brandingViewModelProvider.get() as BrandingViewModel
        vm.onEvent(state.UploadLogoEvent(logo))
        awaitUntil { user()!!.merchants.single().logoUrl != null }
        assertNotNull(user()!!.merchants.single().logoUrl)
    }

    @Test
    fun acceptingAmexIsSavedToTheConfig() {
        val vm = vms.paymentSetupViewModelProvider.get() as PaymentSetupViewModel
        // The flag is set before the choice event, which starts the save; the server config is
        // then polled until allowAmex reads true.
        vm.amexEnabled = true
        vm.onEvent(ui.amex.Choice.second)
        awaitUntil { config().allowAmex }
        assertTrue(config().allowAmex)
    }

    @Test
    fun statementDescriptorIsSaved() {
        val vm = vms.statementDescViewModelProvider.get() as StatementDescViewModel
        // The descriptor is set on the view model before the event, and the server config must
        // come back with that standard descriptor.
        vm.currentDescriptor = "ANNS CAFE"
        vm.onEvent(app.statement.OpenEvent)
        awaitUntil { config().statementDescriptor.standard == "ANNS CAFE" }
        assertEquals("ANNS CAFE", config().statementDescriptor.standard)
    }

    @Test
    fun tapToPayTermsAcceptanceIsRecorded() {
        val vm = vms.tapToPayTermsViewModelProvider.get() as TapToPayTermsViewModel
        val states = vm.emitted()
        vm.onEvent(app.selrivo.AcceptTermsEvent)
        awaitUntil { states.any { it.action == selrivo.TurnOnTapToPay } } // with no reader connected too: the sheet then closes
        // Acceptance is checked twice: in the server's config and in the copy held by the merchant
        // services.
        assertTrue(config().hasAcceptedTerms("tapToPay"))
        // stored, where the terminal, Home's card and the charge screen read it
        assertTrue(signed.graph.merchantServices.get().getMerchantConfig().hasAcceptedTerms("tapToPay"))
    }

    @Test
    fun editedNameIsSavedToTheProfile() {
        val vm = vms.updateProfileViewModelProvider.get() as UpdateProfileViewModel
        // The name is set straight on the state and saved without the security step, so the test
        // covers only the save and reload.
        vm.firstNameState.value = "Anna"
        vm.updateUser() // what saving runs once the security check passes
        awaitUntil { vm.merchantServices.currentUser.firstName == "Anna" } // the reload keeps the fetched user
        assertEquals("Anna", user()!!.firstName)
        assertEquals("Anna", vm.merchantServices.currentUser.firstName)
    }

    // A changed email, typed again, is sent for confirmation, and the code mailed to the new address (the
    // verification sheet's Continue) changes it
    @Test
    fun changedEmailIsConfirmedWithTheMailedCode() {
        val vm = vms.updateProfileViewModelProvider.get() as UpdateProfileViewModel
        // The address is entered, typed again to verify, and the security check is reported passed
        // as EmailConfirmed; only then does the server mail a code.
        vm.onEvent(profile.UpdateEmail("ann.lee@example.com"))
        vm.onEvent(profile.VerifyEmail("ann.lee@example.com"))
        vm.onEvent(profile.AuthenticationSuccess(com.solsavan.lopaymerchant.presentation.ui.profile.state.UpdateProfileActionType.EmailConfirmed))
        awaitUntil { server.outbox["ann.lee@example.com"] != null }
        // The server's outbox is keyed by address, so the code sent to the new address is read
        // back and entered as the verification sheet would.
        vm.updateEmail(server.outbox.getValue("ann.lee@example.com"))
        awaitUntil { user()!!.email == "ann.lee@example.com" }
        assertEquals("ann.lee@example.com", user()!!.email)
    }

    // The confirmed deletion is requested from the server and signs the device out
    @Test
    fun deletedAccountEndsTheSession() {
        val vm = vms.updateProfileViewModelProvider.get() as UpdateProfileViewModel
        // A single intent is enough: the wait ends once the session service reports
        // LogoutLocallyEvent.
        vm.onEvent(profile.DeleteAccountIntent)
        awaitUntil { signed.graph.sessionService.get().userState.value is com.solsavan.lopaymerchant.services.LogoutLocallyEvent }
    }

    @Test
    fun percentageTipsAreSavedToTheConfig() {
        val vm = vms.tippingSetupViewModelProvider.get() as TippingSetupViewModel
        vm.selectedTippingType = TippingTypes.Percentages
        // Percentages go in as strings and come back from the config as the integers 10, 15 and
        // 20, in that order.
        vm.firstPercentage.value = "10"; vm.secondPercentage.value = "15"; vm.thirdPercentage.value = "20"
        vm.onEvent(pricing.tipping.SetupIntent.Save)
        awaitUntil { config().tipping.percentages == listOf(10, 15, 20) }
        assertEquals(listOf(10, 15, 20), config().tipping.percentages)
    }

    @Test
    fun tippingTypePickedFromTheDropdownShowsItsRows() {
        val vm = vms.tippingSetupViewModelProvider.get() as TippingSetupViewModel
        val dropdown = vm.items.single() as com.sybevex.core.ui.composables.inputs.TextFieldData // tipping off: the type row alone
        // The type is picked through the dropdown's own callback, as the screen would call it.
        dropdown.onOptionSelected!!(dropdown.dropdownOptions.first { it.optionTag == "Percentages" })
        assertEquals(4, vm.items.size) // the type and the three percentages
    }

    // Each fixed amount's row opens the price entry, and the amounts entered there are saved
    @Test
    fun fixedTipAmountsEnteredInThePriceEntryAreSaved() {
        val vm = vms.tippingSetupViewModelProvider.get() as TippingSetupViewModel
        val dropdown = vm.items.single() as com.sybevex.core.ui.composables.inputs.TextFieldData
        dropdown.onOptionSelected!!(dropdown.dropdownOptions.first { it.optionTag == "Fixed" })
        assertFalse(vm.isSaveEnabled.value) // no amounts yet
        listOf("Option1" to 300, "Option2" to 500, "Option3" to 800).forEach { (tag, units) ->
            (vm.items.first { it.title == tag } as com.sybevex.core.ui.composables.inputs.StandardInputData).onValueChange!!("")
            awaitUntil { (vm.currentState.action as? pricing.tipping.ShowPriceEntry)?.tag == tag }
            // The amount comes back as a PriceDomainModel in GBP under transaction_amount, the way
            // the price entry returns it, giving 300, 500 and then 800.
            vm.onAction(com.solsavan.lopaymerchant.presentation.ui.config.tipping.ui.TippingSetupAction.HandleResult(bundleOf("transaction_amount" to com.domain.domain.model.common.PriceDomainModel("GBP", units))))
        }
        assertTrue(vm.isSaveEnabled.value) // the last amount entered counts too
        vm.onEvent(pricing.tipping.SetupIntent.Save)
        // The three entered amounts are saved in row order as 300, 500 and 800.
        awaitUntil { config().tipping.amounts == listOf(300, 500, 800) }
    }

    // A merchant on percentages looks at the default and comes back to their own; then turns tipping off
    @Test
    fun tippingTypesSwitchedBackStartFromTheMerchantsOwnTipsAndDisablingSaves() {
        val merchants = signed.graph.merchantServices.get()
        // Seeds the stored config with tipping on and the merchant's own percentages 5, 10 and 12,
        // so switching types has values to return to.
        merchants.setMerchantConfig(merchants.getMerchantConfig().copy(isTippingEnabled = true, tipping = MerchantConfigDomainModel.Tipping(emptyList(), true, listOf(5, 10, 12), 0, false)), false)
        val vm = vms.tippingSetupViewModelProvider.get() as TippingSetupViewModel
        // Finds the type dropdown afresh on each pick, as the first text field that has an option
        // handler, since items are rebuilt after every pick.
        fun pick(tag: String) = vm.items.filterIsInstance<com.sybevex.core.ui.composables.inputs.TextFieldData>().first { it.onOptionSelected != null }
            .let { it.onOptionSelected!!(it.dropdownOptions.first { option -> option.optionTag == tag }) }
        pick("Default")
        pick("Percentages")
        // After a look at Default, going back to Percentages restores the merchant's 5, 10 and 12
        // rather than the default's values.
        assertEquals(listOf("5", "10", "12"), listOf(vm.firstPercentage.value, vm.secondPercentage.value, vm.thirdPercentage.value))
        // Clearing a percentage and revalidating leaves the percentages invalid; picking Disabled
        // must still enable saving and report a change.
        vm.firstPercentage.value = ""; vm.updateValidationState()
        pick("Disabled")
        assertTrue(vm.isSaveEnabled.value && vm.hasChanges.value)
    }

    @Test
    fun mainShellRefreshesTheMerchantAndItsConfig() {
        // Renames the merchant on the server with a direct PUT under the merchant's token, outside
        // the app, then closes the response.
        OkHttpClient().newCall(Request.Builder().url(server.url + "merchant/${signed.merchant.merchantId}").header("Authorization", "Bearer ${signed.merchant.token}")
            .put("""{"name":"Ann's Bakery"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // Turns on tap-to-pay tipping in the server config, so the refresh has a config change to
        // store as well.
        signed.post("merchant/{m}/config/tippingTapToPay", "{}") // and its config, which the shell stores too
        // Obtaining the view model is the only trigger here: creating it starts the refresh that
        // the wait then observes in the merchant services.
        vms.mainActivityViewModelProvider.get() as MainActivityViewModel
        val merchants = signed.graph.merchantServices.get()
        awaitUntil { merchants.getCurrentMerchant().name == "Ann's Bakery" && merchants.getMerchantConfig().tipping.isTapToPayTippingEnabled }
        assertEquals("Ann's Bakery", merchants.getCurrentMerchant().name)
    }

    @Test
    fun readerPopupTapDismissesIt() {
        val vm = vms.mainActivityViewModelProvider.get() as MainActivityViewModel
        // A status pushed into the terminal service makes the popup appear; tapping it clears the
        // value at once, so no wait comes before the assertion.
        signed.graph.terminalService.get().updateConnectionStatus(com.solsavan.core.base.UpdateInProgress("2")) // a reader installing its update
        awaitUntil { vm.readerConnectivityPopup.value != null }
        vm.readerConnectivityPopup.value!!.onClick()
        assertEquals(null, vm.readerConnectivityPopup.value)
    }

    @Test
    fun profileMenuLockOpensTheLockScreen() {
        val vm = vms.mainActivityViewModelProvider.get() as MainActivityViewModel
        val states = vm.emitted()
        // The option's tag is the LockScreen name, and choosing it must lead to block-screen
        // navigation.
        vm.onEvent(ProfileOption(DropdownOptionsItem("Lock", PinOptions.LockScreen.name)))
        awaitUntil { states.any { it.navigation is BlockScreenNavigation } }
    }

    @Test
    fun sectionTheScreenIsStartedOnOpens() {
        val vm = vms.mainActivityViewModelProvider.get() as MainActivityViewModel
        val states = vm.emitted()
        // The section and its data are read from the bundle under TARGET_APP_SECTION and
        // BUNDLE_DATA, and Vouchers must lead to the vouchers fragment.
        vm.onEvent(app.main.ParseBundle(bundleOf("TARGET_APP_SECTION" to TargetAppSection.Vouchers, "BUNDLE_DATA" to "v1")))
        awaitUntil { states.any { (it.navigation as? app.main.ToOffer)?.destinationId == R.id.vouchersFragment } }
    }

    @Test
    fun paymentPushOpensItsTransaction() { // the intro hands a payment push on as the Transaction section with the id under bundle_id
        val vm = vms.mainActivityViewModelProvider.get() as MainActivityViewModel
        val states = vm.emitted()
        vm.onEvent(app.main.ParseBundle(bundleOf("TARGET_APP_SECTION" to TargetAppSection.Transaction, "bundle_id" to "txn_1")))
        // The transaction id taken from bundle_id must reach the transactions screen under
        // selected_transaction.
        awaitUntil { states.any { (it.navigation as? app.main.ToTransactions)?.extras?.getString("selected_transaction") == "txn_1" } }
        // a cash-advance push names no screen: a merchant without an advance is sent to the application
        vm.onEvent(app.main.ParseBundle(bundleOf("TARGET_APP_SECTION" to TargetAppSection.CashAdvance)))
        // With no advance held, the push starts the advance flow at the select-advance action.
        awaitUntil { states.any { (it.navigation as? app.main.ToCashAdvance)?.bundle?.getInt("start_destination_id") == R.id.action_select_advance } }
        // a signed advance, on track: the running advance's sheet, as My account's card shows it
        signed.post("merchant/{m}/transactions", """{"amount":{"units":50000},"tenderTypeId":"cash","description":"Takings"}""")
        signed.loadConfig()
        // Stores an advance whose only set field is the OnTrack status, so the same push now
        // raises the event that views the running advance.
        signed.graph.merchantServices.get().setCashAdvance(com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel(null, com.domain.domain.model.cashAdvance.CashAdvanceStatus.OnTrack, null, null, null, null, null, null, null, null))
        vm.onEvent(app.main.ParseBundle(bundleOf("TARGET_APP_SECTION" to TargetAppSection.CashAdvance)))
        awaitUntil { states.any { it.event == mainstate.ViewCashAdvanceEvent } }
    }

    @Test
    fun reportOpenedInTheWebViewDownloadsUnderItsName() {
        val vm = vms.webViewViewModelProvider.get() as WebViewViewModel
        // Robolectric's shadow of the download manager records enqueued requests, and
        // getRequest(0) reads back the first.
        val downloads = context.getSystemService(DownloadManager::class.java)!!
        vm.handleEvent(app.download.CheckDownloadUrl("https://reports-eu.storage.example/statements/statement-report?startDate=2026-11-01T00:00:00Z&endDate=2026-11-30T00:00:00Z&format=pdf"))
        vm.handleEvent(app.download.DownloadFile("application/pdf", downloads))
        val request = shadowOf(downloads).getRequest(0)
        // The expected file name joins the merchant's name, the report kind and the start and end
        // dates from the URL's query, with the pdf extension taken from the type.
        assertTrue(shadowOf(request).destination.toString().endsWith("Acme_StatementReport_2026-11-01_2026-11-30.pdf"))
    }

    // The web view grants the page it opened what it asks for, and refuses a page from elsewhere
    @Test
    fun webViewGrantsPermissionsToTheOpenedPageAlone() {
        val granted = mutableListOf<String>()
        // Builds a permission request from the given origin that asks for video capture; grant
        // records the origin in granted, deny records nothing, so refusals leave the list
        // unchanged.
        fun ask(origin: String) = object : android.webkit.PermissionRequest() {
            override fun getOrigin() = android.net.Uri.parse(origin)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { granted += origin }
            override fun deny() {}
        }
        // The client is built with the page it opened; the request from the root of that same host
        // is granted although the paths differ, while the other host is refused.
        val client = com.solsavan.lopaymerchant.presentation.ui.webView.ui.PermissionChromeClient("https://portal.payments-app.example/dashboard/reporting")
        client.onPermissionRequest(ask("https://elsewhere.example/"))
        client.onPermissionRequest(ask("https://portal.payments-app.example/"))
        assertEquals(listOf("https://portal.payments-app.example/"), granted)
    }
}

/*
 * Drives the payout and banking screens' view models, as built by the signed-in app's graph,
 * against the local server. Each test checks the result by reading the server's JSON back or by
 * going through the app's own use cases and services. Every test first calls merchant(), which
 * sets the shared app field and seeds a default GBP bank account and a 50.00 cash sale. The seeded
 * sale is the balance the payouts draw on. A test fires events at a view model, polls with
 * awaitUntil until the server or the state shows the outcome, then asserts. Where a passing action
 * matters, emitted() starts collecting states before the event that causes it.
 */
package com.solsavan.lopaymerchant.presentation.ui.payouts

import android.app.Application
import app.accounts.ToCardOrdering
import com.solsavan.lopaymerchant.presentation.ui.stripe.viewModel.StripeVerificationViewModel
import app.accounts.actions.UpdatePayoutStatus
import com.solsavan.lopaymerchant.presentation.ui.myAccount.viewModel.MyAccountViewModel
import historyui.RefreshHistoryEvent
import com.solsavan.lopaymerchant.presentation.ui.history.viewModel.HistoryViewModel
import accounttype.AccountTypeConfirm
import com.solsavan.lopaymerchant.services.PayoutToggledState
import accounttype.MakeUpdateAccountTypeAPICall
import androidx.core.os.bundleOf
import app.action.DeepLinkEvent
import app.action.ShowMessageAction
import app.action.SubmitCodeEvent
import app.presentation.accounts.ConfirmEvent
import app.presentation.accounts.PreferredDaySelected
import app.presentation.accounts.UpdatePayoutFrequencyEvent
import app.selnodex.state.SelectETA
import app.selnodex.state.SetAmount
import app.selnodex.state.RecheckSecurityEvent
import app.selnodex.state.ShowTwoFASetupDialog
import app.selnodex.state.SubmitEvent
import app.ui.dropdown.DropdownOptionsItem
import com.domain.data.params.BankAccountParam
import com.domain.data.params.ConfigParams
import com.domain.domain.model.bankAccounts.AddBankAccountDomainModel
import com.domain.domain.useCase.AddExternalAccountUseCase
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.merchant.PayoutFrequency
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel.AccountTypeViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.viewModel.BankVerificationViewModel
import com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.viewModel.PayoutThresholdViewModel
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel.ScheduledPayoutViewModel
import com.solsavan.lopaymerchant.presentation.ui.selnoDex.state.PayoutETA
import com.solsavan.lopaymerchant.presentation.ui.selnoDex.viewModel.SelnoDexViewModel
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import payout.EndOfDayToggledEvent
import payout.PayoutThresholdAction
import payout.PayoutThresholdEvents
import payout.ThresholdSelected
import app.actions3.FetchBreakDown
import app.selnodex.state.HandleSuccess
import com.solsavan.lopaymerchant.presentation.ui.payouts.detail.viewModel.PayoutDetailViewModel
import com.google.gson.JsonParser
import com.sybevex.core.ui.composables.uiList.StandardItemData
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.ServerBackedTest
import localserver.SignedInApp
import localserver.awaitUntil
import localserver.emitted
import localserver.signInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The payout and banking jobs through the screens' view models as the app's graph builds them, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayoutJobsTest : ServerBackedTest() {

    /**
     * Set only by merchant(), so merchant() must run before any helper that reads it, or a
     * lateinit access error is thrown.
     */
    private lateinit var app: SignedInApp

    /** Signs in a merchant with a bank account and a 50.00 cash sale. */
    private fun merchant() {
        app = server.signInApp(context, "Pat", "Ode")
        // Marked as the default GBP account and not verified by two-factor. The verification test
        // depends on the account starting out unverified.
        val account = AddBankAccountDomainModel(
            accountHolderName = "Pat Ode", accountHolderType = "individual", accountNumber = "00012345", country = "GB",
            currencyCode = "GBP", verifiedVia2fa = false, isDefaultForCurrency = true, name = "Pat Ode", routingNumber = "108800", type = "bank_account"
        )
        // runBlocking with first() waits for the use case's first emission, so the account exists
        // before the sale is posted and before any test lists accounts.
        runBlocking { AddExternalAccountUseCase(app.graph.bankAccountRepository.get()).execute(BankAccountParam.AddAccount(app.merchant.merchantId, account), IoExecution).first() }
        // Amounts are in minor units: 5000 is 50.00. The 30.00 and 20.00 payouts in later tests
        // fit inside it, and "Tea" is the description the breakdown test expects.
        app.post("merchant/{m}/transactions", """{"amount":{"units":5000},"tenderTypeId":"cash","description":"Tea"}""")
    }

    @Test
    fun payoutDetailShowsItsBreakdown() {
        merchant()
        // The payout is made straight on the server rather than through a screen, so the only
        // screen under test is the detail screen.
        app.post("merchant/{m}/payout/manual", """{"amount":{"units":3000},"type":"standard"}""")
        // single() fails unless exactly one payout is listed. That holds here because this is the
        // merchant's only payout.
        val payoutId = JsonParser.parseString(app.post("merchant/{m}/history-light?items=payouts", null)).asJsonObject["payouts"].asJsonArray.single().asJsonObject["id"].asString
        val viewModel = app.viewModels.payoutDetailViewModelProvider.get() as PayoutDetailViewModel
        viewModel.onEvent(FetchBreakDown(payoutId))
        // batchId stays null until the breakdown reply has been applied, so it marks the end of
        // the fetch.
        awaitUntil { viewModel.currentState.batchId != null }
        assertEquals(payoutId, viewModel.currentState.batchId)
        assertEquals(listOf("Tea"), viewModel.currentState.breakDowns.map { it.description })
        assertEquals(false, viewModel.currentState.baseState.isOffline) // no "Internet" dialog over the breakdown
    }

    /**
     * Reads the merchant fresh on every call, so awaitUntil can poll it until the server reflects
     * a change.
     */
    private fun merchantJson() = JsonParser.parseString(app.post("merchant/{m}", null)).asJsonObject
    /**
     * Returns the merchant's bank accounts as JSON objects. After merchant() there is just the one
     * it added.
     */
    private fun accounts() = JsonParser.parseString(app.post("merchant/{m}/external-accounts", null)).asJsonArray.map { it.asJsonObject }

    @Test
    fun bankAccountIsVerifiedByTheCodeFromTheLink() {
        merchant()
        val account = accounts().single()["id"].asString
        val viewModel = app.viewModels.bankVerificationViewModelProvider.get() as BankVerificationViewModel
        // The screen receives the account id under SELECTED_ITEM, the same way the link hands it
        // over.
        viewModel.onEvent(DeepLinkEvent(bundleOf("SELECTED_ITEM" to account)))
        // Opening the link alone leaves the account unverified. Only the submitted code changes
        // its status.
        assertEquals("unverified", accounts().single()["status"].asString)
        // Collection starts before the submit, so the message action is caught even if a later
        // state replaces it.
        val states = viewModel.emitted()
        // The code is whatever the server placed in the outbox for the merchant's email. getValue
        // throws if nothing was sent there.
        viewModel.onEvent(SubmitCodeEvent(server.outbox.getValue("pat@example.com")))
        awaitUntil { states.any { it.action is ShowMessageAction } }
        assertEquals("verified", accounts().single()["status"].asString)
    }

    @Test
    fun weeklyScheduleIsSavedWithItsDay() {
        merchant()
        val viewModel = app.viewModels.scheduledPayoutViewModelProvider.get() as ScheduledPayoutViewModel
        // The event takes an index, so Weekly's ordinal is passed. Reordering PayoutFrequency
        // would change which frequency is chosen.
        viewModel.onEvent(UpdatePayoutFrequencyEvent(PayoutFrequency.Weekly.ordinal))
        // preferredDayState is only expected to be non-null once a weekly frequency is set. The
        // third option is expected to be saved as wednesday, which ties the test to the order of
        // the options.
        viewModel.onEvent(PreferredDaySelected(viewModel.preferredDayState!!.options[2] as DropdownOptionsItem))
        viewModel.onEvent(ConfirmEvent)
        // Polls the server until the schedule reads weekly, and only then checks its anchor day.
        awaitUntil { merchantJson()["payoutSchedule"].asJsonObject["schedule"].asString == "weekly" }
        assertEquals("wednesday", merchantJson()["payoutSchedule"].asJsonObject["config"].asJsonObject["weeklyAnchor"].asString)
    }

    @Test
    fun newThresholdIsWhatTheScreenReadsBack() {
        merchant()
        val viewModel = app.viewModels.payoutThresholdViewModelProvider.get() as PayoutThresholdViewModel
        // 7500 minor units is a 75.00 GBP threshold.
        viewModel.onEvent(ThresholdSelected(PriceDomainModel("GBP", 7500)))
        viewModel.onEvent(EndOfDayToggledEvent(true))
        viewModel.onEvent(PayoutThresholdEvents.updateThreshold)
        // The updated action marks the save's reply. Reading the config earlier could race the
        // save.
        awaitUntil { viewModel.currentState.action == PayoutThresholdAction.updated }
        // Reads the config back through the app's own repository, so the check covers the same
        // read path the screen uses.
        val config = runBlocking { GetMerchantConfigUseCase(app.graph.configRepository.get()).execute(ConfigParams.MerchantConfigParam(app.merchant.merchantId), IoExecution).first() }
        // Assumes a Success result. A failed read surfaces here as a ClassCastException.
        val saved = (config as Success<*>).data as MerchantConfigDomainModel
        assertEquals(7500, saved.autoInstantPayoutBalance.units)
        assertTrue(saved.endOfDayBalancePayout)
    }

    @Test
    fun instantPayoutPaysTheAmountToTheAccount() {
        merchant()
        val viewModel = app.viewModels.selnoDexViewModelProvider.get() as SelnoDexViewModel
        // The PayoutAmount row appears only once the screen has loaded, and events sent before
        // that could be lost.
        awaitUntil { viewModel.items.any { it.title == "PayoutAmount" } }
        val states = viewModel.emitted()
        // 2000 minor units is 20.00, within the 50.00 sale.
        viewModel.onEvent(SetAmount(PriceDomainModel("GBP", 2000)))
        viewModel.onEvent(SelectETA(PayoutETA.Instant))
        viewModel.onEvent(SubmitEvent)
        awaitUntil { states.any { it.action == ShowTwoFASetupDialog.INSTANCE } } // an owner without two-factor sets it up first (a fee reply may follow it)
        viewModel.onEvent(RecheckSecurityEvent) // as once the security check has passed
        // Nothing reaches the server until the recheck, so the payout list is polled after it.
        awaitUntil { payouts().isNotEmpty() }
        val payout = payouts().single()
        assertEquals(2000, payout["amount"].asJsonObject["units"].asInt)
        assertEquals("paid", payout["status"].asString)
        awaitUntil { states.any { it.action == HandleSuccess.INSTANCE } } // the sheet's success, which closes it
        assertEquals(false, (viewModel.items.single { it.title == "PayoutFee" } as StandardItemData).isLoading) // the fee row's spinner ends with its reply
        // The available balance in minor units, as the server holds it after the payout.
        val balance = JsonParser.parseString(app.post("merchant/{m}/balance", null)).asJsonObject["available"].asJsonObject["units"].asInt
        // The merchant cached in the app must hold the same figure, so the cache is refreshed once
        // the payout completes.
        assertEquals(balance, app.graph.merchantServices.get().getCurrentMerchant().availableBalance.available.units) // what My account shows
    }

    private fun payouts() = JsonParser.parseString(app.post("merchant/{m}/history-light?items=payouts", null)).asJsonObject["payouts"].asJsonArray.map { it.asJsonObject }

    @Test
    fun chosenTierBecomesTheMerchantsAccountType() {
        merchant()
        val viewModel = app.viewModels.accountTypeViewModelProvider.get() as AccountTypeViewModel
        // The tier list is empty until its load returns.
        awaitUntil { viewModel.items.isNotEmpty() }
        // Exactly two tiers are offered, in this order.
        assertEquals(listOf(AccountType.Standard, AccountType.Premium), viewModel.items.map { it.accountType })
        val states = viewModel.emitted()
        viewModel.onEvent(MakeUpdateAccountTypeAPICall(AccountType.Premium))
        // Waits for the cached merchant to change, because the confirmation text is worked out
        // from that merchant.
        awaitUntil { app.graph.merchantServices.get().getCurrentMerchant().accountType == AccountType.Premium }
        // the confirmation reads the merchant as the change left it: premium pays out instantly
        awaitUntil { states.any { it.action is AccountTypeConfirm } }
        // The last confirmation is taken in case earlier ones were emitted before the merchant
        // changed.
        assertEquals(app.graph.localisationService.get().standardAccountSuccessInstantMessage, (states.last { it.action is AccountTypeConfirm }.action as AccountTypeConfirm).custom)
    }

    @Test
    fun payoutHistoryListsTheNewPayout() {
        merchant()
        // The payout exists before the history view model is built, so the refresh must pick it
        // up.
        app.post("merchant/{m}/payout/manual", """{"amount":{"units":3000},"type":"standard"}""")
        val viewModel = app.viewModels.historyViewModelProvider.get() as HistoryViewModel
        viewModel.onEvent(RefreshHistoryEvent)
        awaitUntil { viewModel.state().recentPayouts.isNotEmpty() }
        // Exactly one payout, the one just made, with no duplicates from the load.
        assertEquals(1, viewModel.state().recentPayouts.size)
    }

    @Test
    fun payoutsSwitchedOffOnMyAccountArePaused() {
        merchant()
        // The socket connects and subscribes before the toggle, so there is a listener for the
        // server's announcement.
        val socket = app.graph.socketService.get().apply { merchantSocket.connect(); subscribeMerchantChannel() }
        // An announcement sent before the private channel for this merchant's id is subscribed
        // would be missed.
        awaitUntil { socket.merchantSocket.getPrivateChannel("private-merchant-${app.merchant.merchantId}")?.isSubscribed == true }
        val viewModel = app.viewModels.myAccountViewModelProvider.get() as MyAccountViewModel
        // true asks for payouts to be paused.
        viewModel.onEvent(UpdatePayoutStatus(true))
        // First the server records the pause. Only then can its announcement arrive.
        awaitUntil { merchantJson()["payoutSchedule"].asJsonObject["paused"].asBoolean }
        // the server's announcement reloads the merchant and ends the toggle, so the switch reads paused
        awaitUntil { app.graph.payoutService.get().payoutStatus.value == PayoutToggledState }
        // The cached merchant now reads paused, which is what the switch on My account shows.
        assertTrue(app.graph.merchantServices.get().getCurrentMerchant().payoutSchedule.paused)
    }

    @Test
    fun verifiedBusinessWithEverythingSetUpGoesOnToCardOrdering() {
        merchant()
        // The setup steps are taken directly on the server: a business type, a standard account
        // type and a skipped journey. Together with the verified identity, they leave no
        // onboarding step open.
        app.post("merchant/{m}/account-setup/business-type", """{"businessTypeId":"sole_trader"}""")
        app.post("merchant/{m}/payout/schedule", """{"accountType":"standard"}""")
        app.post("merchant/{m}/account-setup/select-journey/skip", "{}")
        server.verifyIdentity(app.merchant.merchantId)
        val viewModel = app.viewModels.stripeVerificationViewModelProvider.get() as StripeVerificationViewModel
        val states = viewModel.emitted()
        // Called after emitted() starts, so the navigation to card ordering is collected even if
        // the state then moves on.
        viewModel.fetchOnboardingStatus()
        awaitUntil { states.any { it.navigation == ToCardOrdering.instance } }
    }
}

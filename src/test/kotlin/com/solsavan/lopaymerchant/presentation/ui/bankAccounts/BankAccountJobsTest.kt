/*
 * Runs bank-account flows against the local server, and each test signs in its own merchant. Some
 * tests call the use cases directly on a repository built from the merchant's Retrofit and read
 * the results back through the same use cases. Others take view models from the signed-in app's
 * graph, collect their states with emitted and poll with awaitUntil. The open-banking screen test
 * hosts the real fragment in GraphActivity and steps the activity lifecycle to act out the return
 * from the browser. The last test checks that a fingerprint approval given for one account action
 * is not applied to the next one.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts

import android.app.Application
import com.domain.data.params.BankAccountParam
import com.domain.data.repository.BankAccountRepository
import com.domain.di.ApiModule
import com.domain.domain.model.bankAccounts.AddBankAccountDomainModel
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.bankAccounts.OpenBankingProviders
import com.domain.domain.useCase.AddExternalAccountUseCase
import com.domain.domain.useCase.DeleteExternalAccountUseCase
import com.domain.domain.useCase.GetAccountsUseCase
import com.domain.domain.useCase.OpenBankingProvidersUseCase
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import android.os.Bundle
import androidx.core.os.bundleOf
import app.actions2.NoNavigation
import app.actions2.ToAddManually
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.state.OpenBankingEvent
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel.OpenBankingViewModel
import app.effects.ParseBundle
import app.effects.ShowVerification
import app.effects.AskDeleteConfirmation
import app.effects.DeleteAccountEvent
import app.effects.SetDefaultAccountEvent
import com.solsavan.lopaymerchant.services.BiometricAction
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.AccountsListViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.state.VerificationDeepLinkModel
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.ServerBackedTest
import localserver.awaitUntil
import localserver.emitted
import localserver.GraphActivity
import localserver.GraphApplication
import app.actions2.NavigateBackWithResult
import app.openbanking.OpenBankingProviderSelected
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.ui.OpenBankingFragment
import org.junit.Assert.assertNotEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import localserver.signIn
import localserver.signInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The bank-account jobs (delete from the list, add by open banking) through the use cases the
 * screens call, over the app's network stack, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankAccountJobsTest : ServerBackedTest() {

    /**
     * Signs in a fresh merchant and returns a repository over that merchant's Retrofit, plus the
     * merchant id that every request is scoped to.
     */
    private fun signIn(): Pair<BankAccountRepository, String> {
        val merchant = server.signIn(context, store, "Bo", "Ng")
        return BankAccountRepository(ApiModule.provideExternalAccountApi(merchant.retrofit)) to merchant.merchantId
    }

    @Test
    fun deletedAccountLeavesTheList() = runBlocking {
        val (repository, merchantId) = signIn()
        // The accounts differ only by number, so the two added below can be told apart by the ids
        // they come back with.
        fun account(number: String) = AddBankAccountDomainModel(
            accountHolderName = "Bo Ng", accountHolderType = "individual", accountNumber = number, country = "GB",
            currencyCode = "GBP", isDefaultForCurrency = false, name = "Bo Ng", routingNumber = "108800", type = "bank_account"
        )
        val add = AddExternalAccountUseCase(repository)
        val kept = result<BankAccountDomainModel>(add.execute(BankAccountParam.AddAccount(merchantId, account("00012345")), IoExecution))
        val deleted = result<BankAccountDomainModel>(add.execute(BankAccountParam.AddAccount(merchantId, account("00067890")), IoExecution))

        // first() waits for the delete's first result, so the list below is read only after that
        // result arrives.
        DeleteExternalAccountUseCase(repository).execute(BankAccountParam.DeleteAccount(merchantId, deleted.id), IoExecution).first()
        val accounts = result<List<BankAccountDomainModel>>(GetAccountsUseCase(repository).execute(BankAccountParam.ListAccounts(merchantId), IoExecution))
        // Comparing whole id lists checks that only the kept account remains and that nothing else
        // is listed.
        assertEquals(listOf(kept.id), accounts.map { it.id })
    }

    @Test
    fun openBankingProvidersLinkToThisMerchant() = runBlocking {
        val (repository, merchantId) = signIn()
        // The use case is called through invoke rather than execute, with "payout" as the list
        // parameter's second argument.
        val providers = result<OpenBankingProviders>(
            OpenBankingProvidersUseCase(repository)(BankAccountParam.ListAccounts(merchantId, "payout"))
        ).providers
        assertTrue(providers.isNotEmpty())
        // Each provider url must carry this merchant's id; for a merchant m1, for example, each
        // url must contain merchantId=m1.
        assertTrue(providers.all { "merchantId=$merchantId" in it.url })
    }

    @Test
    fun openBankingScreenLoadsItsProvidersThenGoesOnToManualEntry() {
        val app = server.signInApp(context, "Ob", "Ng")
        val viewModel = app.viewModels.openBankingViewModelProvider.get() as OpenBankingViewModel
        // Collection starts before any event, so later checks can search every state the view
        // model emits.
        val states = viewModel.emitted()
        viewModel.handleEvent(OpenBankingEvent.ParseArgs(Bundle.EMPTY, OpenBankingEvent.ParseArgs.HostActivityType.BankActivity))
        // Providers load asynchronously after ParseArgs, so this polls until they are in.
        awaitUntil { viewModel.providers.isNotEmpty() }
        assertEquals(false, viewModel.currentState.isLoading()) // no spinner left once the providers are in
        assertEquals("GB", viewModel.currentState.favoriteCountry?.code) // the country row
        viewModel.handleEvent(OpenBankingEvent.CreateBankRequest) // Save, no provider picked
        // With no provider picked, Save leads to the manual-entry form instead of a provider's
        // page.
        awaitUntil { states.any { it.navigationAction is ToAddManually } }
        // back from the manual form the screen is made again and parses its arguments: it doesn't go there again
        viewModel.handleEvent(OpenBankingEvent.ParseArgs(Bundle.EMPTY, OpenBankingEvent.ParseArgs.HostActivityType.BankActivity))
        assertEquals(NoNavigation.instance, viewModel.currentState.navigationAction)
    }

    // A picked provider links the account on its own page, in the browser; the screen goes back with its
    // result (the accounts list reloads) once the user is back from that page, not as it opens
    @Test
    @Config(application = GraphApplication::class)
    fun openBankingGoesBackOnceTheUserIsBackFromTheProvidersPage() {
        val app = server.signInApp(context, "Ob", "Li")
        (context as GraphApplication).graph = app.graph
        // The graph was put on GraphApplication just above, so the activity and fragment built
        // here work on this signed-in merchant.
        val host = Robolectric.buildActivity(GraphActivity::class.java).setup()
        val screen = OpenBankingFragment()
        // commitNow attaches the fragment synchronously, so its view model exists before the waits
        // below.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        awaitUntil { screen.viewModel.providers.isNotEmpty() }
        screen.viewModel.handleEvent(OpenBankingProviderSelected(screen.viewModel.providers.first()))
        screen.viewModel.handleEvent(OpenBankingEvent.CreateBankRequest) // Save
        // Peeking leaves the started intent in place; the next line takes it and reads its data
        // URL.
        awaitUntil { shadowOf(host.get()).peekNextStartedActivity() != null }
        java.net.URL(shadowOf(host.get()).nextStartedActivity.dataString).readText() // the provider's page links the account
        // Opening the provider's page must not, on its own, send the screen back.
        assertNotEquals(NavigateBackWithResult.instance, screen.viewModel.currentState.navigationAction)
        // Stopping and resuming the host is what the screen treats as the user coming back from
        // the browser; only then does it navigate back with its result.
        host.pause().stop().restart().resume() // back in the app
        awaitUntil { screen.viewModel.currentState.navigationAction == NavigateBackWithResult.instance }
    }

    @Test
    fun verificationLinkOpensItsSheetAfterTheListLoads() {
        val app = server.signInApp(context, "Ve", "Ri")
        // The provider returns a base view model type, hence the cast.
        val viewModel = app.viewModels.accountsListViewModelProvider.get() as AccountsListViewModel
        val states = viewModel.emitted()
        // The link's values only need to round-trip through the bundle: the check compares against
        // a ShowVerification built from this same object.
        val link = VerificationDeepLinkModel("ba_1", "otp", "123456")
        viewModel.onEvent(ParseBundle(bundleOf("BUNDLE_DATA" to link)))
        // The screen acts on the last state of a frame: the sheet's request comes after the list's own states.
        awaitUntil { states.size >= 3 }
        assertEquals(ShowVerification(link), states.last().action)
    }
    @Test
    fun fingerprintForADeleteDoesNotSetTheEarlierAccountDefault() {
        val app = server.signInApp(context, "De", "Fa")
        app.loadConfig()
        val repository = app.graph.bankAccountRepository.get()
        val add = AddExternalAccountUseCase(repository)
        // Adds one account for the merchant synchronously and returns it; default sets
        // isDefaultForCurrency.
        fun account(number: String, default: Boolean) = runBlocking { result<BankAccountDomainModel>(add.execute(BankAccountParam.AddAccount(app.merchant.merchantId,
            AddBankAccountDomainModel(accountHolderName = "De Fa", accountHolderType = "individual", accountNumber = number, country = "GB", currencyCode = "GBP",
                isDefaultForCurrency = default, name = number, routingNumber = "108800", type = "bank_account")), IoExecution)) }
        // first starts out as the default for GBP, and second does not.
        val first = account("00012345", true); val second = account("00067890", false)
        val merchants = app.graph.merchantServices.get() // passcode and 2FA set: each action asks for a fingerprint
        // copy keeps the rest of the security settings; the !! requires the signed-in merchant to
        // have them.
        merchants.updateAndSetMerchant(merchants.currentMerchant.copy(security = merchants.currentMerchant.security!!.copy(smsEnabled = true, passcodeEnabled = true)))
        // This is the same service the view model waits on, so updateAuthenticationState here
        // plays the part of the user's fingerprint.
        val biometric = app.graph.biometricService.get()
        val viewModel = app.viewModels.accountsListViewModelProvider.get() as AccountsListViewModel
        val states = viewModel.emitted()
        viewModel.onEvent(ParseBundle(Bundle.EMPTY))
        // Both accounts must be listed before one can be selected from the view model's list.
        awaitUntil { viewModel.accounts.size == 2 }
        viewModel.selectedAccount = viewModel.accounts.first { it.id == second.id }
        viewModel.onEvent(SetDefaultAccountEvent)
        // Approves the fingerprint for making second the default.
        biometric.updateAuthenticationState(BiometricAction.Success)
        awaitUntil { viewModel.accounts.firstOrNull { it.isDefaultForCurrency }?.id == second.id }
        // Waiting for the service to reset to Initial keeps this approval from being taken as the
        // next action's.
        awaitUntil { biometric.state.value == BiometricAction.Initial }
        viewModel.selectedAccount = viewModel.accounts.first { it.id == first.id }
        // first, the old default, is now selected and marked for deletion.
        viewModel.onEvent(DeleteAccountEvent)
        biometric.updateAuthenticationState(BiometricAction.Success)
        // An approved delete only asks for confirmation; nothing is deleted yet.
        awaitUntil { states.any { it.action is AskDeleteConfirmation } }
        awaitUntil { biometric.state.value == BiometricAction.Initial }
        val accounts = runBlocking { result<List<BankAccountDomainModel>>(GetAccountsUseCase(repository).execute(BankAccountParam.ListAccounts(app.merchant.merchantId), IoExecution)) }
        // Read back from the server, second is still the default, so the delete's approval did not
        // re-run the earlier set-default on the now-selected first account.
        assertEquals(second.id, accounts.first { it.isDefaultForCurrency }.id)
    }
}

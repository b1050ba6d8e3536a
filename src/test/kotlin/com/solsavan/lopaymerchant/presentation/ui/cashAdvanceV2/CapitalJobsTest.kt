/*
 * Runs the cash-advance journeys end to end against the local server, through view models taken
 * from the signed-in app's providers. merchant() registers and sets up a merchant and, when asked,
 * moves the advance forward through apply, accept and sign by posting straight to the server. Each
 * test then drives one screen's view model and waits, through awaitUntil, for either the view
 * model's state or the advance's server status that advance() and status() read back. Several
 * tests hand one view model's result to the next, for example from list to detail or from upload
 * sheet to application form, in the same way the screens pass them.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2

import agreement.AgreementViewedEvent
import android.app.Application
import androidx.core.os.bundleOf
import app.filebrowser.ContinueClickedEvent
import app.filebrowser.DismissWithResult
import app.filebrowser.HandleImageResponse
import app.filebrowser.ParseArguments
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.state.MerchantPurchaseItem
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel.DeliveryPaymentViewModel
import delivery.ArgumentsReceived
import delivery.HandlePaymentSuccess
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.viewModel.UploadStatementViewModel
import org.junit.Assert.assertTrue
import app.dialogs.ConfirmClicked
import app.dialogs.ShowPaymentUI
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.viewModel.PayExtraAdvanceViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.viewModel.ViewCashAdvanceViewModel
import app.amount.TermsChecked
import app.presentation.events.ParseArgs
import app.presentation.events.UpdatePhoneNumber
import com.domain.data.params.BankAccountParam
import com.domain.data.params.CashAdvanceParam
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import com.domain.domain.model.bankAccounts.AddBankAccountDomainModel
import com.domain.domain.useCase.AddExternalAccountUseCase
import com.domain.domain.useCase.GetCashAdvanceUseCase
import com.google.gson.JsonParser
import com.solsavan.core.base.IoExecution
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.viewModel.AdvanceListViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.viewModel.AdvanceOfferViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.viewModel.AdvanceAgreementViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.viewModel.CashApplicationViewModel
import kotlinx.coroutines.flow.first
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.cashadvance2.ToDetail
import app.details.SetCashAdvanceDetail
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.viewModel.DetailViewModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.ServerBackedTest
import localserver.SignedInApp
import localserver.awaitUntil
import localserver.emitted
import localserver.GraphActivity
import localserver.GraphApplication
import app.dialogs.EditAmountClicked
import app.dialogs.EditAmountEvent
import app.payment.PayExtraAdvanceAction
import app.velvelix.base.CollectionAction
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.ui.PayExtraAdvanceBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet
import com.sybevex.core.ui.composables.keypad.PriceSheetAction
import org.robolectric.Robolectric
import app.cashadvance.ShowErrorState
import app.cashadvance.OpenUrl
import localserver.signInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The cash-advance jobs through the screens' view models as the app's graph builds them, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CapitalJobsTest : ServerBackedTest() {

    /**
     * Set by merchant(), so every test has to call merchant() before it touches app.
     */
    private lateinit var app: SignedInApp

    /** A sole trader with a bank account and 500.00 of takings; applied when [apply], offer accepted when [accept], signed when [sign]. */
    private fun merchant(apply: Boolean = false, accept: Boolean = false, sign: Boolean = false) {
        // A fresh sign-in for each test, so no advance carries over between tests.
        app = server.signInApp(context, "Cai", "Ro")
        val account = AddBankAccountDomainModel(
            accountHolderName = "Cai Ro", accountHolderType = "individual", accountNumber = "00012345", country = "GB",
            currencyCode = "GBP", isDefaultForCurrency = true, name = "Cai Ro", routingNumber = "108800", type = "bank_account"
        )
        // runBlocking with first() waits for the use case's first emission, so the bank account
        // exists before the business type and takings are posted.
        runBlocking { AddExternalAccountUseCase(app.graph.bankAccountRepository.get()).execute(BankAccountParam.AddAccount(app.merchant.merchantId, account), IoExecution).first() }
        app.post("merchant/{m}/account-setup/business-type", """{"businessTypeId":"sole_trader"}""")
        // 50000 units is the 500.00 of takings in the KDoc, so units are hundredths of a pound.
        app.post("merchant/{m}/transactions", """{"amount":{"units":50000},"tenderTypeId":"cash","description":"Takings"}""")
        // The config is loaded after the business type and takings are set but before any advance
        // step, which the settings test relies on.
        app.loadConfig()
        if (apply) app.post("merchant/{m}/cash-advances", "{}")
        // Accepts the last offer in the server's offers array, so this needs apply to have run
        // first.
        if (accept) app.post("merchant/{m}/cash-advances/offers/" + advance()["offers"].asJsonArray.last().asJsonObject["id"].asString, "{}")
        if (sign) app.post("merchant/{m}/cash-advances/instant-sign", "{}")
    }

    /**
     * Reads the advance by posting a null body to the cash-advances path and parsing the reply as
     * a JSON object; each call asks the server again.
     */
    private fun advance() = JsonParser.parseString(app.post("merchant/{m}/cash-advances", null)).asJsonObject
    /**
     * Throws if the reply has no "status" field, which ends the enclosing awaitUntil with a
     * failure.
     */
    private fun status() = advance()["status"].asString

    @Test
    fun applicationFromTheDetailsOnFileGetsOffers() {
        merchant()
        val viewModel = app.viewModels.cashApplicationViewModelProvider.get() as CashApplicationViewModel
        // Waits until the prefilled details carry a region code, meaning the details on file have
        // reached the form before Continue is pressed.
        awaitUntil { viewModel.getPrePopulatedDetails()?.businessRegionCode != null }
        viewModel.handleEvent(UpdatePhoneNumber("07700 900123")) // the form's business phone field
        viewModel.onContinueClicked()
        // The application is only checked through the server's status, which moves to
        // offersAvailable once the application is accepted.
        awaitUntil { status() == "offersAvailable" }
        // The server is expected to return exactly three offers for this merchant's 500.00 of
        // takings.
        assertEquals(3, advance()["offers"].asJsonArray.size())
    }

    @Test
    fun acceptedOfferAwaitsSignature() {
        merchant(apply = true)
        // The progress screen holds the advance with its offers before opening the offers screen.
        val held = runBlocking { GetCashAdvanceUseCase(app.graph.cashAdvanceV2Repository.get())(CashAdvanceParam.CommonParam(app.merchant.merchantId)).first() }
        // held.data is cast to AdvanceResponseDomainModel, so any other payload type stops the
        // test here with a ClassCastException.
        app.graph.merchantServices.get().updateCashAdvance(held.data as AdvanceResponseDomainModel)
        val viewModel = app.viewModels.advanceOfferViewModelProvider.get() as AdvanceOfferViewModel
        // Waits for the view model to pick an offer by itself before the terms are ticked and
        // Continue is pressed.
        awaitUntil { viewModel.selectedOffer != null }
        viewModel.onEvent(TermsChecked(true))
        viewModel.onContinueClicked()
        awaitUntil { status() == "instantSignRequired" }
        // The server's accepted offer has to be the one the view model had selected.
        assertEquals(viewModel.selectedOffer!!.id, advance()["acceptedOffer"].asJsonObject["id"].asString)
    }

    @Test
    fun signedAgreementStartsTheAdvance() {
        merchant(apply = true, accept = true)
        val viewModel = app.viewModels.advanceAgreementViewModelProvider.get() as AdvanceAgreementViewModel
        // The view model renders the PDF itself, so a non-null renderer means the agreement has
        // been fetched and opened.
        awaitUntil { viewModel.pdfRenderer.value != null } // the agreement PDF opens: the screen shows it and its terms tick
        // The local server's agreement is a single page.
        assertEquals(1, viewModel.pdfRenderer.value!!.pageCount)
        // The viewed event alone is expected to sign the agreement and start the advance.
        viewModel.onEvent(AgreementViewedEvent)
        awaitUntil { status() == "onTrack" }
    }

    @Test
    fun advanceListShowsTheSignedAdvance() {
        merchant(apply = true, accept = true, sign = true)
        val viewModel = app.viewModels.advanceListViewModelProvider.get() as AdvanceListViewModel
        // Rows are filled asynchronously, so the test waits for them before counting.
        awaitUntil { viewModel.rows.isNotEmpty() }
        // One row for the one signed advance.
        assertEquals(1, viewModel.rows.size)
    }

    @Test
    fun settingsListWorkingCapitalOnceAnAdvanceIsSigned() {
        merchant(apply = true, accept = true, sign = true) // the config was loaded before the advance was used
        val viewModel = app.viewModels.settingsViewModelProvider.get() as SettingsViewModel
        val row = app.graph.localisationService.get().dashWorkingCapital
        // The wait is the assertion: the test fails only if the working-capital row never shows up
        // in the menu.
        awaitUntil { viewModel.menuItems.any { it.title == row } }
    }

    @Test
    fun advanceDetailListsARepaymentFromTheBalance() {
        merchant(apply = true, accept = true, sign = true)
        // A repayment of 1000 units taken from the balance; 1000 hundredths is 10.00, which is why
        // the detail row below shows -£10.00.
        app.post("merchant/{m}/cash-advances/payment", """{"amount":{"units":1000},"useBalance":true}""")
        val list = app.viewModels.advanceListViewModelProvider.get() as AdvanceListViewModel
        awaitUntil { list.rows.isNotEmpty() }
        // States are recorded before the click, so the ToDetail navigation it emits is not missed.
        val states = list.emitted()
        list.rows.first().onClick!!() // the advance's row opens its detail
        awaitUntil { states.any { it.navigation is ToDetail } }
        val detail = app.viewModels.detailViewModelProvider.get() as DetailViewModel
        // Passes the detail carried by the navigation to the detail view model, as the detail
        // screen does when it opens.
        detail.onEvent(SetCashAdvanceDetail((states.first { it.navigation is ToDetail }.navigation as ToDetail).detail))
        // the repayment list as the detail screen pages it
        val shown = object : PagingDataPresenter<UiItem>(EmptyCoroutineContext) { override suspend fun presentPagingDataEvent(event: PagingDataEvent<UiItem>) {} }
        // The presenter ignores paging events and is only read through snapshot(); collectLatest
        // hands each new PagingData to collectFrom and drops the previous one.
        val paging = CoroutineScope(Dispatchers.Default).launch { detail.transactionsFlow.collectLatest(shown::collectFrom) }
        // Matches the repayment by its formatted amount, 1000 units shown as -£10.00.
        awaitUntil { shown.snapshot().items.any { it is StandardItemData && it.subtitleEnd == "-£10.00" } }
        // Stops the Default-dispatcher collector so it does not outlive the test.
        paging.cancel()
    }

    @Test
    fun runningAdvanceShowsWhatIsLeftAndPayExtraOffersIt() {
        merchant(apply = true, accept = true, sign = true)
        // What is left is read from the server first, so the view model's figure can be compared
        // with it.
        val left = advance()["amountRemaining"].asJsonObject["units"].asInt
        val viewModel = app.viewModels.viewCashAdvanceViewModelProvider.get() as ViewCashAdvanceViewModel
        // The overview state arrives asynchronously, so it is null until the advance has loaded.
        awaitUntil { viewModel.uiState.value != null }
        assertEquals(left, viewModel.uiState.value!!.balanceAmount.units)
        // Recording starts here so that the actions emitted by the clicks below are captured.
        val states = viewModel.emitted()
        viewModel.uiState.value!!.onPayExtraClick() // the overview's Pay extra: the sheet opens pay extra on this action
        // The test expects the Pay extra click on the overview to emit ShowErrorState.
        awaitUntil { states.any { it.action == ShowErrorState } }
        val strings = app.graph.localisationService.get() // the details' Tnc row opens the terms page
        // Waits for the terms row, because the click below takes the last row and relies on it
        // being this one.
        awaitUntil { viewModel.uiItems.any { it is StandardItemData && it.itemTitle == strings.cashAdvanceLineItemsTnc } }
        (viewModel.uiItems.last() as StandardItemData).onClick!!()
        // OpenUrl is compared by value, so the URL has to match the localised terms URL exactly.
        awaitUntil { states.any { it.action == OpenUrl(strings.urlCashAdvanceTerms) } }

        val payExtra = app.viewModels.payExtraAdvanceViewModelProvider.get() as PayExtraAdvanceViewModel
        // Confirming without editing the amount asks to pay everything that is left.
        payExtra.onEvent(ConfirmClicked)
        awaitUntil { payExtra.currentState.action is ShowPaymentUI }
        val amount = (payExtra.currentState.action as ShowPaymentUI).amount
        // The payment amount equals the remaining units read at the start.
        assertEquals(left, amount.units)

        // The payment sheet: the takings cover what is left, so its button pays it from the balance, and the sheet closes with its result.
        val sheet = app.viewModels.deliveryPaymentViewModelProvider.get() as DeliveryPaymentViewModel
        // The payment sheet reads the amount and the purchase item from these bundle keys.
        sheet.onEvent(ArgumentsReceived(bundleOf("transaction_amount" to amount, "MERCHANT_PURCHASE_ITEM" to MerchantPurchaseItem.CashAdvance)))
        // Waits for the balance details and for loading to finish, so that Pay takes the balance
        // path described in the comment above.
        awaitUntil { sheet.balancePaymentDetails != null && !sheet.currentState.baseState.loading }
        val paid = sheet.emitted()
        // Recording starts before Pay, so the success emission is not missed.
        sheet.onPayClicked()
        awaitUntil { paid.any { it.data is HandlePaymentSuccess } }
        // Paying everything that is left from the balance moves the advance to repaid.
        assertEquals("repaid", status())
    }

    // Pay extra's own amount, typed in the price entry: Done hands it back to the sheet, whose Pay charges it
    @Test
    @Config(application = GraphApplication::class)
    fun payExtraPaysTheAmountTypedInThePriceEntry() {
        // The advance is fully signed, so it is running when pay extra opens.
        merchant(apply = true, accept = true, sign = true)
        val held = runBlocking { GetCashAdvanceUseCase(app.graph.cashAdvanceV2Repository.get())(CashAdvanceParam.CommonParam(app.merchant.merchantId)).first() }
        app.graph.merchantServices.get().updateCashAdvance(held.data as AdvanceResponseDomainModel) // as the advance's overview holds it
        (context as GraphApplication).graph = app.graph
        // setup() drives the activity to resumed, so its fragment manager can show sheets.
        val screens = Robolectric.buildActivity(GraphActivity::class.java).setup().get().supportFragmentManager
        val sheet = PayExtraAdvanceBottomSheet().apply { show(screens, null) }
        // Events are only sent once the sheet is resumed and its view model is in use.
        awaitUntil { sheet.isResumed }
        sheet.viewModel.onEvent(EditAmountClicked) // the extra-amount option, then its Amount row
        sheet.viewModel.onEvent(EditAmountEvent)
        // The price entry opens as a separate fragment in the same manager, so the test waits for
        // it there.
        awaitUntil { screens.fragments.any { it is PriceEntryBottomSheet && it.isResumed } }
        val entry = screens.fragments.filterIsInstance<PriceEntryBottomSheet>().single()
        // Clearing first means the typed digits replace whatever amount the entry opened with,
        // instead of being added to it.
        entry.viewModel.handleEvent(CollectionAction.KeypadClick(PriceSheetAction.Clear))
        "15000".forEach { entry.viewModel.handleEvent(CollectionAction.AmountEntered("$it")) }
        // Done is expected to hand the amount back and close the entry.
        entry.viewModel.handleEvent(CollectionAction.KeypadClick(PriceSheetAction.Done))
        // Waiting for the entry to leave the manager makes sure the amount has reached the
        // pay-extra sheet before Pay is pressed.
        awaitUntil { entry !in screens.fragments }
        // Pay sends the sheet's current amount label, which should now hold the amount typed in.
        sheet.viewModel.onEvent(PayExtraAdvanceAction.AddPayment(sheet.viewModel.amountLabel.value)) // Pay
        awaitUntil { sheet.viewModel.currentState.action is ShowPaymentUI }
        // The five keys 1, 5, 0, 0, 0 come through as 15000 units, so each digit key maps one to
        // one onto the units.
        assertEquals(15000, (sheet.viewModel.currentState.action as ShowPaymentUI).amount.units)
    }

    @Test
    fun statementPickedInTheUploadSheetGoesWithTheApplication() {
        merchant()
        val form = app.viewModels.cashApplicationViewModelProvider.get() as CashApplicationViewModel
        // The form has to have loaded the details on file before it takes the statements.
        awaitUntil { form.getPrePopulatedDetails()?.businessRegionCode != null }
        val sheet = app.viewModels.uploadStatementViewModelProvider.get() as UploadStatementViewModel
        // FOR_OPEN_BANKING set to false puts the sheet in file-upload mode.
        sheet.onEvent(ParseArguments(bundleOf("FOR_OPEN_BANKING" to false), null))
        // A picked PDF given by its uri, file name, MIME type and content string.
        sheet.onEvent(HandleImageResponse(android.net.Uri.parse("content://statements/1"), "May.pdf", "application/pdf", "JVBERi0xLjQ="))
        val states = sheet.emitted()
        sheet.onEvent(ContinueClickedEvent) // the sheet's Save
        // The sheet's result is a DismissWithResult action carrying the uploaded documents.
        awaitUntil { states.any { it.action is DismissWithResult } }
        // Hands the documents to the form under BANK_STATEMENTS, as the form's fragment result
        // would.
        form.onStatementsUploaded(bundleOf("BANK_STATEMENTS" to (states.first { it.action is DismissWithResult }.action as DismissWithResult).documents))
        // The form stores the file's content string as it was picked, with no change.
        assertEquals(listOf("JVBERi0xLjQ="), form.getPrePopulatedDetails()?.bankStatementFiles)
    }

    @Test
    fun openBankingListsProvidersForTheAdvance() {
        merchant(apply = true)
        val viewModel = app.viewModels.uploadStatementViewModelProvider.get() as UploadStatementViewModel
        // FOR_OPEN_BANKING set to true switches the sheet to listing open-banking providers.
        viewModel.onEvent(ParseArguments(bundleOf("FOR_OPEN_BANKING" to true), null))
        awaitUntil { viewModel.openBankingProviders.isNotEmpty() }
        // Every provider link has to carry the merchant's id and the cashAdvance type, so that the
        // connection comes back to this advance.
        assertTrue(viewModel.openBankingProviders.all { "merchantId=${app.merchant.merchantId}" in it.url && "type=cashAdvance" in it.url })
    }

    @Test
    fun openBankingConnectionComesBackToTheApplication() {
        merchant()
        val sheet = app.viewModels.uploadStatementViewModelProvider.get() as UploadStatementViewModel
        sheet.onEvent(ParseArguments(bundleOf("FOR_OPEN_BANKING" to true), null))
        awaitUntil { sheet.openBankingProviders.isNotEmpty() }
        // The provider's page sends the browser back to the app's link with the connection's id.
        val page = java.net.URL(sheet.openBankingProviders.first().url).openConnection() as java.net.HttpURLConnection
        // Redirects are turned off, so the provider page's Location header can be read instead of
        // followed.
        page.instanceFollowRedirects = false
        // getHeaderField sends the request, so the connection to the local server happens here.
        val link = android.net.Uri.parse(page.getHeaderField("Location"))
        assertEquals("cash_advance_open_banking", link.getQueryParameter("type"))
        // The link's data parameter is JSON holding the openBankingConnectionIds array.
        val ids = JsonParser.parseString(link.getQueryParameter("data")).asJsonObject["openBankingConnectionIds"].asJsonArray.map { it.asString }
        val form = app.viewModels.cashApplicationViewModelProvider.get() as CashApplicationViewModel
        // The ids go in as an Array<String> under BUNDLE_DATA, in the form a deep link hands them
        // to the form.
        form.handleEvent(ParseArgs(bundleOf("BUNDLE_DATA" to ids.toTypedArray())))
        awaitUntil { form.openBankingLinked }
        // The form keeps the same ids in the same order as the link.
        assertEquals(ids, form.getPrePopulatedDetails()?.openBankingConnectionIds)
    }
}

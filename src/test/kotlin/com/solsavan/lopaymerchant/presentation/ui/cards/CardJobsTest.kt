/*
 * Tests card features against the local server. The first test drives the order, activate and
 * freeze use cases directly on a repository over the signed-in merchant's Retrofit. The other
 * tests take view models from a signed-in app's graph, feed them events and poll with awaitUntil.
 * They then check the view models' emitted states or the server's records, which are read back
 * with app.post and parsed with Gson's JsonParser. appWithCard and virtualCardOptions set up a
 * merchant with one card already created on the server.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards

import com.sybevex.core.ui.composables.uiList.AuthorizationItemData
import com.solsavan.lopaymerchant.presentation.ui.cards.transactions.viewModel.CardTransactionsViewModel
import accounttype.actions.ParseBundleArgs
import app.actions4.EditNoteEvent
import app.actions4.SetAuthorizationId
import app.actions4.UpdateCategory
import app.actions4.UpdateNotes
import com.domain.domain.model.cards.CardCategoryDomainModel
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.AuthorizationDetailViewModel
import action.ConfirmReplaceRequest
import action.SelectReason
import action.SetCardId
import com.solsavan.lopaymerchant.presentation.ui.cards.replace.state.CardReplaceReason
import com.solsavan.lopaymerchant.presentation.ui.cards.replace.viewModel.ReplaceCardViewModel
import android.app.Application
import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui.AuthorizationReceiptBottomSheet
import localserver.GraphActivity
import localserver.GraphApplication
import localserver.tap
import org.robolectric.Robolectric
import androidx.core.os.bundleOf
import com.google.gson.JsonParser
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.viewModel.ExpenseCardSettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.viewModel.CardVerificationViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel.YourCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.viewModel.AuthorizationReceiptViewModel
import app.receipts.DeleteReceiptAction
import app.receipts.ParseBundleAction
import app.receipts.UploadFileAction
import com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel.CardOptionsViewModel
import expensecardsettings.TrackExpensesChangedEvent
import localserver.SignedInApp
import localserver.ServerBackedTest
import localserver.awaitUntil
import localserver.signInApp
import localserver.emitted
import app.actions5.ShowCardPayment
import app.actions5.SubmitClickedEvent
import app.actions5.UpdatePin
import app.actions5.UpdatePhoneNumber
import ordercard.ScreenLoaded
import com.domain.domain.model.cards.CardType
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel
import com.domain.data.params.CardParams
import com.domain.data.params.FreezeCardParam
import com.domain.data.repository.CardsRepository
import com.domain.di.ApiModule
import com.domain.domain.model.cards.CardDomainModel
import com.domain.domain.model.cards.CardListDomainModel
import com.domain.domain.model.cards.CardStatus
import com.domain.domain.model.cards.OrderCardBodyModel
import com.domain.domain.useCase.ActivateCardUseCase
import com.domain.domain.useCase.GetAllCardsUseCase
import com.domain.domain.useCase.OrderSybevexCardUseCase
import com.domain.domain.useCase.UpdateCardFreezeUseCase
import com.domain.utils.RequestBodyUtils
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The card jobs (order, activate, freeze) through the use cases and request bodies the card screens
 * use, over the app's network stack, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardJobsTest : ServerBackedTest() {

    /**
     * Signs in a fresh merchant and returns a cards repository over its Retrofit, plus its id.
     */
    private fun signIn(): Pair<CardsRepository, String> {
        val merchant = server.signIn(context, store, "Cy", "Ra")
        return CardsRepository(ApiModule.provideCardsApi(merchant.retrofit)) to merchant.merchantId
    }

    @Test
    fun orderedCardActivatesOnlyWithItsDetailsThenFreezes() = runBlocking {
        val (repository, merchantId) = signIn()
        // Builds the request bodies for ordering and activating.
        val bodies = RequestBodyUtils()
        val holder = OrderCardBodyModel.OrderCardHolder(
            OrderCardBodyModel.CardHolderAddress("1 High St", "", "London", "", "N1 1AA", "1"),
            "user", merchantId, "Cy", "Ra", "07700900000", "cy@example.com"
        )
        // A newly ordered physical card must come back inactive.
        val card = result<CardDomainModel>(OrderSybevexCardUseCase(repository).execute(
            CardParams.BodyParam(merchantId = merchantId, requestBody = bodies.getRequestBodyFromDataClass(OrderCardBodyModel("physical", null, holder))), IoExecution))
        assertEquals(CardStatus.Inactive, card.status)

        val activate = ActivateCardUseCase(repository)
        // Picks last four digits that cannot match the card's: "0000", unless the card's are
        // "0000", in which case "1111".
        val wrong = activate.execute(CardParams.BodyParam(card.id, merchantId, bodies.activateCardBody("0000".takeIf { it != card.last4 } ?: "1111", card.expMonth, card.expYear)), IoExecution).first()
        // Any result other than Success counts as a rejection.
        assertTrue(wrong !is Success<*>)
        activate.execute(CardParams.BodyParam(card.id, merchantId, bodies.activateCardBody(card.last4, card.expMonth, card.expYear)), IoExecution).first()
        // single() fails unless the merchant has exactly one card, the one ordered above.
        fun status() = runBlocking { result<CardListDomainModel>(GetAllCardsUseCase(repository).execute(CardParams.IdParam(merchantId = merchantId), IoExecution)).cards.single().status }
        assertEquals(CardStatus.Active, status())

        // Freezes the same card id, and the status is read back through the card list.
        UpdateCardFreezeUseCase(repository).execute(FreezeCardParam.Freeze(CardParams.IdParam(card.id, merchantId)), IoExecution).first()
        assertEquals(CardStatus.Frozen, status())
    }

    /** The app's graph with a merchant signed in who has ordered a physical card; returns the card id. */
    private fun appWithCard(): Pair<SignedInApp, String> {
        val app = server.signInApp(context, "Di", "Fo")
        // The server's reply to the order is parsed for the new card's id.
        val card = JsonParser.parseString(app.post("merchant/{m}/card-issuing/cards", """{"type":"physical"}""")).asJsonObject["id"].asString
        return app to card
    }

    @Test
    fun cardHomeShowsTheOrderedCard() {
        val (app, card) = appWithCard()
        app.graph.cardsService.get().refresh() // as after a card is ordered
        val viewModel = app.viewModels.yourCardViewModelProvider.get() as YourCardViewModel
        // The view model gets its cards asynchronously, and the list must contain only the ordered
        // card.
        awaitUntil { viewModel.cards.isNotEmpty() }
        assertEquals(listOf(card), viewModel.cards.map { it.id })
    }

    // The activation info's primary gives the action the card-info sheet opens the activate-card sheet on
    @Test
    fun activateCardInfosPrimaryOpensTheActivateCardSheet() {
        val (app, card) = appWithCard()
        app.graph.cardsService.get().refresh()
        // Waits for the service to hold the card before the info sheet is opened on it.
        awaitUntil { app.graph.cardsService.get().getCards().isNotEmpty() }
        val info = app.viewModels.cardInfoViewModelProvider.get() as com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.CardInfoViewModel
        // ActivateCard under SELECTED_TYPE selects the activation info for the sheet.
        info.onEvent(cardinfo.CardInfoOpenEvent(bundleOf("SELECTED_TYPE" to com.solsavan.lopaymerchant.presentation.ui.cards.info.state.CardInfoType.ActivateCard)))
        // The open event must have set the CTA state; the !! fails the test otherwise.
        info.ctaState.value!!.onPrimaryButtonClick()
        // The action's selectedItem must be the ordered card's id.
        awaitUntil { (info.currentState.action as? cardinfo.ShowActivateCard)?.selectedItem == card }
    }

    @Test
    fun pinChosenAtOrderIsShownAfterTheTextedCode() {
        val app = server.signInApp(context, "Pi", "Nn")
        val order = app.viewModels.orderCardViewModelProvider.get() as OrderCardViewModel
        // The order details are set one event at a time: type, screen load, phone number, then the
        // chosen PIN.
        order.cardType = CardType.Physical
        order.onEvent(ScreenLoaded)
        order.onEvent(UpdatePhoneNumber("07700900123"))
        order.onEvent(UpdatePin("2468"))
        // Collection starts before the first submit, so every ShowCardPayment is seen.
        val ordered = order.emitted()
        var encryptedPin = ""
        // Each poll submits again and rereads the states, so the wait ends once a submit carries
        // the encrypted PIN.
        awaitUntil {
            order.onEvent(SubmitClickedEvent) // the PIN goes out empty until the issuer's key (fetched as the view model starts) is in
            // Takes the PIN from the latest payment action, or an empty string if no action
            // carries one yet.
            encryptedPin = ordered.mapNotNull { (it.action as? ShowCardPayment)?.encryptedPin }.lastOrNull().orEmpty()
            encryptedPin.isNotEmpty()
        }
        // The order is then placed with that encrypted PIN, so the server holds it for the card.
        val card = JsonParser.parseString(app.post("merchant/{m}/card-issuing/cards", """{"type":"physical","encryptedPin":"$encryptedPin"}""")).asJsonObject["id"].asString

        val viewModel = app.viewModels.cardVerificationViewModelProvider.get() as CardVerificationViewModel
        viewModel.onEvent(ParseBundleArgs(bundleOf("SELECTED_ITEM" to card)))
        // A non-empty verification id means the code request has gone out.
        awaitUntil { viewModel.verificationId.isNotEmpty() }
        val states = viewModel.emitted()
        // The code is read from the server's outbox for the merchant; getValue fails if no code
        // was sent.
        viewModel.verifyCard(server.outbox.getValue("pi@example.com"))
        awaitUntil { states.any { it.action is accounttype.actions.ShowPin } }
        // The PIN shown after verification must equal the one entered when ordering.
        assertEquals("2468", (states.first { it.action is accounttype.actions.ShowPin }.action as accounttype.actions.ShowPin).pin)
    }

    @Test
    fun pinRequestSendsAVerificationCode() {
        val (app, card) = appWithCard()
        val viewModel = app.viewModels.cardVerificationViewModelProvider.get() as CardVerificationViewModel
        viewModel.onEvent(ParseBundleArgs(bundleOf("SELECTED_ITEM" to card)))
        awaitUntil { viewModel.verificationId.isNotEmpty() }
        // Checks only that a code was sent to the merchant, not its value.
        assertTrue(server.outbox.containsKey("di@example.com"))
    }

    @Test
    fun expenseTrackingSettingIsSaved() {
        val (app, _) = appWithCard()
        val viewModel = app.viewModels.expenseCardSettingsViewModelProvider.get() as ExpenseCardSettingsViewModel
        // Turning tracking on must reach the merchant config.
        viewModel.onEvent(TrackExpensesChangedEvent(true))
        // The saved setting is read from the merchant config held by the app's merchant services.
        awaitUntil { app.graph.merchantServices.get().getMerchantConfig().cardIssuing.trackExpenses }
        awaitUntil { !viewModel.currentState.baseState.loading } // the switch comes back
        server.close() // a change the server can't take puts the switch back
        viewModel.onEvent(TrackExpensesChangedEvent(false))
        // After the failed update, the view model reports tracking as enabled again.
        awaitUntil { viewModel.isTrackExpensesEnabled() }
    }

    @Test
    fun lostCardIsReplacedByANewOne() {
        val (app, card) = appWithCard()
        val viewModel = app.viewModels.replaceCardViewModelProvider.get() as ReplaceCardViewModel
        // The card and the reason are set before confirming.
        viewModel.onEvent(SetCardId(card))
        viewModel.onEvent(SelectReason(CardReplaceReason.Lost))
        viewModel.onEvent(ConfirmReplaceRequest)
        // Posting with no body returns the merchant's card list from the server.
        fun cards() = JsonParser.parseString(app.post("merchant/{m}/card-issuing/cards", null)).asJsonObject["cards"].asJsonArray.map { it.asJsonObject }
        awaitUntil { cards().size == 2 }
        // The first listed card is the replaced one: cancelled, with the reason lost.
        assertEquals(listOf("cancelled", "lost"), cards()[0].let { listOf(it["status"].asString, it["cancellationReason"].asString) })
    }

    /** A new virtual card, listed, and its options opened on it. */
    private fun virtualCardOptions(first: String, last: String): Triple<SignedInApp, String, CardOptionsViewModel> {
        val app = server.signInApp(context, first, last)
        val card = JsonParser.parseString(app.post("merchant/{m}/card-issuing/cards", """{"type":"virtual"}""")).asJsonObject["id"].asString
        // The service is refreshed and waited on so the card is listed before the options open on
        // it.
        app.graph.cardsService.get().refresh()
        awaitUntil { app.graph.cardsService.get().getCards().isNotEmpty() }
        val options = app.viewModels.cardOptionsViewModelProvider.get() as CardOptionsViewModel
        options.onEvent(cards.mvi.ArgumentsReceived(bundleOf("SELECTED_ITEM" to card)))
        return Triple(app, card, options)
    }

    @Test
    fun virtualCardIsReplacedFromItsOptions() {
        val (app, card, options) = virtualCardOptions("Vi", "Re")
        // The !! requires the options to have picked the listed card on opening; its reference is
        // kept so the fetched copy can be detected.
        val listed = options.selectedCard!!
        awaitUntil { options.selectedCard !== listed } // the sheet's card as fetched, which the replacement then takes the place of
        val states = options.emitted()
        // Collection started just above, so the success action can't be missed.
        options.replaceVirtualCard()
        awaitUntil { states.any { it.action == cards.mvi.CardOptionsEffect } } // the sheet's success dialog
        // The sheet now holds a different card, the replacement.
        assertTrue(options.selectedCard!!.id != card)
        awaitUntil { app.graph.cardsService.get().getCards().any { it.id == card && it.status == CardStatus.Cancelled } } // the replaced card reads as cancelled
    }

    // The options' freeze switch, turned on, stays on once the card is frozen
    @Test
    fun freezeSwitchInTheOptionsStaysOnOnceTheCardIsFrozen() {
        val (app, _, options) = virtualCardOptions("Fr", "Ee")
        // Returns the Frozen switch row, or null when there is no such row or more than one.
        fun frozen() = options.rowItems.filterIsInstance<com.sybevex.core.ui.composables.uiList.SwitchData>().singleOrNull { it.itemTag == "Frozen" }
        // The switch starts off for a new card.
        awaitUntil { frozen()?.isChecked == false }
        options.onEvent(cards.mvi.FreezeCardEvent(true))
        // The server must show the card as frozen before the switch is checked again.
        awaitUntil { JsonParser.parseString(app.post("merchant/{m}/card-issuing/cards", null)).asJsonObject["cards"].asJsonArray.any { it.asJsonObject["status"].asString == "frozen" } }
        awaitUntil { frozen()?.isChecked == true }
    }

    @Test
    fun cardTransactionsListTheCardsSpend() {
        val (app, card) = appWithCard()
        // Records a spend of 1250 named Corner Cafe on the card; the returned id is checked for
        // below.
        val authorization = server.spend(app.merchant.merchantId, card, 1250, "Corner Cafe")
        val viewModel = app.viewModels.cardTransactionsViewModelProvider.get() as CardTransactionsViewModel
        viewModel.onEvent(cardtransactions.ScreenArgs(bundleOf()))
        // The spend shows up as an authorization row titled with its merchant name.
        awaitUntil { viewModel.pendingFilters.any { (it as? AuthorizationItemData)?.itemTitle == "Corner Cafe" } }
        // Download: the report comes back as a saved file, handed to the screen to share.
        val states = viewModel.emitted()
        // FetchReport asks for the download, and the result arrives as an export state.
        viewModel.onEvent(cardtransactions.FetchReport)
        awaitUntil { states.any { it.exportState is cardtransactions.ReportExported } }
        // The exported report's second part is the saved file; the cast fails if it is not a File.
        val file = (states.first { it.exportState is cardtransactions.ReportExported }.exportState as cardtransactions.ReportExported).reportFiles.second as java.io.File
        // The report must mention the authorization by its id.
        assertTrue(file.readText().contains(authorization))
    }

    @Test
    fun receiptPhotoIsUploadedThenDeleted() {
        val (app, card) = appWithCard()
        val authorization = server.spend(app.merchant.merchantId, card, 1250, "Corner Cafe")
        val viewModel = app.viewModels.authorizationReceiptViewModelProvider.get() as AuthorizationReceiptViewModel
        viewModel.onEvent(ParseBundleAction(bundleOf("SELECTED_ITEM" to authorization)))
        // Counts the server's attachments for the authorization, giving 0 when there is no
        // tracking object.
        fun attachments() = JsonParser.parseString(app.post("merchant/{m}/card-issuing/authorizations/$authorization", null)).asJsonObject["tracking"]
            ?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("attachments")?.size() ?: 0
        // A three-byte temp file is enough, since its content is not checked.
        viewModel.onEvent(UploadFileAction(java.io.File.createTempFile("receipt", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }))
        awaitUntil { viewModel.receipts.size == 1 && attachments() == 1 } // listed on the sheet, kept by the server
        // Deletes by the id the upload returned; the !! needs the receipt to have one.
        viewModel.onEvent(DeleteReceiptAction(viewModel.receipts.single().id!!))
        awaitUntil { viewModel.receipts.isEmpty() && attachments() == 0 }
    }

    // Done on the receipt sheet hands its receipts back to the screen that opened it
    @Test
    @Config(application = GraphApplication::class)
    fun receiptSheetsDoneHandsItsReceiptsBack() {
        val (app, card) = appWithCard()
        (context as GraphApplication).graph = app.graph
        // The graph was set on GraphApplication above, so the hosted sheet runs on this merchant.
        val host = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
        var handed: Bundle? = null
        // Captures the bundle the sheet sends under this key; handed stays null until then.
        host.supportFragmentManager.setFragmentResultListener("UPLOAD_STATEMENT_LISTENER", host) { _, result -> handed = result }
        val sheet = AuthorizationReceiptBottomSheet().apply { arguments = bundleOf("SELECTED_ITEM" to server.spend(app.merchant.merchantId, card, 1250, "Corner Cafe")) }
        // showNow adds the sheet synchronously, so its view model can be polled right away.
        sheet.showNow(host.supportFragmentManager, null)
        // Rows appear once the sheet has loaded its authorization.
        awaitUntil { sheet.viewModel.rowItems.isNotEmpty() }
        // Taps the view that shows the localised Done label.
        tap(app.graph.localisationService.get().ctaDone)
        awaitUntil { handed != null }
    }

    @Test
    fun authorisationGetsTheChosenCategoryAndNote() {
        val (app, card) = appWithCard()
        val authorization = server.spend(app.merchant.merchantId, card, 1250, "Corner Cafe")
        val viewModel = app.viewModels.authorizationDetailViewModelProvider.get() as AuthorizationDetailViewModel
        viewModel.onEvent(SetAuthorizationId(authorization))
        // Reading details fails until they are loaded, so polling until the read succeeds waits
        // for the load.
        awaitUntil { runCatching { viewModel.details }.isSuccess }
        val states = viewModel.emitted()
        // The category is saved first and its save awaited; then the note is set and saved.
        viewModel.onEvent(UpdateCategory(CardCategoryDomainModel("5812", "Restaurants", null)))
        awaitUntil { states.any { it.action == authorizationdetail.AuthorizationDetailEvent.CategoryUpdated && !it.baseState.loading } } // Save comes back
        viewModel.onEvent(UpdateNotes("Team lunch"))
        viewModel.onEvent(EditNoteEvent)
        fun tracking() = JsonParser.parseString(app.post("merchant/{m}/card-issuing/authorizations/$authorization", null)).asJsonObject["tracking"]
        // Both the note and the category must be on the server's tracking object before their
        // values are checked.
        awaitUntil { tracking()?.takeIf { it.isJsonObject }?.asJsonObject?.has("note") == true && tracking().asJsonObject.has("category") }
        assertEquals("Restaurants", tracking().asJsonObject["category"].asJsonObject["name"].asString)
        assertEquals("Team lunch", tracking().asJsonObject["note"].asString)
    }
}

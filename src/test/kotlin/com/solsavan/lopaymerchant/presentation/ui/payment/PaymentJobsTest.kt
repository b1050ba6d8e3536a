/*
 * Tests payment links, subscription plans and their subscribers, QR pay points, cash and card
 * payments, receipts and receipt settings against the local server. Most tests sign in for a
 * Retrofit and merchant id, build repositories from ApiModule, and run use cases through result,
 * which collects only the first emission and unwraps it as Success. List endpoints are read
 * through firstPage, which loads one refresh page from a paging source. Other tests take view
 * models from a signed-in app's graph and drive them with events, or set that graph on
 * GraphApplication, restart the compose dispatcher and launch an activity. All tests share one
 * RequestBodyUtils for request bodies.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment

import android.app.Application
import com.solsavan.core.enums.LinkStatus
import com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel.PlanDetailViewModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import localserver.signedInApp
import localserver.viewModels
import localserver.awaitState
import localserver.emitted
import com.solsavan.core.enums.PaymentType
import com.solsavan.lopaymerchant.presentation.ui.payment.viewModel.PaymentScreenViewModel
import com.sybevex.core.ui.composables.payment.PaymentStatusUI
import paymentscreen.StartPaymentEvent
import androidx.core.os.bundleOf
import app.payment.flow.ParseBundle
import cashpayment.PaymentCompleteEffect
import app.payment.state.TransactionReceived
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.viewModel.ChargeOptionsViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.viewModel.CashPaymentViewModel
import subscription.actions.AddSubPlan
import androidx.paging.PagingSource
import com.domain.data.local.DeviceLDS
import com.domain.data.params.AccountSetupParam
import com.domain.data.params.CommonParams
import com.domain.data.params.ConfigParams
import com.domain.data.params.PaymentsParam
import com.domain.data.params.RequestsParam
import com.domain.data.remote.PaymentsRDS
import com.domain.data.repository.PaymentsRepository
import com.domain.domain.model.payments.ClientSecretModel
import com.domain.domain.useCase.CapturePaymentIntentUseCase
import com.domain.domain.useCase.GetPaymentIntentUseCase
import com.domain.domain.useCase.TransactionDetailsUseCase
import com.domain.domain.useCase.ValidatePaymentIntentUseCase
import com.domain.data.params.StickerParams
import com.domain.data.params.TransactionsParam
import com.domain.data.remote.HardwareRDS
import com.domain.data.remote.StickersRDS
import com.domain.data.repository.AccountSetupRepository
import com.domain.data.repository.ConfigRepository
import com.domain.data.repository.HardwareRepository
import com.domain.data.repository.StickersRepository
import com.domain.data.repository.TransactionsRepository
import com.domain.data.dto.hardware.PaymentMethodsModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.gettingStarted.PaymentJourneyDomainModel
import com.domain.domain.model.gettingStarted.PaymentJourneyType
import com.domain.domain.model.stickers.PrepareDeviceDomainModel
import com.domain.domain.model.stickers.PrepareStickerDomainModel
import com.domain.domain.model.transactions.ReceiptCustomerDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.domain.useCase.CustomerForReceiptUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetPaymentJourneysUseCase
import com.domain.domain.useCase.GetPaymentMethodsUseCase
import com.domain.domain.useCase.PostCashTransactionUseCase
import com.domain.domain.useCase.PrepareDevicePaymentUseCase
import com.domain.domain.useCase.PrepareStickerPaymentUseCase
import com.domain.domain.useCase.SendReceiptUseCase
import com.domain.domain.useCase.SetPaymentJourneyUseCase
import com.domain.domain.useCase.UnsetVATRegisteredUseCase
import com.domain.domain.useCase.UpdateReceiptConfigUseCase
import com.solsavan.core.enums.ReceiptType
import com.solsavan.core.enums.SendReceiptType
import kotlinx.coroutines.Dispatchers
import com.domain.data.params.SubscriptionParams
import com.domain.data.remote.paginated.PaymentLinksPagingRDS
import com.domain.data.remote.paginated.SubscriptionPagingRDS
import com.domain.data.repository.PaymentLinksRepository
import com.domain.data.repository.SubscriptionsRepository
import com.domain.di.ApiModule
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.requests.CreatePaymentLinkDomainModel
import com.domain.domain.model.requests.PaymentLinkDomainModel
import com.domain.domain.model.subscriptions.CreateSubPlanModel
import com.domain.domain.model.subscriptions.SubscriptionPlanDomainModel
import com.domain.domain.useCase.CancelSubscriptionUseCase
import com.domain.domain.useCase.CreatePaymentLinkUseCase
import com.domain.domain.useCase.CreateSubscriptionPlanUseCase
import com.domain.domain.useCase.DeactivatePaymentLinkUseCase
import com.domain.domain.useCase.DeactivateSubPlanUseCase
import com.domain.domain.useCase.DeletePaymentLinkUseCase
import com.domain.domain.useCase.FetchSubscriptionPlanUseCase
import com.domain.domain.useCase.GetPaymentLinkUseCase
import com.domain.mapper.isDeactivated
import com.domain.utils.RequestBodyUtils
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.enums.InvoiceStatus
import com.solsavan.core.enums.SubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.ServerBackedTest
import localserver.signIn
import localserver.signInApp
import localserver.GraphApplication
import localserver.awaitUntil
import localserver.restartComposeDispatcher
import localserver.tap
import localserver.toggle
import localserver.until
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.filter.ui.DateTimeFilterBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.links.LinksActivity
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity
import org.robolectric.Robolectric
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel.SubDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.viewModel.ShareReceiptViewModel
import sharereceipt.ReceiptArgsLoaded
import sharereceipt.ReceiptEmailChanged
import sharereceipt.ReceiptShareAction
import subdetail.InvoiceMode
import subdetail.InvoiceSelected
import subdetail.SubscriptionLoaded
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The payment jobs (payment links, subscription plans and subscribers) through the use cases, paging
 * sources and request bodies their view models use, over the app's network stack, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentJobsTest : ServerBackedTest() {

    /**
     * One body builder shared by every test and helper here; each request body (links, plans,
     * stickers, payment intents, receipts, config) is made through it.
     */
    private val bodies = RequestBodyUtils()

    /**
     * Signs Di Fox in with the shared context and store and keeps only the Retrofit and merchant
     * id, which tests destructure as (retrofit, merchantId); each call signs in again.
     */
    private fun signIn(): Pair<Retrofit, String> = server.signIn(context, store, "Di", "Fox").let { it.retrofit to it.merchantId }

    /**
     * Runs the suspending call in runBlocking and waits for the flow's first emission only. If
     * that emission is not Success, the cast throws and the test fails. T is taken on trust, so a
     * wrong T fails later, where the value is used.
     */
    private fun <T> result(call: suspend () -> Flow<ResultResponse<*>>): T = runBlocking {
        // Needed because the cast of data to the erased T cannot be checked at runtime.
        @Suppress("UNCHECKED_CAST")
        (call().first() as Success<*>).data as T
    }

    /**
     * Loads a single Refresh with a null key, a load size of 20 and no placeholders, so it returns
     * only the source's first page. An Error or Invalid result fails on the cast to Page.
     */
    private fun <T : Any> firstPage(source: PagingSource<String, Any>): List<T> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page<String, Any>).data as List<T>
    }

    /**
     * Creates a one-time GBP link for the given units with the description "Cake" and returns the
     * created model. For example, units 1250 reads back as amount.units 1250.
     */
    private fun link(links: PaymentLinksRepository, merchantId: String, units: Int) = result<PaymentLinkDomainModel> { CreatePaymentLinkUseCase(links).execute(
        RequestsParam.CreateRequest(merchantId, bodies.getRequestBodyFromDataClass(
            CreatePaymentLinkDomainModel(type = "oneTime", amount = PriceDomainModel("GBP", units), customerFacingDescription = "Cake"))), IoExecution) }

    /**
     * A deleted link must drop out of the list while a link created before it stays.
     */
    @Test
    fun deletedLinkLeavesTheLinksList() {
        val (retrofit, merchantId) = signIn()
        val links = PaymentLinksRepository(ApiModule.provideRequestsApi(retrofit))
        val kept = link(links, merchantId, 500)
        val deleted = link(links, merchantId, 700)
        // Collecting the first emission inside runBlocking makes the delete answer before the list
        // is read below.
        runBlocking { DeletePaymentLinkUseCase(links).execute(RequestsParam.DeleteRequest(merchantId, deleted.id), IoExecution).first() }
        // Reads the links list the way the list screen's paging source does, with the same request
        // type.
        val listed = firstPage<PaymentLinkDomainModel>(PaymentLinksPagingRDS(ApiModule.provideRequestsApi(retrofit), RequestsParam.GetRequests(merchantId, "")))
        // An exact one-item list, so the 700 link is gone and the 500 link is the only one listed.
        assertEquals(listOf(kept.id), listed.map { it.id })
    }

    @Test
    fun createdLinkCarriesItsAmountAndDescription() {
        val (retrofit, merchantId) = signIn()
        val created = link(PaymentLinksRepository(ApiModule.provideRequestsApi(retrofit)), merchantId, 1250)
        // The amount is compared as text next to the description so that one list assertion covers
        // both; 1250 must come back as "1250".
        assertEquals(listOf("1250", "Cake"), listOf(created.amount.units.toString(), created.customerFacingDescription))
        // A new link has a non-empty link and is not deactivated.
        assertTrue(created.link.isNotEmpty() && !created.isDeactivated)
    }

    @Test
    fun deactivatedLinkReadsBackDeactivated() {
        // Deactivation, unlike delete, keeps the link readable by id, and the read-back model must
        // report it deactivated.
        val (retrofit, merchantId) = signIn()
        val links = PaymentLinksRepository(ApiModule.provideRequestsApi(retrofit))
        val created = link(links, merchantId, 900)
        // The deactivate use case takes the same DeleteRequest parameter type as delete, built
        // from the merchant and the link id.
        runBlocking { DeactivatePaymentLinkUseCase(links).execute(RequestsParam.DeleteRequest(merchantId, created.id), IoExecution).first() }
        val detail = result<PaymentLinkDomainModel> { GetPaymentLinkUseCase(links).execute(RequestsParam.GetRequest(merchantId, created.id), IoExecution) }
        assertTrue(detail.isDeactivated)
    }

    // The links list shows its filter rows above the links; the date row opens the date filter sheet
    @Test
    @Config(application = GraphApplication::class)
    fun linksListsDateRowOpensTheDateFilter() {
        // The app's graph is set on GraphApplication and the compose dispatcher restarted before
        // the activity is built, in that order.
        val app = server.signInApp(context, "Di", "Fox")
        (context as GraphApplication).graph = app.graph
        restartComposeDispatcher()
        val host = Robolectric.buildActivity(LinksActivity::class.java).setup().get()
        // Taps the element carrying the localised text for "no date range applied", which is the
        // date filter row.
        tap(app.graph.localisationService.get().noRangeFilterApplied)
        // The sheet is looked for among the children of the nav host fragment's manager, not the
        // activity's own fragment manager.
        until { host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.any { it is DateTimeFilterBottomSheet } }
    }

    /**
     * Creates a GBP plan of 1500 units with reference "Veg box" and description "Weekly veg". The
     * plan detail test reads 1500 back as "£15.00".
     */
    private fun plan(subs: SubscriptionsRepository, merchantId: String) = result<SubscriptionPlanDomainModel> { CreateSubscriptionPlanUseCase(subs).execute(
        SubscriptionParams.CreateSubPlan(merchantId, bodies.getRequestBodyFromDataClass(
            CreateSubPlanModel(amount = PriceDomainModel("GBP", 1500), reference = "Veg box", description = "Weekly veg"))), IoExecution) }

    /**
     * The new plan must be the only one on the first page of plans, with its 1500 amount.
     */
    @Test
    fun createdPlanIsListedWithItsAmount() {
        val (retrofit, merchantId) = signIn()
        val created = plan(SubscriptionsRepository(ApiModule.provideSubscriptionsApi(retrofit)), merchantId)
        val listed = firstPage<SubscriptionPlanDomainModel>(SubscriptionPagingRDS(ApiModule.provideSubscriptionsApi(retrofit), SubscriptionParams.GetSubscriptions(merchantId)))
        // Pairs each listed id with its units, so both the id and the 1500 amount must match for
        // the single plan.
        assertEquals(listOf(created.id to 1500), listed.map { it.id to it.amount.units })
    }

    @Test
    fun deactivatedPlanFetchesDeactivated() {
        // Deactivating a plan must show as Deactivated status when the plan is fetched again.
        val (retrofit, merchantId) = signIn()
        val subs = SubscriptionsRepository(ApiModule.provideSubscriptionsApi(retrofit))
        val created = plan(subs, merchantId)
        // The same SubPlanIdParam serves both deactivating and fetching the plan.
        runBlocking { DeactivateSubPlanUseCase(subs).execute(SubscriptionParams.SubPlanIdParam(merchantId, created.id), IoExecution).first() }
        val fetched = result<SubscriptionPlanDomainModel> { FetchSubscriptionPlanUseCase(subs).execute(SubscriptionParams.SubPlanIdParam(merchantId, created.id), IoExecution) }
        assertEquals(SubscriptionStatus.Deactivated, fetched.status)
    }

    /**
     * A subscriber's unpaid invoice is charged through the detail screen's Retry option; the
     * subscription is then cancelled and the plan's counts are checked.
     */
    @Test
    fun subscribersOutstandingInvoiceIsRetriedThenTheSubscriptionCancelled() {
        val app = server.signInApp(context, "Di", "Fox")
        val merchantId = app.merchant.merchantId
        val subs = SubscriptionsRepository(ApiModule.provideSubscriptionsApi(app.merchant.retrofit))
        val created = plan(subs, merchantId)
        // The server adds a subscriber with this email to the plan, which gives the unpaid
        // invoice.
        server.subscribe(merchantId, created.id, mapOf("email" to "eve@example.com"))
        // Fetches the plan again on each call and insists on exactly one subscription, so each
        // call sees the current invoice state.
        fun subscriber() = result<SubscriptionPlanDomainModel> { FetchSubscriptionPlanUseCase(subs).execute(SubscriptionParams.SubPlanIdParam(merchantId, created.id), IoExecution) }.subscriptions.single()
        val sub = subscriber()
        // The unpaid invoice's Retry option on the subscriber's detail charges it; the paid invoice then opens its payment.
        val detail = app.viewModels.subDetailViewModelProvider.get() as SubDetailViewModel
        // The detail view model is loaded with the subscription as fetched before the retry.
        detail.onEvent(SubscriptionLoaded(sub))
        // The subscriber has a single invoice, so the rows hold exactly one dropdown.
        val invoiceRow = detail.rows.filterIsInstance<DropdownItemData>().single()
        // Choosing the option tagged Retry charges the invoice, as the detail screen's dropdown
        // would.
        invoiceRow.onOptionSelected(invoiceRow.options.filterIsInstance<DropdownOptionsItem>().first { it.optionTag == "Retry" })
        // Polls by fetching again until the server reports the invoice Paid.
        awaitState { subscriber().invoices.single().status == InvoiceStatus.Paid }
        val paid = subscriber().invoices.single()
        // The charge comes from the plan, so the invoice's transaction totals the plan's 1500
        // units.
        assertEquals(1500, paid.transaction?.total?.units)
        detail.onEvent(InvoiceSelected(paid))
        // Selecting a paid invoice puts the detail into invoice mode keyed by that invoice's
        // transaction id.
        assertEquals(InvoiceMode(paid.transaction!!.id), detail.currentState.mode)

        // Cancelling needs both the subscription's plan id and its own id.
        runBlocking { CancelSubscriptionUseCase(subs).execute(SubscriptionParams.CancelSubscription(merchantId, sub.planId, sub.id), IoExecution).first() }
        val plan = result<SubscriptionPlanDomainModel> { FetchSubscriptionPlanUseCase(subs).execute(SubscriptionParams.SubPlanIdParam(merchantId, created.id), IoExecution) }
        // After cancelling, the one subscription is no longer Active.
        assertTrue(plan.subscriptions.single().status != SubscriptionStatus.Active)
        // One subscriber cancelled gives 0 active and 1 deactivated, compared as a single pair.
        assertEquals(0 to 1, plan.summary.numberOfActiveSubscriptions to plan.summary.numberOfDeactivatedSubscriptions) // the plan detail's counts
    }

    @Test
    fun paidLinkIsCompletedWithItsPaymentAndCustomer() {
        val (retrofit, merchantId) = signIn()
        val created = link(PaymentLinksRepository(ApiModule.provideRequestsApi(retrofit)), merchantId, 500)
        // The server records a payment against the link with this customer email.
        server.pay(merchantId, created.id, mapOf("email" to "bob@example.com"))
        val listed = firstPage<PaymentLinkDomainModel>(PaymentLinksPagingRDS(ApiModule.provideRequestsApi(retrofit), RequestsParam.GetRequests(merchantId, ""))).single()
        val payment = listed.summary.transactions.single()
        // Status, the payment's total and the customer's first data value are checked together; a
        // 500 link paid by this email must give Completed, 500 and that email.
        assertEquals(Triple(LinkStatus.Completed, 500, "bob@example.com"), Triple(listed.status, payment.total.units, payment.customer?.data?.single()?.value))
    }

    @Test
    fun planDetailShowsItsValuesAndItsSubscriber() {
        // This sign-in gives the app graph together with the merchant id; the Retrofit comes from
        // the graph.
        val (graph, merchantId) = server.signedInApp(context, "Di", "Fox")
        val subs = SubscriptionsRepository(ApiModule.provideSubscriptionsApi(graph.retrofit()))
        val created = plan(subs, merchantId)
        server.subscribe(merchantId, created.id, mapOf("email" to "eve@example.com"))
        val detail = graph.viewModels().planDetailViewModelProvider.get() as PlanDetailViewModel
        // Hands the freshly fetched plan to the view model, with its one subscriber. result's type
        // is inferred from AddSubPlan's parameter.
        detail.handleEvent(AddSubPlan(result { FetchSubscriptionPlanUseCase(subs).execute(SubscriptionParams.SubPlanIdParam(merchantId, created.id), IoExecution) }))
        // Maps each row's title to its end subtitle. The titles are localised, so the lookups
        // below use the graph's localisation strings.
        val values = detail.rows.filterIsInstance<StandardItemData>().associate { it.itemTitle to it.subtitleEnd }
        val strings = graph.localisationService.get()
        // The reference, the 1500 amount shown as "£15.00", and "1" for the single active
        // subscriber.
        assertEquals(listOf("Veg box", "£15.00", "1"), listOf(values[strings.subReferenceTitle], values[strings.subAmountTitle], values[strings.activeSubsTitle]))
    }

    /**
     * A cash payment's Done is sent twice: the first takes the payment and shows receipt rows, and
     * the second completes the payment.
     */
    @Test
    fun cashPaymentsSecondDoneCompletesIt() {
        val (graph, _) = server.signedInApp(context, "Di", "Fox")
        val cash = graph.viewModels().cashPaymentViewModelProvider.get() as CashPaymentViewModel
        val states = cash.emitted()
        // The amount reaches the view model under the "transaction_amount" bundle key, here 500.
        cash.onEvent(ParseBundle(bundleOf("transaction_amount" to 500)))
        cash.onCashReceivedDone() // takes the payment: the receipt rows show
        // Waiting for the receipt rows makes the first Done finish before the second one is sent.
        awaitState { cash.rowItems.isNotEmpty() }
        cash.onCashReceivedDone() // the sheet's Done again
        // The emitted states are recorded from before the first event, so the completion effect
        // can be found whenever it arrives.
        awaitState { states.any { it.action == PaymentCompleteEffect } }
    }

    @Test
    fun ownersPaymentOptionsOfferALink() {
        val (graph, _) = server.signedInApp(context, "Di", "Fox")
        val options = graph.viewModels().chargeOptionsViewModelProvider.get() as ChargeOptionsViewModel
        // A 1250 transaction handed to the charge options must give a row tagged "Links".
        options.onEvent(TransactionReceived(bundleOf("transaction_amount" to 1250)))
        assertTrue(options.rows.any { (it as? StandardItemData)?.itemTag == "Links" })
    }

    @Test
    fun thisDevicesQrCodeCarriesTheChargedAmount() {
        // Prepares this device's pay point and then a payment of 650 on it. The sticker's id must
        // be the device's id, and it must carry the 650 and a non-empty url.
        val (retrofit, merchantId) = signIn()
        val stickers = StickersRepository(StickersRDS(ApiModule.providePayPointsApi(retrofit)))
        val device = result<PrepareDeviceDomainModel> { PrepareDevicePaymentUseCase(stickers).execute(StickerParams.PrepareDevice(merchantId), IoExecution) }
        val sticker = result<PrepareStickerDomainModel> { PrepareStickerPaymentUseCase(stickers).execute(
            StickerParams.PrepareSticker(merchantId, device.id, bodies.getCreatePaymentBody(650, "GBP", "Tea", "", true, emptyList())), IoExecution) }
        assertEquals(device.id to 650, sticker.id to sticker.currentValueUnits)
        assertTrue(sticker.url.isNotEmpty())
    }

    // The customer pays at the QR code's pay point; the paymentComplete the user channel then carries reaches
    // the open payment screen through SocketService and ServiceDelegate, and the screen shows the payment received
    @Test
    fun qrCodePaidAtItsPayPointCompletesThePaymentScreen() {
        val app = server.signInApp(context, "Di", "Fox")
        // Connects the user socket and subscribes to the user channel before any payment, so the
        // payment's event is not sent before the app listens.
        val socket = app.graph.socketService.get().apply { userSocket.connect(); subscribeUserChannel() }
        // Waits until the private channel named after the signed-in user's id is subscribed.
        awaitState { socket.userSocket.getPrivateChannel("private-user-${app.graph.merchantServices.get().getUserId()}")?.isSubscribed == true }
        val stickers = StickersRepository(StickersRDS(ApiModule.providePayPointsApi(app.merchant.retrofit)))
        val device = result<PrepareDeviceDomainModel> { PrepareDevicePaymentUseCase(stickers).execute(StickerParams.PrepareDevice(app.merchant.merchantId), IoExecution) }
        val sticker = result<PrepareStickerDomainModel> { PrepareStickerPaymentUseCase(stickers).execute(
            StickerParams.PrepareSticker(app.merchant.merchantId, device.id, bodies.getCreatePaymentBody(1250, "GBP", "Tea", "", true, emptyList())), IoExecution) }
        val screen = app.viewModels.paymentScreenViewModelProvider.get() as PaymentScreenViewModel
        // The instant payout offer was last seen 31 days ago, so it is due again
        val seen = (System.currentTimeMillis() / 1000 - 31 * 86_400).toInt()
        screen.userService.preferences.setPaidInstantlyCtaDateSeen(seen)
        // Waits until the stored date reads back, so the screen sees it when the payment starts.
        awaitState { screen.userService.preferences.getPaidInstantlyCtaDate() == seen }
        // Starts a QR code payment of 1250 on the sticker's url, as the payment screen's arguments
        // would.
        screen.handleEvent(StartPaymentEvent(bundleOf("transaction_amount" to 1250, "payment_type" to PaymentType.QRCode, "url_key" to sticker.url), false))
        // The customer pays at the device's pay point, which makes the server send the completion
        // to the user channel.
        server.payAt(device.id, mapOf("email" to "eve@example.com"))
        awaitState { screen.statusState.value?.progress == PaymentStatusUI.Completed }
        assertEquals(1250, screen.transaction.total.units)
        // The call to action shown after success must be the instant payout offer that the
        // backdated date made due.
        awaitState { screen.ctaState.value?.itemTitle == app.graph.localisationService.get().paymentSuccessGetInstant }
    }

    @Test
    fun chosenPaymentJourneyIsListedAdded() {
        val (retrofit, merchantId) = signIn()
        // The hardware repository takes the hardware data source and the public API, both built
        // from the same Retrofit.
        val methods = result<PaymentMethodsModel> { GetPaymentMethodsUseCase(HardwareRepository(HardwareRDS(ApiModule.provideHardwareApi(retrofit)), ApiModule.providePublicApi(retrofit)))
            .execute(CommonParams.MerchantIdParam(merchantId), IoExecution) }
        assertTrue(methods.paymentMethods.isNotEmpty())
        val setup = AccountSetupRepository(ApiModule.provideAccountSetupApi(retrofit))
        // Marks the card reader journey as added, sending the journey's key as its name.
        runBlocking { SetPaymentJourneyUseCase(setup).execute(AccountSetupParam.RequestBodyParam(merchantId = merchantId,
            body = bodies.getRequestBody("added" to true, "name" to PaymentJourneyType.CardReader.key)), IoExecution).first() }
        val journeys = result<List<PaymentJourneyDomainModel>> { GetPaymentJourneysUseCase(setup).execute(AccountSetupParam.MerchantIdParam(merchantId), IoExecution) }
        // Exactly one card reader journey must be listed, and it must be marked added.
        assertTrue(journeys.single { it.type == PaymentJourneyType.CardReader }.added)
    }

    @Test
    fun emailedReceiptReachesTheCustomerWhoIsThenOffered() {
        val (retrofit, merchantId) = signIn()
        val transactions = TransactionsRepository(ApiModule.provideTransactionsApi(retrofit))
        // Posts a 300-unit GBP cash sale described "Tea", which gives a transaction id for the
        // receipt.
        val sale = result<TransactionDomainModel> { PostCashTransactionUseCase(transactions).execute(
            TransactionsParam.CashTransaction(merchantId, bodies.getCashTransactionBody(PriceDomainModel("GBP", 300), "cash", "Tea", "", null)), IoExecution) }
        runBlocking { SendReceiptUseCase(transactions).execute(TransactionsParam.SendReceipt(merchantId,
            bodies.getSendReceiptBody("eve@example.com", sale.id, ReceiptType.Email, SendReceiptType.AllElse)), IoExecution).first() }
        // The server's outbox maps each recipient to the message sent; a receipt reads "receipt:"
        // followed by the sale id.
        assertEquals("receipt:${sale.id}", server.outbox["eve@example.com"])
        val customer = result<ReceiptCustomerDomainModel> { CustomerForReceiptUseCase(transactions).execute(TransactionsParam.ReceiptCustomer(merchantId, paymentId = sale.id), IoExecution) }
        // Checks the email against the model's text form rather than any one field.
        assertTrue("eve@example.com" in customer.toString())
    }

    @Test
    fun textReceiptFieldShowsTheTypedNumberWhichIsTexted() {
        val (graph, merchantId) = server.signedInApp(context, "Di", "Fox")
        val sale = result<TransactionDomainModel> { PostCashTransactionUseCase(TransactionsRepository(ApiModule.provideTransactionsApi(graph.retrofit()))).execute(
            TransactionsParam.CashTransaction(merchantId, bodies.getCashTransactionBody(PriceDomainModel("GBP", 300), "cash", "Tea", "", null)), IoExecution) }
        val share = graph.viewModels().shareReceiptViewModelProvider.get() as ShareReceiptViewModel
        // The text option makes the share view model send by phone.
        share.onEvent(ReceiptArgsLoaded(bundleOf("selected_option" to ReceiptType.Text, "selected_transaction" to sale.id)))
        // The same changed event carries the phone number when the option is Text.
        share.onEvent(ReceiptEmailChanged("07400 111222"))
        assertEquals("07400 111222", share.phoneNumber()) // what the text screen's number field shows
        share.onEvent(ReceiptShareAction.Send)
        // The typed "07400 111222" must reach the outbox as "+447400111222": the space and the
        // leading 0 are dropped and +44 is put in front.
        awaitState { server.outbox["+447400111222"] == "receipt:${sale.id}" }
    }

    @Test
    fun receiptNameAddressAndVatRegistrationAreSaved() {
        val (retrofit, merchantId) = signIn()
        // The local store's data source runs on Dispatchers.Unconfined, so its work starts on the
        // calling thread.
        val configs = ConfigRepository(ApiModule.provideConfigApi(retrofit), DeviceLDS(store, Dispatchers.Unconfined))
        val update = UpdateReceiptConfigUseCase(configs)
        // Name, address and the VAT flag are saved in order, each waiting for its first emission
        // before the next one is sent.
        runBlocking {
            update.execute(ConfigParams.ConfigBodyParam(merchantId, bodies.getNameBody("Di's Deli")), IoExecution).first()
            update.execute(ConfigParams.ConfigBodyParam(merchantId, bodies.getAddressBody("2", "Mill Lane", null, "Leeds", "", "LS1 1AA")), IoExecution).first()
            // This use case is called directly with its parameter and no execution argument.
            UnsetVATRegisteredUseCase(configs)(ConfigParams.MerchantIdParam(merchantId)).first()
        }
        val config = result<MerchantConfigDomainModel> { GetMerchantConfigUseCase(configs).execute(ConfigParams.MerchantConfigParam(merchantId), IoExecution) }
        // The VAT flag is compared as text so that all three values fit in one list assertion.
        assertEquals(listOf("Di's Deli", "LS1 1AA", "false"), listOf(config.receipts.name, config.receipts.address.postcode, config.isVATRegistered.toString()))
    }

    // The set-up screen's show-address switch saves the option that puts the address on receipts
    @Test
    @Config(application = GraphApplication::class, qualifiers = "h1000dp")
    fun receiptSetupsShowAddressSwitchIsSaved() {
        val app = server.signInApp(context, "Di", "Fox")
        (context as GraphApplication).graph = app.graph
        restartComposeDispatcher()
        Robolectric.buildActivity(ReceiptsActivity::class.java).setup()
        // Toggles the switch tagged "ShowAddress".
        toggle("ShowAddress")
        // Polls until the text app.post gives for the merchant's config path carries an options
        // list holding only showAddress.
        awaitUntil { "\"options\":[\"showAddress\"]" in app.post("merchant/{m}/config", null) }
    }

    @Test
    fun cardPaymentIsCapturedAndItsTransactionShown() {
        val (retrofit, merchantId) = signIn()
        val payments = PaymentsRepository(PaymentsRDS(ApiModule.providePaymentsApi(retrofit)))
        // A client secret is the intent id followed by "_secret_" and more text, so taking the
        // part before it gives the intent id used to capture and validate.
        val intent = result<ClientSecretModel> { GetPaymentIntentUseCase(payments).execute(PaymentsParam.PaymentIntentParam(
            bodies.getCreatePaymentIntentBody(1200, "", null, merchantId, "", "Lunch", false, false, "GBP", emptyList())), IoExecution) }.clientSecret.substringBefore("_secret_")
        // Captures the 1200 GBP intent as a visa credit card from GB with payment method "pm_1".
        runBlocking { CapturePaymentIntentUseCase(payments).execute(PaymentsParam.CapturePaymentIntent(intent,
            bodies.getCapturePaymentIntentBody("visa", false, "GB", "credit", merchantId, false, PriceDomainModel("GBP", 1200), "pm_1")), IoExecution).first() }
        // Validating the captured intent gives its transaction, whose id is used to fetch the
        // details.
        val captured = result<TransactionDomainModel> { ValidatePaymentIntentUseCase(payments).execute(PaymentsParam.ValidatePIParam(merchantId, intent), IoExecution) }
        val shown = result<TransactionDomainModel> { TransactionDetailsUseCase(TransactionsRepository(ApiModule.provideTransactionsApi(retrofit)))
            .execute(TransactionsParam.GetTransaction(merchantId, captured.id), IoExecution) }
        // The fetched transaction must show the captured 1200, the visa card type and the "Lunch"
        // description.
        assertEquals(listOf("1200", "visa", "Lunch"), listOf(shown.total.units.toString(), shown.card?.type, shown.description))
    }
}

/*
 * Runs the merchant app's transaction, activity, fee, payment-link and report flows end to end
 * against a local server, and each test signs a merchant in first. Most tests build a repository
 * over the signed-in merchant's Retrofit instance, run a use case, and unwrap its first emission
 * through result. result fails the test with the server's error when that emission is not a
 * Success. Other tests take view models from a signed-in app's graph, send the events their
 * screens would send, and poll with awaitUntil until the state settles. Test data is created
 * through the app's payment use cases or by raw JSON calls to the server's POS and payment-request
 * paths.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions

import android.app.Application
import android.os.Bundle
import app.yourcard.events.CategorySalesReportSelectedEvent
import app.yourcard.events.CategorySalesDownloadEvent
import categorysales.CategorySalesExport
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel.CategorySalesViewModel
import androidx.paging.PagingSource
import app.report.DateUtils
import com.domain.data.local.LocalAssetsLDS
import com.domain.data.local.LocalisationService
import com.domain.data.remote.paginated.transactions.TransactionsLightPagingRDS
import com.domain.data.repository.PublicRepository
import com.domain.domain.model.transactions.PaymentDiscountType
import com.domain.domain.model.transactions.TransactionLightDomainModel
import com.domain.domain.useCase.RemoteLocalisationUseCase
import com.google.gson.Gson
import com.solsavan.lopaymerchant.presentation.ui.filter.viewModel.DateFilterViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.viewModel.DiscountSummaryViewModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import datefilter.DateRangeChanged
import datefilter.DateRangeFilterEvent
import datefilter.DismissWithResult
import discountsummary.DiscountSummaryEvent
import java.util.Calendar
import com.domain.data.dto.reports.StockBreakdownSummaryModel
import com.domain.data.local.DeviceLDS
import com.domain.data.params.ActivitiesParam
import com.domain.data.params.FeesBreakdownParams
import com.domain.data.params.FetchReportsParam
import com.domain.data.params.PaymentsParam
import com.domain.data.params.ReportsParam
import com.domain.data.params.SaleParam
import com.domain.data.params.TransactionsParam
import com.domain.data.remote.PaymentsRDS
import com.domain.data.remote.ReportsRDS
import com.domain.data.remote.SaleRDS
import com.domain.data.repository.ActivitiesRepository
import com.domain.data.repository.FeesBreakdownRepository
import com.domain.data.repository.ReportsRepository
import com.domain.data.repository.SaleRepository
import com.domain.data.repository.TransactionsRepository
import com.domain.di.ApiModule
import com.domain.di.NetworkModule
import com.domain.domain.model.activities.ActivitiesDomainModel
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.feesBreakdown.FeesBreakdownDomainModel
import com.domain.domain.model.payments.ClientSecretModel
import com.domain.domain.model.reports.FeeReportDomainModel
import com.domain.domain.model.reports.ItemSalesReportDomainModel
import com.domain.domain.model.reports.RefundReportDomainModel
import com.domain.domain.model.reports.ReportListDomainModel
import com.domain.domain.model.reports.ReportSummaryDomainModel
import com.domain.domain.model.reports.SalesCategoryReportDomainModel
import com.domain.domain.model.reports.StockReportDomainModel
import com.domain.domain.model.reports.TaxReportDomainModel
import com.domain.domain.model.reports.TeamSummaryDomainModel
import com.domain.domain.model.sale.SalesReportDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.domain.model.transactions.TransactionFeeDomainModel
import com.domain.domain.useCase.DownloadActivitiesUseCase
import com.domain.domain.useCase.DownloadReportUseCase
import com.domain.domain.useCase.GetActivitiesUseCase
import com.domain.domain.useCase.GetFeeReportUseCase
import com.domain.domain.useCase.GetFeesBreakdownUseCase
import com.domain.domain.useCase.GetItemReportUseCase
import com.domain.domain.useCase.GetRefundReportUseCase
import com.domain.domain.useCase.GetReportSummaryUseCase
import com.domain.domain.useCase.GetSalesReportUseCase
import com.domain.domain.useCase.GetTaxReportUseCase
import com.domain.domain.useCase.GetTransactionReportUseCase
import com.domain.domain.useCase.PostCashTransactionUseCase
import com.domain.domain.useCase.RefundTransactionUseCase
import com.domain.domain.useCase.SalesCategoryReportUseCase
import com.domain.domain.useCase.StockReportBreakdownUseCase
import com.domain.domain.useCase.StockReportsUseCase
import com.domain.domain.useCase.TeamSummaryReportUseCase
import com.domain.domain.useCase.TransactionDetailsUseCase
import com.domain.domain.useCase.TransactionFeesUseCase
import com.domain.domain.useCase.UpdateTransactionDescriptionUseCase
import com.domain.utils.RequestBodyUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.enums.FeeType
import com.solsavan.core.enums.ReportListType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.ServerBackedTest
import localserver.SignedInMerchant
import localserver.signIn
import localserver.signInApp
import app.report.actions.ParseBundle
import com.domain.domain.model.reports.ReportQueryData
import com.solsavan.core.enums.ReportType
import com.solsavan.lopaymerchant.presentation.ui.reports.team.viewModel.TeamSummaryViewModel
import reports.ui.state.DataReceived
import com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel.ReportInfoViewModel
import localserver.awaitUntil
import com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel.AllActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.ui.ProductBreakdownFragment
import com.solsavan.core.enums.isLoadingOrPaginating
import app.accounttype.ShowFilter
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import localserver.GraphApplication
import localserver.GraphActivity
import localserver.composeRoots
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.solsavan.lopaymerchant.presentation.ui.singleInput.ui.SingleInputBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.viewModel.ItemSalesViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.tax.viewModel.TaxReportViewModel
import itemsales.AddInfo
import itemsales.DownloadReport
import itemsales.HandleDownloadedFile
import app.taxreport.AddTaxInfo
import localserver.restartComposeDispatcher
import localserver.tap
import localserver.until
import org.robolectric.Robolectric
import app.transactions.SetTransaction
import com.solsavan.lopaymerchant.presentation.ui.transactions.detail.viewModel.TransactionDetailViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import com.solsavan.core.enums.ReportFormats
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The transaction, activity, fee and report jobs through the use cases and parameters their view
 * models pass, over the app's network stack, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionJobsTest : ServerBackedTest() {

    /**
     * Builds the JSON request bodies that the app's screens send; every helper here shares it.
     */
    private val bodies = RequestBodyUtils()
    /**
     * The current UTC day as yyyy-MM-dd. It is passed as both ends of one-day report ranges and is
     * the base of the full-day timestamps given to the tax report.
     */
    private val today = LocalDate.now(ZoneOffset.UTC).toString()
    /**
     * Set by signIn or taken from a signed-in app. Every helper and both lazy repositories read
     * it, so touching any of them first throws UninitializedPropertyAccessException.
     */
    private lateinit var merchant: SignedInMerchant
    /**
     * A getter rather than a stored value, so it always follows the merchant assigned last.
     */
    private val merchantId get() = merchant.merchantId
    /**
     * Lazy, so it is built only after merchant is set, over that merchant's Retrofit. Once built
     * it keeps that instance for the rest of the test.
     */
    private val transactions by lazy { TransactionsRepository(ApiModule.provideTransactionsApi(merchant.retrofit)) }
    /**
     * Lazy for the same reason as transactions. All report use cases share one ReportsRDS over the
     * merchant's Retrofit.
     */
    private val reports by lazy { ReportsRepository(ReportsRDS(ApiModule.provideReportsApi(merchant.retrofit))) }

    /**
     * Signs the test merchant in on the local server and keeps the session, for tests that call
     * use cases directly and need no app graph.
     */
    private fun signIn() { merchant = server.signIn(context, store, "Gus", "Hay") }

    /**
     * Blocks on the use case's flow and takes only its first emission. A non-Success fails the
     * test with the message when the error is an UnexpectedError, or with the error itself
     * otherwise. The Success data is cast unchecked to T, so a wrong T fails only where the value
     * is first used as T.
     */
    private fun <T> result(call: suspend () -> Flow<ResultResponse<*>>): T = runBlocking {
        @Suppress("UNCHECKED_CAST")
        call().first().let { it as? Success<*> ?: throw AssertionError("${(it.error as? error.UnexpectedError)?.message ?: it.error}") }.data as T
    }

    /**
     * Records a cash sale of the given minor units in GBP through the use case the cash screen
     * uses, with fixed payment fields. For example, cashSale(450) gives a transaction of 450 that
     * the feed and the reports then count.
     */
    private fun cashSale(units: Int) = result<TransactionDomainModel> { PostCashTransactionUseCase(transactions).execute(
        TransactionsParam.CashTransaction(merchantId, bodies.getCashTransactionBody(PriceDomainModel("GBP", units), "cash", "Tea", "", null)), IoExecution) }

    /** A card payment as the payment screen takes it: intent, capture, then the transaction it became. */
    private fun cardSale(units: Int, discounts: List<TransactionDomainModel.Discount>? = null): TransactionDomainModel = runBlocking {
        // Works over the raw payments data source rather than use cases, so each step's result is
        // cast directly. A failed step shows up as a ClassCastException, not as a server message.
        val payments = PaymentsRDS(ApiModule.providePaymentsApi(merchant.retrofit))
        // Creating the intent yields a client secret, which the next line turns into the intent
        // id.
        val secret = ((payments.getPaymentIntent(PaymentsParam.PaymentIntentParam(bodies.getCreatePaymentIntentBody(
            units, "", null, merchantId, "", "Cake", false, false, "GBP", null))) as Success<*>).data as ClientSecretModel).clientSecret
        // The intent id is the part of the secret before _secret_: "pi_x_secret_y" gives "pi_x".
        // Both capture and validation take that id.
        val intent = secret.substringBefore("_secret_")
        // Capture sends the full amount and, when discounts are given, a discounted amount equal
        // to units minus the sum of the discounts. For example, 1000 with a 150 loyalty discount
        // sends 850. With no discounts that argument is null.
        payments.capturePaymentIntent(PaymentsParam.CapturePaymentIntent(intent, bodies.getCapturePaymentIntentBody(
            "visa", false, "GB", "credit", merchantId, false, PriceDomainModel("GBP", units), "pm_1",
            discounts?.let { d -> PriceDomainModel("GBP", units - d.sumOf { it.amount.units }) }, discounts)))
        (payments.validatePaymentIntent(PaymentsParam.ValidatePIParam(merchantId, intent)) as Success<*>).data as TransactionDomainModel
    }

    /**
     * Sends raw JSON to the merchant's path on the local server with the merchant's bearer token,
     * outside the app's stack, to create POS and payment-request data. Every method, PUT included,
     * carries the body. The response must be a JSON object; a missing body throws on !!, and use
     * closes the response.
     */
    private fun call(path: String, json: String, method: String = "POST"): JsonObject = OkHttpClient().newCall(
        Request.Builder().url(server.url + "merchant/$merchantId/" + path).header("Authorization", "Bearer ${merchant.token}")
            .method(method, json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** A product in a category with 5 in stock, and a paid POS sale of 2 of it at 200 each. */
    private fun paidSaleOfTwoBuns(): String {
        // Each seeding call reads back the created resource's id and passes it to the next call.
        val category = call("pos/categories", """{"name":"Bakery"}""")["id"].asString
        // Stock of 5, so selling 2 leaves the 3 that the stock tests expect.
        val product = call("pos/products", """{"name":"Bun","categoryIds":["$category"],"salesInfo":{"price":{"units":200,"currencyCode":"GBP"},"stock":5}}""")["id"].asString
        // Two buns at the product's price of 200 make the 400 that the payment below settles.
        val sale = call("pos/sales", """{"products":[{"productId":"$product","name":"Bun","quantity":2}]}""")["id"].asString
        // A PUT with one payment of the full 2 × 200 = 400.
        call("pos/sales/$sale", """{"payments":[{"total":{"units":400,"currencyCode":"GBP"}}]}""", "PUT")
        // Returns the product id, which the stock breakdown looks the product up by.
        return product
    }

    @Test
    fun activityFeedListsTheSaleAndDownloadsItAsCsv() {
        signIn()
        // The feed is compared with a one-element list, so this sale must be the merchant's only
        // activity.
        val sale = cashSale(450)
        val activities = ActivitiesRepository(ApiModule.provideActivitiesApi(merchant.retrofit))
        val feed = result<ActivitiesDomainModel> { GetActivitiesUseCase(activities)(ActivitiesParam.GetActivitiesList(merchantId)) }
        assertEquals(listOf(sale.id), feed.items.map { it.paymentId })
        // Empty start and end dates with the csv type. Only the file's mention of the sale id is
        // checked.
        val file = result<File> { DownloadActivitiesUseCase(activities).execute(
            ActivitiesParam.GetActivityReport(endDate = "", startDate = "", reportType = "csv", merchantId = merchantId), IoExecution) }
        assertTrue(sale.id in file.readText())
    }

    // A type picked in Activity's type filter lists that type at once; its Clear lists every type again
    @Test
    fun activityTypeFilterListsThePickedTypeAndClearListsAll() {
        // Signs in through the app graph so its view models share the session. merchant is taken
        // from it so the helpers use the same account.
        val app = server.signInApp(context, "Gus", "Hay")
        merchant = app.merchant
        val sale = cashSale(1000)
        // A partial refund of 250, sent as -250, adds a second activity. The unfiltered list
        // therefore holds two rows: the sale and the refund.
        runBlocking { RefundTransactionUseCase(transactions).execute(TransactionsParam.RefundParam(merchantId, sale.id, bodies.getSingleValueBody("amount", -250)), IoExecution).first() }
        val viewModel = app.viewModels.allActivityViewModelProvider.get() as AllActivityViewModel
        // Reads each row's trailing text, but yields null while the list is loading or paginating.
        // runCatching also turns a read that fails mid-refill into null, so awaitUntil passes only
        // on a settled list.
        fun listed() = runCatching { viewModel.transactionItems.filterIsInstance<StandardItemData>().map { it.subtitleEnd }.takeIf { !viewModel.listState.isLoadingOrPaginating } }.getOrNull() // the items are refilled on an IO thread
        awaitUntil { listed()?.size == 2 }
        // Finds the type filter by its tag; single fails on none or on more than one.
        val type = viewModel.filterItems.filterIsInstance<DropdownItemData>().single { it.itemTag == "TypeFilter" }
        type.onOptionSelected(type.options.filterIsInstance<DropdownOptionsItem>().single { it.optionTag == "Refund" })
        // With Refund picked, the only row's trailing text is -250 GBP formatted as the UI formats
        // prices.
        awaitUntil { listed() == listOf(PriceDomainModel("GBP", -250).asUIText()) }
        // Clear is taken as the last option, so this relies on Clear staying at the end of the
        // options.
        type.onOptionSelected(type.options.filterIsInstance<DropdownOptionsItem>().last()) // Clear
        awaitUntil { listed()?.size == 2 }
    }

    @Test
    fun editedDescriptionShowsInTheTransactionDetail() {
        signIn()
        val sale = cashSale(300)
        // Sends the description as a single-field body and awaits the first emission, so the
        // update completes before the read-back.
        runBlocking { UpdateTransactionDescriptionUseCase(transactions)(
            TransactionsParam.RequestBodyParam(merchantId, sale.id, bodies.getSingleValueBody("description", "Table 4"))).first() }
        // Reads the description back through the detail use case, so the check covers what the
        // server holds.
        val detail = result<TransactionDomainModel> { TransactionDetailsUseCase(transactions).execute(TransactionsParam.GetTransaction(merchantId, sale.id), IoExecution) }
        assertEquals("Table 4", detail.description)
    }

    // The description sheet, opened with the present description, saves it without a tap in its field first
    @Test
    @Config(application = GraphApplication::class)
    fun descriptionSheetSavesThePresetDescription() {
        val app = server.signInApp(context, "Gus", "Hay")
        (context as GraphApplication).graph = app.graph
        // The activity is built after the signed-in graph is put on the application, so the
        // activity and the sheet it hosts resolve their dependencies from that graph.
        val host = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
        // Receives the bundle that the sheet posts back; stays null until Save is tapped.
        var handed: Bundle? = null
        // Listens under the key the sheet posts its result with, bound to the host's lifecycle.
        host.supportFragmentManager.setFragmentResultListener("fragment_result_listener", host) { _, result -> handed = result }
        // Opens the sheet already holding Table 4 under the Description title. showNow attaches it
        // before the semantics search.
        SingleInputBottomSheet().apply { arguments = Bundle().apply { putString("SELECTED_ITEM", "Table 4"); putString("SCREEN_TITLE", "Description") } }
            .showNow(host.supportFragmentManager, null)
        // The Save label comes from the same localisation service that the sheet reads.
        val save = app.graph.localisationService.get().ctaSave
        // Waits for a node in any compose root that shows the Save text and is not disabled, so
        // the tap does not land on a button that is still disabled.
        until { composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.any { n ->
            n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == save } && SemanticsProperties.Disabled !in n.config } }
        tap(save)
        // The preset text must come back under BUNDLE_DATA even though the field was never
        // touched.
        awaitUntil { handed?.getString("BUNDLE_DATA") == "Table 4" }
    }

    @Test
    fun saleWithNoRefundYetOffersItsRefund() {
        val app = server.signInApp(context, "Gus", "Hay")
        merchant = app.merchant
        val detail = app.viewModels.transactionDetailViewModelProvider.get() as TransactionDetailViewModel
        // Points the detail screen at a new cash sale by id, with the other two arguments null.
        detail.onEvent(SetTransaction(cashSale(500).id, null, null))
        // A sale with nothing refunded must enable refunds once its detail has loaded.
        awaitUntil { detail.refundEnabled }
    }

    @Test
    fun cardPaymentsFeeSummaryListsItsProcessingFee() {
        signIn()
        // Validation gives the card sale's fee. The fee summary must total that same fee and list
        // it as a single processing line.
        val sale = cardSale(2000)
        val fees = result<TransactionFeeDomainModel> { TransactionFeesUseCase(transactions).execute(TransactionsParam.GetTransaction(merchantId, sale.id), IoExecution) }
        assertEquals(sale.fee.units, fees.total.units)
        assertEquals(listOf(FeeType.PROCESSING to sale.fee.units), fees.lineItems.map { it.type to it.value.units })
    }

    @Test
    fun feesBreakdownIsServedForTheMerchant() {
        signIn()
        // The repository also takes device storage and a network monitor. Unconfined runs the
        // device store's work on the calling thread.
        val repository = FeesBreakdownRepository(DeviceLDS(store, Dispatchers.Unconfined), ApiModule.provideFeesBreakdownApi(merchant.retrofit),
            NetworkModule.provideNetworkMonitor(context))
        val breakdown = result<FeesBreakdownDomainModel> { GetFeesBreakdownUseCase(repository).execute(FeesBreakdownParams.GetFeesBreakdownParam(merchantId), IoExecution) }
        // The rate is a fraction, as the sheet reads it (1.5% is 0.015), and it is the one the example's fees are taken at.
        val example = breakdown.cardProcessingFees.example
        // For example, a fee of 30 on an example amount of 2000 gives 0.015. That ratio must equal
        // the single listed rate to within 1e-9, and percent must not be null.
        assertEquals(example.visaFee.units.toDouble() / example.transactionAmount.units, breakdown.cardProcessingFees.items.single().percent!!, 1e-9)
    }

    @Test
    fun reportsListShowsTheDaysSalesAndTransactions() {
        signIn()
        // A 500 cash sale and a 1000 card sale on the same day.
        cashSale(500); cardSale(1000)
        val sales = result<SalesReportDomainModel> { GetSalesReportUseCase(SaleRepository(SaleRDS(ApiModule.provideSaleApi(merchant.retrofit)))).execute(
            SaleParam.GetSalesReportParam(merchantId, breakDownInterval = "daily"), IoExecution) }
        // Gross adds both sales: 500 + 1000 = 1500.
        assertEquals(1500, sales.summary.grossPayments.units)
        val days = result<ReportListDomainModel> { GetTransactionReportUseCase(reports).execute(
            FetchReportsParam.DailyReport(ReportsParam.GetReportParam(merchantId)), IoExecution) }
        // The daily list has one day row that holds both transactions and the same 1500 gross.
        assertEquals(listOf(2 to 1500), days.reportList.map { it.noOfTransactions to it.gross.units })
    }

    @Test
    fun reportListsDayOpensItsSummary() {
        val app = server.signInApp(context, "Gus", "Hay")
        merchant = app.merchant
        cashSale(500)
        // The single day row's own dates bound the report that the info screen is opened with.
        val day = result<ReportListDomainModel> { GetTransactionReportUseCase(reports).execute(
            FetchReportsParam.DailyReport(ReportsParam.GetReportParam(merchantId)), IoExecution) }.reportList.single()
        val info = app.viewModels.reportInfoViewModelProvider.get() as ReportInfoViewModel
        info.onEvent(ParseBundle(Bundle().apply { putParcelable("selected_report", ReportQueryData(day.endDate, day.startDate, ReportType.Daily)) }))
        // summary can fail to read until it has loaded, so runCatching counts a failed read as not
        // yet.
        awaitUntil { runCatching { info.summary.grossPayments.units == 500 }.getOrDefault(false) }
    }

    @Test
    fun reportSummaryCountsTheSalesAndDownloads() {
        signIn()
        val sale = cashSale(700)
        // today as both ends of the range covers the one cash sale: 1 sale and 700 gross.
        val summary = result<ReportSummaryDomainModel> { GetReportSummaryUseCase(reports).execute(ReportsParam.GetReportParam(merchantId, today, today), IoExecution) }
        assertEquals(1 to 700, summary.summary.numberOfSales to summary.summary.grossPayments.units)
        // The download takes a server path rather than a merchant id, and the CSV must mention the
        // sale.
        val file = result<File> { DownloadReportUseCase(reports).execute(
            ReportsParam.DownloadReportParam(today, today, url = "merchant/$merchantId/reports/transaction-summary"), IoExecution) }
        assertTrue(sale.id in file.readText())
    }

    @Test
    fun itemAndCategorySalesCountThePaidSale() {
        signIn()
        val product = paidSaleOfTwoBuns()
        // productCategoryIds is sent as the text null. The report must still list the bun as one
        // row: 2 sold for 400.
        val items = result<ItemSalesReportDomainModel> { GetItemReportUseCase(reports).execute(
            ReportsParam.ItemSalesReport(merchantId, productCategoryIds = "null"), IoExecution) }
        assertEquals(listOf(Triple(product, 2, 400)), items.saleItemSummaries.map { Triple(it.productId, it.quantity, it.total.units) })
        // The category report groups the same sale under Bakery at 400.
        val categories = result<SalesCategoryReportDomainModel> { SalesCategoryReportUseCase(reports).execute(
            ReportsParam.GetReportParam(merchantId), IoExecution) }
        assertEquals(listOf("Bakery" to 400), categories.categories.map { it.categoryName to it.total.units })
    }

    // The item sales report's download asks for the categories of the report shown
    @Test
    fun itemSalesDownloadHoldsTheReportsCategoryAlone() {
        val app = server.signInApp(context, "Gus", "Hay")
        merchant = app.merchant
        paidSaleOfTwoBuns()
        // A second category, Drinks, with one tea sold and paid at 150, so the sales span two
        // categories.
        val drinks = call("pos/categories", """{"name":"Drinks"}""")["id"].asString
        val tea = call("pos/products", """{"name":"Tea","categoryIds":["$drinks"],"salesInfo":{"price":{"units":150,"currencyCode":"GBP"}}}""")["id"].asString
        val sale = call("pos/sales", """{"products":[{"productId":"$tea","name":"Tea","quantity":1}]}""")["id"].asString
        call("pos/sales/$sale", """{"payments":[{"total":{"units":150,"currencyCode":"GBP"}}]}""", "PUT")
        val viewModel = app.viewModels.itemSalesViewModelProvider.get() as ItemSalesViewModel
        // Opens the report filtered to Drinks alone, with empty dates for a daily report.
        viewModel.handleEvent(AddInfo(Bundle().apply { putString("selected_categories", drinks); putParcelable("selected_report", ReportQueryData("", "", ReportType.Daily)) }))
        // Rows appearing means the filtered report has loaded before the download is requested.
        awaitUntil { viewModel.rows.isNotEmpty() }
        viewModel.handleEvent(DownloadReport(ReportFormats.CSV.title))
        // The download ends as a HandleDownloadedFile action that carries the written file.
        awaitUntil { viewModel.currentState.action is HandleDownloadedFile }
        val text = (viewModel.currentState.action as HandleDownloadedFile).file.readText()
        // The CSV must hold the tea and not the bun, so the download keeps the screen's category
        // filter.
        assertTrue("Tea" in text && "Bun" !in text)
    }

    // The tax report's screen leaves its loading state once the report is in
    @Test
    fun taxReportScreenEndsLoadingWithTheReport() {
        val app = server.signInApp(context, "Gus", "Hay")
        merchant = app.merchant
        cashSale(1000)
        val viewModel = app.viewModels.taxReportViewModelProvider.get() as TaxReportViewModel
        // Full-day timestamps of today in UTC bound the report, with the end first. Rows must be
        // present and loading must be off together.
        viewModel.onEvent(AddTaxInfo(ReportQueryData("${today}T23:59:59.999Z", "${today}T00:00:00.000Z", ReportType.Daily), ReportListType.Transactions))
        awaitUntil { viewModel.rows.isNotEmpty() && !viewModel.currentState.baseState.loading }
    }

    @Test
    fun categorySalesReportListsTheSoldCategory() {
        val app = server.signInApp(context, "Gus", "Hay")
        merchant = app.merchant
        paidSaleOfTwoBuns()
        val viewModel = app.viewModels.categorySalesViewModelProvider.get() as CategorySalesViewModel
        // Opens the category report with empty dates for a daily report.
        viewModel.onEvent(CategorySalesReportSelectedEvent(Bundle().apply { putParcelable("selected_report", ReportQueryData("", "", ReportType.Daily)) }))
        // Rows refill asynchronously; a Bakery row shows that the paid bun sale was counted.
        awaitUntil { viewModel.rows.any { it is StandardItemData && it.itemTitle == "Bakery" } }
        // Its download is handed to the screen, which shares the file.
        viewModel.onEvent(CategorySalesDownloadEvent(ReportFormats.CSV.title))
        // Passes once the selection is an export whose file starts with an id column header. The
        // safe calls count any other state as not yet.
        awaitUntil { (viewModel.currentState.selection as? CategorySalesExport)?.file?.readText()?.startsWith("id,") == true }
    }

    @Test
    fun stockReportAndBreakdownShowTheLevelLeftAfterTheSale() {
        signIn()
        val product = paidSaleOfTwoBuns()
        // Stock of 5 less the 2 sold leaves 3, and the bun must be listed as near depletion at
        // that level.
        val stock = result<StockReportDomainModel> { StockReportsUseCase(reports).execute(ReportsParam.GetReportParam(merchantId), IoExecution) }
        assertEquals(listOf("Bun" to 3), stock.nearDepletion.map { it.name to it.stockLevel })
        // The breakdown finds the product by id and must report the same level of 3.
        val breakdown = result<StockBreakdownSummaryModel> { StockReportBreakdownUseCase(reports).execute(
            ReportsParam.GetReportParam(merchantId, productId = product), IoExecution) }
        assertEquals(3, breakdown.product.currentStockLevel)
    }

    // The breakdown's date filter row opens the date sheet, whose Confirm sets the report's range
    @Test
    @Config(application = GraphApplication::class)
    fun stockBreakdownDateRowOpensTheSheetWhoseRangeSetsTheReportsDates() {
        val app = server.signInApp(context, "Gus", "Hay")
        (context as GraphApplication).graph = app.graph
        merchant = app.merchant
        // Restarts the compose dispatcher before the activity is built, so the screen's compose
        // content runs under this test.
        restartComposeDispatcher()
        val host = Robolectric.buildActivity(ReportsActivity::class.java).setup().get()
        // Opens the breakdown screen for the bun product seeded on this same line.
        val screen = ProductBreakdownFragment().apply { arguments = Bundle().apply { putString("SELECTED_PRODUCT", paidSaleOfTwoBuns()) } }
        // commitNow attaches the fragment at once so its UI can be tapped.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // "No date" is the filter row's text before any range is set. Tapping it must produce a
        // ShowFilter action.
        tap("No date")
        assertTrue(screen.viewModel.currentState.action is ShowFilter)
        // Confirming the sheet's default range must give the report param a start date.
        tap("Confirm")
        until { screen.viewModel.reportParam.startDate.isNotEmpty() }
    }

    @Test
    fun refundTaxAndFeeReportsSumTheTransactions() {
        signIn()
        // A 1000 cash sale and a 2000 card sale. 250 of the cash sale is refunded next.
        val sale = cashSale(1000); val card = cardSale(2000)
        runBlocking { RefundTransactionUseCase(transactions).execute(TransactionsParam.RefundParam(merchantId, sale.id, bodies.getSingleValueBody("amount", -250)), IoExecution).first() }
        val refunds = result<RefundReportDomainModel> { GetRefundReportUseCase(reports).execute(
            ReportsParam.GetOtherReportParam(merchantId, type = ReportListType.Transactions), IoExecution) }
        // One refund of 250, reported as a positive amount although it was sent as -250.
        assertEquals(1 to 250, refunds.numberOfRefunds to refunds.totalAmount.units)
        val tax = result<TaxReportDomainModel> { GetTaxReportUseCase(reports).execute(
            ReportsParam.GetOtherReportParam(merchantId, type = ReportListType.Transactions), IoExecution) }
        // Tax gross is 1000 + 2000 − 250 = 2750, net of the refund.
        assertEquals(2750, tax.gross.units)
        val fees = result<FeeReportDomainModel> { GetFeeReportUseCase(reports).execute(ReportsParam.GetReportParam(merchantId), IoExecution) }
        // The fee report's total must equal the card sale's fee alone.
        assertEquals(card.fee.units, fees.totalFees.units)
    }

    @Test
    fun teamSummaryCreditsTheOwnersPayments() {
        signIn()
        // Two cash sales, of 800 and 200, both taken by the signed-in owner.
        cashSale(800); cashSale(200)
        val team = result<TeamSummaryDomainModel> { TeamSummaryReportUseCase(reports).execute(ReportsParam.GetReportParam(merchantId), IoExecution) }
        // 800 + 200 = 1000 across the whole team.
        assertEquals(1000, team.total.units)
        // Both payments are credited to the owner as one member with two payments.
        assertEquals(listOf(2 to "Gus Hay"), team.teamMembers.map { it.numberOfPayments to it.name })
    }

    /** A payment link of the merchant's, paid on its pay page by a customer: no team member takes the payment. */
    private fun paidLink(units: Int) = server.pay(merchantId, call("payment-requests", """{"amount":{"units":$units,"currencyCode":"GBP"},"description":"Cake"}""")["id"].asString, mapOf("email" to "mia@example.com"))

    @Test
    fun teamSummaryListsTheLinkPaymentsBesideTheMembers() {
        val app = server.signInApp(context, "Gus", "Hay")
        merchant = app.merchant
        // An 800 cash sale by the owner, and a 3600 link payment taken by no team member.
        cashSale(800); paidLink(3600)
        val viewModel = app.viewModels.teamSummaryViewModelProvider.get() as TeamSummaryViewModel
        viewModel.onEvent(DataReceived(ReportQueryData("", "", ReportType.Daily)))
        // The rows must hold both the owner's row and the separate title that link payments are
        // listed under. runCatching counts a read that fails mid-refill as not yet.
        awaitUntil { runCatching { viewModel.rows.filterIsInstance<StandardItemData>().map { it.itemTitle }.containsAll(listOf("Gus Hay", "Gus's")) }.getOrDefault(false) } // the rows are refilled on an IO thread
    }

    @Test
    fun tenderReportCountsPaidLinksAsLinks() {
        signIn()
        // A single 3600 link payment and no other sale, so the day row holds only this payment.
        paidLink(3600)
        val day = result<ReportListDomainModel> { GetTransactionReportUseCase(reports).execute(
            FetchReportsParam.DailyReport(ReportsParam.GetReportParam(merchantId)), IoExecution) }.reportList.single()
        // The payment must be counted in the links tender at 3600, with 0 under readers.
        assertEquals(listOf(3600, 0), listOf(day.sales.links.units, day.sales.readers.units))
    }

    /**
     * Strings from the bundled assets plus the public API, read by the discount summary and date
     * filter view models.
     */
    private fun localisation() = LocalisationService(Gson(), LocalAssetsLDS(context), Dispatchers.IO,
        RemoteLocalisationUseCase(PublicRepository(ApiModule.providePublicApi(merchant.retrofit))))

    @Test
    fun discountSummaryListsTheSalesDiscountsAndTheirTotal() {
        signIn()
        // A 150 loyalty discount on a 1000 card sale, so the transaction totals 1000 − 150 = 850.
        val loyalty = TransactionDomainModel.Discount(PriceDomainModel("GBP", 150), PaymentDiscountType.Loyalty)
        // Fetched again through the detail use case, so the bundle carries the transaction as the
        // server returns it.
        val sale = result<TransactionDomainModel> { TransactionDetailsUseCase(transactions).execute(
            TransactionsParam.GetTransaction(merchantId, cardSale(1000, listOf(loyalty)).id), IoExecution) }
        val strings = localisation()
        // Unconfined runs the view model's work inline, and the test reads uiList straight after
        // handleEvent.
        val viewModel = DiscountSummaryViewModel(DateUtils(), strings, Dispatchers.Unconfined)
        viewModel.handleEvent(DiscountSummaryEvent(Bundle().apply { putParcelable("selected_transaction", sale) }))
        // Maps each row's title to its trailing text. Both the loyalty line and the total line
        // must show 150.
        val rows = viewModel.uiList.filterIsInstance<StandardItemData>().associate { it.title to it.subtitleEnd }
        assertEquals(listOf(loyalty.amount.asUIText(), loyalty.amount.asUIText()), listOf(rows[strings.getDiscountName(PaymentDiscountType.Loyalty)], rows[strings.lineTotalDiscounts]))
        assertEquals(850, sale.total.units)
    }

    @Test
    fun missedTransactionsListOnlyThoseSinceTheChosenStart() {
        signIn()
        val sale = cashSale(120)
        // Loads the first page of light transactions starting at now plus the offset in minutes,
        // as an ISO date.
        fun since(offsetMinutes: Int) = firstPage<TransactionLightDomainModel>(TransactionsLightPagingRDS(ApiModule.provideTransactionsApi(merchant.retrofit),
            TransactionsParam.GetTransactionsList(merchantId = merchantId, startDate = DateUtils.formatIsoDate(Calendar.getInstance().apply { add(Calendar.MINUTE, offsetMinutes) }.time, true))))
        // A start an hour back includes the sale; a start an hour ahead lists nothing.
        assertEquals(listOf(sale.id), since(-60).map { it.id })
        assertEquals(emptyList<String>(), since(60).map { it.id })
    }

    /**
     * Loads one refresh page of 20 with no key. A result that is not a Page throws
     * ClassCastException, and the items are cast unchecked to T.
     */
    private fun <T : Any> firstPage(source: PagingSource<String, Any>): List<T> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page<String, Any>).data as List<T>
    }

    @Test
    fun dateFilterAppliesTheWholeOfThePickedDays() {
        signIn()
        // Date filter view model with real date utilities and localisation.
        val viewModel = DateFilterViewModel(DateUtils(), localisation())
        // Noon on day 5 of a fixed month in the default time zone. Seconds and milliseconds keep
        // the current clock's values.
        val day = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 12, 0) }.timeInMillis
        // A range of two days of 86,400,000 ms each: day 5 noon to day 7 noon.
        viewModel.handleEvent(DateRangeChanged(day, day + 2 * 86_400_000L))
        viewModel.handleEvent(DateRangeFilterEvent.Apply)
        // Apply ends in a dismiss action whose bundle holds the start and end as Calendar values.
        val result = (viewModel.currentState.action as DismissWithResult).bundle
        fun at(key: String) = (result.getSerializable(key) as Calendar).let { listOf(it[Calendar.DAY_OF_MONTH], it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) }
        // Apply widens the range to whole days: day 5 at 00:00 through day 7 at 23:59.
        assertEquals(listOf(listOf(5, 0, 0), listOf(7, 23, 59)), listOf(at("start_date"), at("end_date")))
    }
}
